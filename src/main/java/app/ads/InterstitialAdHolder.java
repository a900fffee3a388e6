/*
 * Keeps the ad in a replaceable field; show hands TaskRunnable kind 3 to the activity's UI thread,
 * which runs it at once if already there.
 */
package app.ads;

import android.app.Activity;

/**
 * Keeps a loaded interstitial and shows it on the UI thread.
 */
public final class InterstitialAdHolder {
    public interface Ad {
        void show(Activity activity);
    }

    public Ad ad;

    public InterstitialAdHolder(Ad ad) {
        this.ad = ad;
    }

    public final void show(Activity activity) {
        activity.runOnUiThread(new TaskRunnable(3, this, activity));
    }
}
