/*
 * Handles a full-screen video load for both full-screen and interstitial requests. A load error
 * reports the caller's callback as closed and logs "error". A loaded ad gets a
 * FullScreenVideoInteractionListener. Once the video is cached, it is shown in the stored activity
 * and logged as "success", so playback starts only after caching has finished.
 */
package app.ad;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import stark.common.basic.event.IEventStat;
import core.AdEventLogger;

public final class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {

    public final BdAdManager manager;
    public final IEventStat.IStatEventCallback callback;
    public final Activity activity;
    /**
     * Holds the event name that BdAdManager passes, "ID_AD_FullVideo" or "ID_AD_Interstitial", not
     * the slot code id; it only labels logged events.
     */
    public final String adKey;

    public FullScreenVideoLoadListener(BdAdManager manager, IEventStat.IStatEventCallback callback, Activity activity, String adKey) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public final void onError(int code, String msg) {
        manager.getClass();
        // Reporting closed on error lets the caller resume the same way it does after a normal
        // close.
        AdEventLogger.notifyClosed(callback);
        AdEventLogger.logAdEvent(activity, adKey, "error");
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onError: " + code + ", " + msg);
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
        FullScreenVideoInteractionListener fullScreenVideoInteractionListener = new FullScreenVideoInteractionListener(this);
        // Attaching the interaction listener at load time puts it in place before the cached
        // callback shows the ad.
        tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoInteractionListener);
    }

    @Override
    public final void onFullScreenVideoCached() {
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
        // A null ad skips both showing and the "success" event, but the cached message below is
        // still logged.
        if (tTFullScreenVideoAd != null) {
            Activity activity = this.activity;
            tTFullScreenVideoAd.showFullScreenVideoAd(activity);
            String str = adKey;
            manager.getClass();
            AdEventLogger.logAdEvent(activity, str, "success");
        }
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }
}
