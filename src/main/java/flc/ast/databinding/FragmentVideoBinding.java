/*
 * Abstract binding for the video tab, holding the banner, the background image and tvVideoMore,
 * whose click VideoFragment uses to open the full list. The subclass passes each view in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Exposes the video tab's views as final fields, each assigned once in the constructor.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    public final Banner banner;
    public final ImageView ivBackground;
    public final TextView tvVideoMore;

    public FragmentVideoBinding(DataBindingComponent component, View view, Banner banner, ImageView ivBackground, TextView tvVideoMore) {
        super((Object) component, view, 0);
        this.banner = banner;
        this.ivBackground = ivBackground;
        this.tvVideoMore = tvVideoMore;
    }
}
