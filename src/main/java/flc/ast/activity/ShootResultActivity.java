/*
 * Shows a just-captured photo or video, chosen through static fields that the caller sets before
 * launch, and lets the user save it. A video plays in a VideoView that the ivStart button pauses
 * and resumes; a photo is shown from the static bitmap. Saving shows a progress dialog and runs
 * SaveImageTask or SaveVideoTask one second later. Until setSaved marks the instance as saved,
 * back opens a confirm dialog at the bottom of the screen; after that, back finishes at once and
 * another save only shows a toast.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.listeners.ActivityClickListener;
import app.listeners.SaveImageTask;
import app.listeners.SaveVideoTask;
import app.listeners.VideoPlaybackCompletionListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShootResultBinding;

public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {

    /**
     * Static inputs read in initData; isVideo decides whether videoPath or myBitmap is used.
     */
    public static String videoPath = "";
    public static Bitmap myBitmap;
    public static boolean isVideo;

    private boolean isSave = false;
    private Dialog myBackDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    public static boolean isSaved(ShootResultActivity activity) {
        return activity.isSave;
    }

    public static Dialog getBackDialog(ShootResultActivity activity) {
        return activity.myBackDialog;
    }

    public static void setSaved(ShootResultActivity activity) {
        activity.isSave = true;
    }

    @Override
    public void initData() {
        if (isVideo) {
            mDataBinding.ivStart.setVisibility(View.VISIBLE);
            mDataBinding.ivPhoto.setVisibility(View.GONE);
            mDataBinding.videoView.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVideoPath(videoPath);
            // Positions the video at 1 ms before any playback starts.
            mDataBinding.videoView.seekTo(1);
            mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this));
        } else {
            mDataBinding.ivStart.setVisibility(View.GONE);
            mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVisibility(View.GONE);
            // With no bitmap, the image view stays empty.
            if(myBitmap == null){
                return;
            }
            mDataBinding.ivPhoto.setImageBitmap(myBitmap);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivShootBack.setOnClickListener(new ActivityClickListener(this,4));
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.loSave.setOnClickListener(this);
        // The dialog is built once here and then reused by onBackPressed and the dialog buttons.
        backDialog();
    }

    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflateBack = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit, null);
        myBackDialog.setContentView(inflateBack);
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 相对于默认的dialog距离左右上下的大小
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 90% of screen width: for example, 1080 px gives 972 px. With bottom gravity, y lifts the
        // dialog 50 px off the bottom edge.
        attributes.width = (int) (metrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);

        View noBtn = inflateBack.findViewById(R.id.tvExitNo);
        View yesBtn = inflateBack.findViewById(R.id.tvExitYes);
        noBtn.setOnClickListener(this);
        yesBtn.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes directly only after saving; otherwise the user must confirm leaving in the
        // dialog.
        if (isSave) {
            finish();
        } else {
            myBackDialog.show();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvExitNo:
                myBackDialog.dismiss();
                break;
            case R.id.tvExitYes:
                myBackDialog.dismiss();
                finish();
                break;
            case R.id.ivStart:
                // Toggles on the current playing state and swaps the button image to match.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivStart.setImageResource(R.drawable.bofang);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivStart.setImageResource(R.drawable.zanting);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.loSave:
                // A save tap after a successful save only shows a toast.
                if (isSave) {
                    ToastUtils.showShort(R.string.saved);
                } else {
                    if(isVideo){
                        saveVideo();
                    }else {
                        saveImg();
                    }
                }
                break;
        }
    }

    private void saveImg(){
        showDialog(getString(R.string.save_ing));
        // The task runs 1000 ms after the progress dialog appears.
        new Handler().postDelayed(new SaveImageTask(this), 1000);
    }

    private void saveVideo(){
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new SaveVideoTask(this), 1000);
    }
}
