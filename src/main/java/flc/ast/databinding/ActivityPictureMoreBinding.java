/*
 * Abstract binding for the picture list screen, holding an ad container, a back button, a
 * pull-to-refresh layout, a background container, the list and the title. The concrete subclass
 * passes all six in constructor order, and each is stored once into a final field. The 0 handed to
 * ViewDataBinding means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the picture list screen's views: ad container, back, refresh layout, background, list and title.
 */
public abstract class ActivityPictureMoreBinding extends ViewDataBinding {
    public final StkRelativeLayout rlPicAd;
    public final ImageView ivPicBack;
    public final SmartRefreshLayout refreshLayout;
    public final StkRelativeLayout rlPicBg;
    public final StkRecycleView recycleView;
    public final TextView tvPicTitle;

    public ActivityPictureMoreBinding(DataBindingComponent component, View view, StkRelativeLayout rlPicAd, ImageView ivPicBack, SmartRefreshLayout refreshLayout, StkRelativeLayout rlPicBg, StkRecycleView recycleView, TextView tvPicTitle) {
        super((Object) component, view, 0);
        this.rlPicAd = rlPicAd;
        this.ivPicBack = ivPicBack;
        this.refreshLayout = refreshLayout;
        this.rlPicBg = rlPicBg;
        this.recycleView = recycleView;
        this.tvPicTitle = tvPicTitle;
    }
}
