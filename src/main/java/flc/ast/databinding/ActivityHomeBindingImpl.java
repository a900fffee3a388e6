/*
 * Concrete home binding with nothing to bind, whose only state is a dirty flag. invalidateAll
 * raises the flag before asking for a rebind, and executeBindings lowers it without updating any
 * view. Every read and write of the flag sits inside synchronized(this), so an invalidation on one
 * thread and a rebind on another see one consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tvCamera, 1);
        viewIds.put(R.id.tvSettings, 2);
        viewIds.put(R.id.flContainer, 3);
        viewIds.put(R.id.tvTabPicture, 4);
        viewIds.put(R.id.tvTabVideo, 5);
        viewIds.put(R.id.tvTabGame, 6);
    }

    public ActivityHomeBindingImpl(DataBindingComponent component,
            View view,
            TextView tvCamera,
            TextView tvSettings,
            FrameLayout flContainer,
            TextView tvTabPicture,
            TextView tvTabVideo,
            TextView tvTabGame) {
        super(component, view, tvCamera, tvSettings, flContainer, tvTabPicture, tvTabVideo, tvTabGame);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 is the only value this class writes.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never dirties this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
