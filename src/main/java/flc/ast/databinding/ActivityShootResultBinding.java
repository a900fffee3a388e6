/*
 * Abstract binding for the capture result screen, holding a back button, a photo image, a play
 * control, a save control and a video view. The subclass passes each one in constructor order, and
 * it is kept in a final field for the screen to use.
 */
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
    public final ImageView ivShootBack;
    public final ImageView ivPhoto;
    public final ImageView ivStart;
    public final ImageView loSave;
    public final VideoView videoView;

    public ActivityShootResultBinding(DataBindingComponent component, View view, ImageView ivShootBack, ImageView ivPhoto, ImageView ivStart, ImageView loSave, VideoView videoView) {
        super((Object) component, view, 0);
        this.ivShootBack = ivShootBack;
        this.ivPhoto = ivPhoto;
        this.ivStart = ivStart;
        this.loSave = loSave;
        this.videoView = videoView;
    }
}
