/*
 * Concrete camera binding with no variables or expressions, so the rebind cycle only tracks one
 * dirty flag. invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching a view. All three take the object's lock around the
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; in this class only invalidateAll sets it and only
     * executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.cameraView, 1);
        viewIds.put(R.id.ivCameraBack, 2);
        viewIds.put(R.id.tvTime, 3);
        viewIds.put(R.id.tvCountdown, 4);
        viewIds.put(R.id.rvFilter, 5);
        viewIds.put(R.id.tvMode, 6);
        viewIds.put(R.id.tvShutter, 7);
        viewIds.put(R.id.tvTimer, 8);
    }

    public ActivityCameraBindingImpl(DataBindingComponent component,
            View view,
            CameraView cameraView,
            ImageView ivCameraBack,
            TextView tvTime,
            TextView tvCountdown,
            StkRecycleView rvFilter,
            TextView tvMode,
            TextView tvShutter,
            TextView tvTimer) {
        super(component, view, cameraView, ivCameraBack, tvTime, tvCountdown, rvFilter, tvMode, tvShutter, tvTimer);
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
        // No observed fields exist whose change could dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
