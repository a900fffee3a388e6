/*
 * Handles a reward video load. An error logs "error" under "ID_AD_Rewarded" and reports the
 * caller's callback as closed. A loaded ad gets a RewardVideoInteractionListener, and once the ad
 * is cached it is shown in the stored activity and logged as "success". The caller's callback is
 * kept here so the interaction listener can reach it through owner.
 */
package app.ad;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;
import core.AdEventLogger;

public final class RewardVideoAdLoadListener implements TTAdNative.RewardVideoAdListener {

    public final BdAdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public RewardVideoAdLoadListener(BdAdManager manager, Activity activity, IEventStat.IStatEventCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String msg) {
        manager.getClass();
        AdEventLogger.logAdEvent(activity, "ID_AD_Rewarded", "error");
        // Reporting closed on error lets the caller go on as if the ad had been dismissed.
        AdEventLogger.notifyClosed(callback);
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onError: " + code + ", " + msg);
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoAdLoad: " + tTRewardVideoAd);
        RewardVideoInteractionListener rewardVideoInteractionListener = new RewardVideoInteractionListener(this);
        // The interaction listener is attached at load time, before the cached callback shows the
        // ad, so no playback event is missed.
        tTRewardVideoAd.setRewardAdInteractionListener(rewardVideoInteractionListener);
    }

    @Override
    public final void onRewardVideoCached() {
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoCached: ");
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        Activity activity = this.activity;
        // The video is shown only from this cached callback, in the activity that started the
        // load.
        tTRewardVideoAd.showRewardVideoAd(activity);
        manager.getClass();
        AdEventLogger.logAdEvent(activity, "ID_AD_Rewarded", "success");
    }
}
