/*
 * Binding for the shoot result screen that passes five views (ivShootBack, ivPhoto, ivStart,
 * loSave, videoView) to its base class. One long flag drives the cycle: invalidateAll sets it to 1
 * and calls requestRebind, executeBindings sets it back to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityShootResultBindingImpl extends ActivityShootResultBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indices 1 to 5 follow this list, which matches the constructor's parameter order.
        viewIds.put(R.id.ivShootBack, 1);
        viewIds.put(R.id.ivPhoto, 2);
        viewIds.put(R.id.ivStart, 3);
        viewIds.put(R.id.loSave, 4);
        viewIds.put(R.id.videoView, 5);
    }

    public ActivityShootResultBindingImpl(DataBindingComponent component,
            View view,
            ImageView ivShootBack,
            ImageView ivPhoto,
            ImageView ivStart,
            ImageView loSave,
            VideoView videoView) {
        super(component, view, ivShootBack, ivPhoto, ivStart, loSave, videoView);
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
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while the
        // lock is held.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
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
