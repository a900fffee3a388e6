package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the picture list screen's views: ad container, back, refresh layout, background, list and title.
 */
public abstract class ActivityPictureMoreBinding extends ViewDataBinding {
    public final StkRelativeLayout a;
    public final ImageView b;
    public final SmartRefreshLayout c;
    public final StkRelativeLayout d;
    public final StkRecycleView e;
    public final TextView f;

    public ActivityPictureMoreBinding(DataBindingComponent component, View view, StkRelativeLayout a, ImageView b, SmartRefreshLayout c, StkRelativeLayout d, StkRecycleView e, TextView f) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
