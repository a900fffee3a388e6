/*
 * Binding for the picture-more screen that passes six views to its base class and keeps a dirty
 * flag for the rebind cycle. invalidateAll sets the flag and requests a rebind. executeBindings
 * only resets it, so no view is touched here, and hasPendingBindings reports true between those
 * two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureMoreBindingImpl extends ActivityPictureMoreBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Six raw resource ids map to indices 1 through 6, filled once when the class loads.
        viewIds.put(2131296748, 1);
        viewIds.put(2131297899, 2);
        viewIds.put(2131296451, 3);
        viewIds.put(2131297652, 4);
        viewIds.put(2131297637, 5);
        viewIds.put(2131297675, 6);
    }

    public ActivityPictureMoreBindingImpl(DataBindingComponent component,
            View view,
            StkRelativeLayout rlPicAd,
            ImageView ivPicBack,
            SmartRefreshLayout refreshLayout,
            StkRelativeLayout rlPicBg,
            StkRecycleView recycleView,
            TextView tvPicTitle) {
        super(component, view, rlPicAd, ivPicBack, refreshLayout, rlPicBg, recycleView, tvPicTitle);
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
        // Returns true for any index and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
