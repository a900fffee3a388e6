/*
 * Abstract binding for the home screen: the camera and settings buttons, the frame that hosts tab
 * fragments, and the three tab labels. HomeActivity wires the buttons and labels from these fields
 * and adds fragments into the frame's id. The subclass supplies all six once through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the home screen's views as final fields, each assigned once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TextView tvCamera;
    public final TextView tvSettings;
    public final FrameLayout flContainer;
    public final TextView tvTabPicture;
    public final TextView tvTabVideo;
    public final TextView tvTabGame;

    public ActivityHomeBinding(DataBindingComponent component, View view, TextView tvCamera, TextView tvSettings, FrameLayout flContainer, TextView tvTabPicture, TextView tvTabVideo, TextView tvTabGame) {
        super((Object) component, view, 0);
        this.tvCamera = tvCamera;
        this.tvSettings = tvSettings;
        this.flContainer = flContainer;
        this.tvTabPicture = tvTabPicture;
        this.tvTabVideo = tvTabVideo;
        this.tvTabGame = tvTabGame;
    }
}
