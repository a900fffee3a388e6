/*
 * Runs the shooting screen. initView wires the clicks and the horizontal filter list, and initData
 * fills the list with every filter and asks for camera and microphone permission. onClickCallback
 * handles mode, timer and shutter. A photo waits delay seconds through a handler-posted task while
 * a CameraCountdown runs; a video records to a timestamped file, with tickTask posted one second
 * in. Results leave through initCamera's listener in ShootResultActivity's static fields, and
 * onDestroy clears every pending handler task.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ActivityClickListener;
import app.listeners.CameraCountdown;
import app.listeners.CameraPermissionCallback;
import app.listeners.CameraTickTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;

import java.io.File;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.databinding.ActivityCameraBinding;
import model.FilterItem;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Camera screen: photo or video, a countdown before a photo, filters. The result goes to
 * ShootResultActivity.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    /**
     * countdown starts at delay for each photo, seconds restarts at 0 for each recording, and
     * delay holds the timer setting of 0, 3 or 5.
     */
    private int countdown, seconds, delay;
    private boolean recording;
    /**
     * Built without a looper argument, so it uses the main thread's looper, where Android creates
     * activities.
     */
    private final Handler handler = new Handler();
    /**
     * The recording tick, kept as one instance so stopRecording can remove it by reference.
     */
    private final CameraTickTask tickTask = new CameraTickTask(this, 1);
    private final CameraFilterAdapter filterAdapter = new CameraFilterAdapter();

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    public static int getCountdown(CameraActivity activity) {
        return activity.countdown;
    }

    public static void setCountdown(CameraActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static int getSeconds(CameraActivity activity) {
        return activity.seconds;
    }

    public static void setSeconds(CameraActivity activity, int seconds) {
        activity.seconds = seconds;
    }

    public static Handler getHandler(CameraActivity activity) {
        return activity.handler;
    }

    public static CameraTickTask getTickTask(CameraActivity activity) {
        return activity.tickTask;
    }

    /** What the camera takes goes to the result screen. */
    public static void initCamera(CameraActivity activity) {
        activity.mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The bitmap arrives in a callback, so the result screen starts only once it is
                // ready.
                result.toBitmap(bitmap -> {
                    ShootResultActivity.myBitmap = bitmap;
                    ShootResultActivity.isVideo = false;
                    activity.startActivity(ShootResultActivity.class);
                });
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                ShootResultActivity.videoPath = result.getFile().getPath();
                ShootResultActivity.isVideo = true;
                activity.startActivity(ShootResultActivity.class);
            }
        });
    }

    /** Opens the camera while the screen is resumed (now, if it is), closes it on pause. */
    public static void startPreview(CameraActivity activity) {
        activity.mDataBinding.cameraView.setLifecycleOwner(activity);
    }

    @Override
    public void initView() {
        // The back button has its own listener; the other three go through the base class to
        // onClickCallback.
        mDataBinding.ivCameraBack.setOnClickListener(new ActivityClickListener(this, 0));
        mDataBinding.tvMode.setOnClickListener(this);
        mDataBinding.tvTimer.setOnClickListener(this);
        mDataBinding.tvShutter.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // One item per Filters constant in declaration order, each with a fresh filter, so a list
        // position matches that constant's ordinal.
        for (Filters f : Filters.values()) filterAdapter.addData(new FilterItem(f.newInstance(), f.name()));
        StkPermissionHelper.request(this, new CameraPermissionCallback(this),
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the permission helper finish the request started in initData.
        StkPermissionHelper.onRequestPermissionsResult(this, permissions, grantResults);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).filter);
    }

    @Override
    public void onClickCallback(View v) {
        CameraView camera = mDataBinding.cameraView;
        if (v == mDataBinding.tvMode) {
            // a recording ends before the mode changes, as the shutter ends it
            if (recording) stopRecording(camera);
            // Example: in PICTURE mode video is true, so the camera switches to VIDEO and the
            // label reads mode_video.
            boolean video = camera.getMode() == Mode.PICTURE;
            camera.setMode(video ? Mode.VIDEO : Mode.PICTURE);
            mDataBinding.tvMode.setText(video ? R.string.mode_video : R.string.mode_photo);
        } else if (v == mDataBinding.tvTimer) {
            // off, 3 s, 5 s
            delay = delay == 0 ? 3 : delay == 3 ? 5 : 0;
            mDataBinding.tvTimer.setText(delay == 0 ? getString(R.string.countdown_off) : getString(R.string.countdown_seconds, delay));
        } else if (camera.getMode() == Mode.VIDEO) {
            if (recording) {
                stopRecording(camera);
            } else {
                // The elapsed count restarts, and the first tick comes one second after recording
                // begins.
                seconds = 0;
                // Named by the current time in milliseconds inside the app's files directory, so
                // successive recordings get different names.
                camera.takeVideoSnapshot(new File(getFilesDir(), System.currentTimeMillis() + ".mp4"));
                handler.postDelayed(tickTask, 1000);
                recording = true;
            }
        } else {
            // Example: with delay 5 the countdown gets 5000 ms and the shot task is posted 5000 ms
            // ahead; with delay 0 no countdown starts and the shot task runs on the next handler
            // turn.
            countdown = delay;
            if (delay > 0) new CameraCountdown(this, delay * 1000L).start();
            // The shot task is a new CameraTickTask, not tickTask, so stopRecording never cancels
            // it; only onDestroy does.
            handler.postDelayed(new CameraTickTask(this, 0), delay * 1000L);
        }
    }

    private void stopRecording(CameraView camera) {
        camera.stopVideo();
        // Removing the pending tick stops the elapsed count from advancing after the recording
        // ends.
        handler.removeCallbacks(tickTask);
        recording = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending task, including a delayed shot and the recording
        // tick, so none of them runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
