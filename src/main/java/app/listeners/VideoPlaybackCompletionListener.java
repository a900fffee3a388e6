/*
 * Resets the result screen's play button when a video reaches its end.
 */
package app.listeners;

import android.media.MediaPlayer;

import flc.ast.R;
import flc.ast.activity.ShootResultActivity;

public final class VideoPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  public final ShootResultActivity activity;

  public VideoPlaybackCompletionListener(ShootResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    activity.mDataBinding.ivStart.setImageResource(R.drawable.bofang);
    // Seeking to 1 ms puts the player back near the start, so the next start replays from the
    // beginning.
    mp.seekTo(1);
  }
}
