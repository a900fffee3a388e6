package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the result screen's views: back, photo, play control, save control and video.
 */
public abstract class ActivityShootResultBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final VideoView e;

    public ActivityShootResultBinding(DataBindingComponent component, View view, ImageView a, ImageView b, ImageView c, ImageView d, VideoView e) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
