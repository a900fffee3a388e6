/*
 * Runs one of two camera jobs selected by the action code: taking a snapshot picture, or advancing
 * the recording clock.
 */
package app.listeners;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.TimeUtil;

public final class CameraTickTask implements Runnable {
  public final int action;
  public final CameraActivity activity;

  public CameraTickTask(CameraActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        activity.mDataBinding.cameraView.takePictureSnapshot();
        break;
      default:
        // Adds one second, shows the total via TimeUtil.getHHmmss in milliseconds (60 seconds
        // passes 60000), then reposts the activity's tick task after 1000 ms so the clock keeps
        // running.
        CameraActivity.setSeconds(activity, CameraActivity.getSeconds(activity) + 1);
        activity.mDataBinding.tvTime.setText(TimeUtil.getHHmmss(CameraActivity.getSeconds(activity) * 1000L));
        CameraActivity.getHandler(activity).postDelayed(CameraActivity.getTickTask(activity),1000);
    }
  }
}
