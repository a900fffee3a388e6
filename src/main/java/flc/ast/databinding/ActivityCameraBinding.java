/*
 * Abstract binding that holds typed references to the camera screen's views: the preview, the back
 * button, time and countdown labels, the filter list, and the mode, shutter and timer controls. A
 * subclass passes them through the constructor, and the screen reads these fields instead of
 * looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Exposes the camera screen's views as final fields, each assigned once in the constructor.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ivCameraBack;
    public final TextView tvTime;
    public final TextView tvCountdown;
    public final StkRecycleView rvFilter;
    public final TextView tvMode;
    public final TextView tvShutter;
    public final TextView tvTimer;

    public ActivityCameraBinding(DataBindingComponent component, View view, CameraView cameraView, ImageView ivCameraBack, TextView tvTime, TextView tvCountdown, StkRecycleView rvFilter, TextView tvMode, TextView tvShutter, TextView tvTimer) {
        // The 0 is the local field count: this layout observes no fields.
        super((Object) component, view, 0);
        this.cameraView = cameraView;
        this.ivCameraBack = ivCameraBack;
        this.tvTime = tvTime;
        this.tvCountdown = tvCountdown;
        this.rvFilter = rvFilter;
        this.tvMode = tvMode;
        this.tvShutter = tvShutter;
        this.tvTimer = tvTimer;
    }
}
