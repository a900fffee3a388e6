/*
 * Receives the result of a banner express load started by BdAdManager.loadBannerAd and keeps the
 * manager, container and activity that later callbacks need. An error clears the container and
 * logs "error", and a null or empty result logs "ad_null". Otherwise the first ad gets the slide
 * interval, an interaction listener and a dislike callback, then goes to TaskRunnable on the UI
 * thread.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.TaskRunnable;

import java.util.List;

import stark.common.basic.utils.LogUtil;
import core.AdEventLogger;

public final class BannerAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final BdAdManager manager;
    public final ViewGroup container;
    public final Activity activity;

    public BannerAdLoadListener(BdAdManager manager, ViewGroup container, Activity activity) {
        this.manager = manager;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String msg) {
        ViewGroup parentLayout = container;
        manager.getClass();
        // On error the container is cleared, so a failed reload leaves the slot empty rather than
        // showing an older banner.
        parentLayout.removeAllViews();
        AdEventLogger.logAdEvent(activity, "ID_AD_Banner", "error");
        LogUtil.eTag("BDADManager:", code, msg);
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        BdAdManager manager = this.manager;
        Activity activity = this.activity;
        if (list == null || list.isEmpty()) {
            manager.getClass();
            AdEventLogger.logAdEvent(activity, "ID_AD_Banner", "ad_null");
        } else {
            // Only the first ad is used, matching the ad count of 1 that loadBannerAd sets on the
            // slot.
            TTNativeExpressAd tTNativeExpressAd = (TTNativeExpressAd) list.get(0);
            if (tTNativeExpressAd != null) {
                tTNativeExpressAd.setSlideIntervalTime(manager.slideIntervalMs);
                BannerAdInteractionListener bannerAdInteractionListener = new BannerAdInteractionListener(this);
                tTNativeExpressAd.setExpressInteractionListener(bannerAdInteractionListener);
                tTNativeExpressAd.setDislikeCallback(activity, new BannerDislikeCallback(this));
                // All listeners are attached before the hand-off, so render events from the ad
                // reach BannerAdInteractionListener.
                activity.runOnUiThread(new TaskRunnable(2, this, tTNativeExpressAd));
            }
        }
    }
}
