/*
 * Concrete binding for the one-view game fragment layout: rvLevel is the only entry in its index
 * map and is passed straight to FragmentGameBinding. Its dirty flag follows the cycle:
 * invalidateAll sets it, executeBindings clears it without touching views, and hasPendingBindings
 * reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import flc.ast.R;

public class FragmentGameBindingImpl extends FragmentGameBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.rvLevel, 1);
    }

    public FragmentGameBindingImpl(DataBindingComponent component,
            View view,
            StkRecycleView rvLevel) {
        super(component, view, rvLevel);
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
        // The flag is set under the lock, so a hasPendingBindings call on another thread sees it
        // before the rebind runs.
        synchronized(this) {
            dirtyFlags = 1L;
        }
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
