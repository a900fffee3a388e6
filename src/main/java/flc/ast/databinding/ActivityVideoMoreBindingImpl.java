/*
 * Concrete binding for ActivityVideoMoreBinding. It forwards four views to the base and runs the
 * dirty-flag cycle: invalidateAll sets dirtyFlags and requests a rebind, executeBindings clears it
 * without updating views, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoMoreBindingImpl extends ActivityVideoMoreBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Four raw resource ids map to indices 1 through 4 when the class loads.
        viewIds.put(2131296766, 1);
        viewIds.put(2131296451, 2);
        viewIds.put(2131297637, 3);
        viewIds.put(2131297679, 4);
    }

    public ActivityVideoMoreBindingImpl(DataBindingComponent component,
            View view,
            StkRelativeLayout llTop,
            ImageView imageView,
            SmartRefreshLayout refreshLayout,
            StkRecycleView recycleView) {
        // llTop ends up in the base field rlRefresh and imageView in ivBack, so callers reach
        // these views by the base names.
        super(component, view, llTop, imageView, refreshLayout, recycleView);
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
        // Accepts any index and stores nothing, so callers are told that every variable was set.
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
