/*
 * Logs each playback event of a shown full-screen video. When the ad closes, it tells the callback
 * kept by its FullScreenVideoLoadListener, so the caller can continue.
 */
package app.ad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import core.AdEventLogger;

public final class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final FullScreenVideoLoadListener owner;

    public FullScreenVideoInteractionListener(FullScreenVideoLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClose() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdClose");
        owner.manager.getClass();
        // Closing is the only event passed back to the caller; a skip or completion alone sends
        // nothing.
        AdEventLogger.notifyClosed(owner.callback);
    }

    @Override
    public final void onAdShow() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdShow");
    }

    @Override
    public final void onAdVideoBarClick() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdVideoBarClick");
    }

    @Override
    public final void onSkippedVideo() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onSkippedVideo");
    }

    @Override
    public final void onVideoComplete() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onVideoComplete");
    }
}
