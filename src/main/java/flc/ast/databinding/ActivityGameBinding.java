/*
 * Abstract binding for the game screen, holding the back button, the rounded cover, the answer
 * image, the option list, four answer labels and the level label. The constructor stores each
 * argument into the field of the same role. A subclass must pass them in this exact parameter
 * order, because the answer labels share one type and a swap would still compile.
 */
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
    public final ImageView ivBack;
    public final RoundImageView ivCover;
    public final ImageView ivAnswer;
    public final StkRecycleView rvOptions;
    public final TextView tvAnswer1;
    public final TextView tvAnswer2;
    public final TextView tvAnswer3;
    public final TextView tvAnswer4;
    public final TextView tvLevel;

    public ActivityGameBinding(DataBindingComponent component, View view, ImageView ivBack, RoundImageView ivCover, ImageView ivAnswer, StkRecycleView rvOptions, TextView tvAnswer1, TextView tvAnswer2, TextView tvAnswer3, TextView tvAnswer4, TextView tvLevel) {
        super((Object) component, view, 0);
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivAnswer = ivAnswer;
        this.rvOptions = rvOptions;
        this.tvAnswer1 = tvAnswer1;
        this.tvAnswer2 = tvAnswer2;
        this.tvAnswer3 = tvAnswer3;
        this.tvAnswer4 = tvAnswer4;
        this.tvLevel = tvLevel;
    }
}
