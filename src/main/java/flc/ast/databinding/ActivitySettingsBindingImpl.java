/*
 * Concrete settings binding whose rebind cycle carries no data. invalidateAll raises a dirty flag
 * and calls requestRebind, executeBindings lowers the flag, and hasPendingBindings reads it, each
 * under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ivSettingsBack, 1);
    }

    public ActivitySettingsBindingImpl(DataBindingComponent component,
            View view,
            ImageView ivSettingsBack) {
        super(component, view, ivSettingsBack);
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
        // Always false, since the layout observes nothing.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            dirtyFlags = 0L;
        }
    }
}
