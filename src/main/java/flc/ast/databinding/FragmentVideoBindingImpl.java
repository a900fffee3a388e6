/*
 * Concrete video-tab binding with nothing to bind. A dirty flag, raised by invalidateAll and
 * cleared by executeBindings, is its only state, and hasPendingBindings reports it. All access to
 * the flag happens under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import flc.ast.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.banner, 1);
        viewIds.put(R.id.ivBackground, 2);
        viewIds.put(R.id.tvVideoMore, 3);
    }

    public FragmentVideoBindingImpl(DataBindingComponent component,
            View view,
            Banner banner,
            ImageView ivBackground,
            TextView tvVideoMore) {
        super(component, view, banner, ivBackground, tvVideoMore);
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
            // Marking dirty before requestRebind makes hasPendingBindings return true until the
            // scheduled executeBindings runs.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
