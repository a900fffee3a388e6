/*
 * Abstract binding base for the video-more screen that holds four view references as final fields,
 * which callers reach directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoMoreBinding extends ViewDataBinding {
    public final StkRelativeLayout rlRefresh;
    public final StkRecycleView recycleView;
    public final ImageView ivBack;
    public final SmartRefreshLayout refreshLayout;

    public ActivityVideoMoreBinding(DataBindingComponent component, View view, StkRelativeLayout rlRefresh, ImageView ivBack, SmartRefreshLayout refreshLayout, StkRecycleView recycleView) {
        // The zero tells ViewDataBinding there are no observable local fields to watch.
        super((Object) component, view, 0);
        // The parameter order differs from the field order, but each field is assigned by name, so
        // the mapping follows the parameter, not its position.
        this.rlRefresh = rlRefresh;
        this.recycleView = recycleView;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
    }
}
