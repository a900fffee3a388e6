/*
 * Concrete binding for the game screen layout: it hands nine views to the ActivityGameBinding base
 * and tracks pending work in one flag word. invalidateAll marks the binding dirty and asks for a
 * rebind, executeBindings clears the mark, and hasPendingBindings reports it. No variables or
 * observable fields are bound here, so a rebind changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import flc.ast.R;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending; it is read and written only while holding this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        // Filled in a static block, so each view id maps to its index, 1 to 9, before any instance
        // exists; the index order follows this list, not the constructor's parameter order.
        viewIds.put(R.id.ivAnswer, 1);
        viewIds.put(R.id.ivCover, 2);
        viewIds.put(R.id.tvLevel, 3);
        viewIds.put(R.id.ivBack, 4);
        viewIds.put(R.id.tvAnswer1, 5);
        viewIds.put(R.id.tvAnswer2, 6);
        viewIds.put(R.id.tvAnswer3, 7);
        viewIds.put(R.id.tvAnswer4, 8);
        viewIds.put(R.id.rvOptions, 9);
    }

    public ActivityGameBindingImpl(
            DataBindingComponent component,
            View view,
            ImageView ivBack,
            RoundImageView ivCover,
            ImageView ivAnswer,
            StkRecycleView rvOptions,
            TextView tvAnswer1,
            TextView tvAnswer2,
            TextView tvAnswer3,
            TextView tvAnswer4,
            TextView tvLevel) {
        super(component, view, ivBack, ivCover, ivAnswer, rvOptions, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvLevel);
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
