/*
 * Abstract binding for the picture tab, holding a background image, the ImageViews tvMore1 and
 * tvMore2, a banner and two picture lists. Fields are assigned in constructor order, so the
 * subclass must not swap the two StkRecycleView arguments, which share a type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Exposes the picture tab's views as final fields, each assigned once in the constructor.
 */
public abstract class FragmentPictureBinding extends ViewDataBinding {
    public final ImageView ivBackground;
    public final ImageView tvMore1;
    public final ImageView tvMore2;
    public final Banner banner;
    public final StkRecycleView rvPicture1;
    public final StkRecycleView rvPicture2;

    public FragmentPictureBinding(DataBindingComponent component, View view, ImageView ivBackground, ImageView tvMore1, ImageView tvMore2, Banner banner, StkRecycleView rvPicture1, StkRecycleView rvPicture2) {
        super((Object) component, view, 0);
        this.ivBackground = ivBackground;
        this.tvMore1 = tvMore1;
        this.tvMore2 = tvMore2;
        this.banner = banner;
        this.rvPicture1 = rvPicture1;
        this.rvPicture2 = rvPicture2;
    }
}
