/*
 * Binding for the picture fragment that passes a background ImageView, the tvMore1 and tvMore2
 * ImageViews, a Banner and two StkRecycleViews to FragmentPictureBinding. It uses the same
 * dirty-flag cycle as the other bindings: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;
import flc.ast.R;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Seven ids map to indices 1 to 7. svPicture gets index 2 but has no constructor
        // parameter, and the index order differs from the parameter order.
        viewIds.put(R.id.ivBackground, 1);
        viewIds.put(R.id.svPicture, 2);
        viewIds.put(R.id.rvPicture1, 3);
        viewIds.put(R.id.tvMore1, 4);
        viewIds.put(R.id.banner, 5);
        viewIds.put(R.id.rvPicture2, 6);
        viewIds.put(R.id.tvMore2, 7);
    }

    public FragmentPictureBindingImpl(DataBindingComponent component,
            View view,
            ImageView ivBackground,
            ImageView tvMore1,
            ImageView tvMore2,
            Banner banner,
            StkRecycleView rvPicture1,
            StkRecycleView rvPicture2) {
        super(component, view, ivBackground, tvMore1, tvMore2, banner, rvPicture1, rvPicture2);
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
        // Clearing the flag is all a rebind does here, so hasPendingBindings turns false without
        // any view changing.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
