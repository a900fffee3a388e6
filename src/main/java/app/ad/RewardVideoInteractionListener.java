/*
 * Follows playback of a shown reward video. A close reports the caller's callback as closed
 * through the load listener, and completion grants the reward; the other events are only logged.
 * The reward goes out from onVideoComplete, not from the verify or arrival callbacks, so a caller
 * gets it when the video plays to its end.
 */
package app.ad;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import core.AdEventLogger;
import stark.common.basic.event.IEventStat;

public final class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoAdLoadListener owner;

    public RewardVideoInteractionListener(RewardVideoAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClose() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdClose: ");
        owner.manager.getClass();
        // The close notice is sent whether or not the video completed, so it may follow a reward
        // or come alone.
        AdEventLogger.notifyClosed(owner.callback);
    }

    @Override
    public final void onAdShow() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdShow: ");
    }

    @Override
    public final void onAdVideoBarClick() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdVideoBarClick: ");
    }

    @Override
    public final void onRewardArrived(boolean verify, int type, Bundle extra) {
    }

    @Override
    public final void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
        // The verify result is only logged; it has no part in deciding the reward.
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onRewardVerify: verify:" + verify + " amount:" + amount + " name:" + name + " errorCode:" + code + " errorMsg:" + msg);
    }

    @Override
    public final void onSkippedVideo() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onSkippedVideo: ");
    }

    @Override
    public final void onVideoComplete() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoComplete: ");
        IEventStat.IStatEventCallback statEventCb = owner.callback;
        // Only a callback that also implements IStatEventRewardCallback gets the reward, with the
        // value 1; a plain callback gets just the close notice.
        if (statEventCb instanceof IEventStat.IStatEventRewardCallback) {
            ((IEventStat.IStatEventRewardCallback) owner.callback).onStatRewardCb(1);
        }
    }

    @Override
    public final void onVideoError() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoError: ");
    }
}
