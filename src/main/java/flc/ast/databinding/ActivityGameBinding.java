package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Exposes the game screen's views in the order the layout binds them: back, picture, hint, options, the four answer boxes and the level.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
    public final ImageView a;
    public final RoundImageView b;
    public final ImageView c;
    public final StkRecycleView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    public ActivityGameBinding(DataBindingComponent component, View view, ImageView a, RoundImageView b, ImageView c, StkRecycleView d, TextView e, TextView f, TextView g, TextView h, TextView i) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
