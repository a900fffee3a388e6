/*
 * Pairs a loaded full-screen ad with a mute flag fixed at construction; show passes TaskRunnable
 * kind 6 to the activity's UI thread, which runs it at once when already there.
 */
package app.video;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;

import app.ads.TaskRunnable;

/**
 * Keeps a loaded full-screen video ad and shows it on the UI thread, with sound unless muted.
 */
public final class FullscreenVideoAdHolder {
    public KsInterstitialAd ad;
    private final boolean muted;

    public FullscreenVideoAdHolder(KsInterstitialAd ad, boolean muted) {
        this.ad = ad;
        this.muted = muted;
    }

    public final boolean isMuted() {
        return muted;
    }

    public final void show(Activity activity) {
        activity.runOnUiThread(new TaskRunnable(6, this, activity));
    }
}
