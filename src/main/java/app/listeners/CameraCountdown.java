/*
 * Drives the camera screen's on-screen countdown, ticking once per second and hiding the label
 * when the timer ends.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import flc.ast.activity.CameraActivity;

public final class CameraCountdown extends CountDownTimer {
  public final CameraActivity activity;

  public CameraCountdown(CameraActivity activity, long millisInFuture) {
    super(millisInFuture, 1000L);
    this.activity = activity;
  }

  @Override
  public final void onFinish() {
    activity.mDataBinding.tvCountdown.setVisibility(View.GONE);
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Each tick shows the activity's current count and then stores one less. A count of 3 displays
    // "3" and leaves 2 for the next tick.
    activity.mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
    int countdown = CameraActivity.getCountdown(activity);
    CameraActivity.setCountdown(activity, countdown - 1);
    activity.mDataBinding.tvCountdown.setText("" + countdown);
  }
}
