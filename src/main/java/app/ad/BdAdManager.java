/*
 * Wraps the ad SDK. Initialisation builds an SDK config from the app's ad settings and starts the
 * SDK. Each load method creates a TTAdNative for the activity, builds a slot through
 * createSlotBuilder and passes a listener that carries this manager, the activity and the caller's
 * callback. When testMode is set, the app id and the code id of every load switch to fixed test
 * ids. orientation and slideIntervalMs are shared settings read during slot building and banner
 * setup. The loads all go through TTAdSdk.getAdManager(), so they expect initWithCallback to have
 * initialised and started the SDK.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import controller.AdCustomController;
import flc.ast.AdInitCallback;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.AppConfigStore;
import core.AdEventLogger;

public final class BdAdManager extends AdEventLogger {
    public int orientation;
    public int slideIntervalMs;

    @Override
    public final void init(Context ctx, AppConfigManager.ADConfig adConfig) {
        // Same path as initWithCallback, with no callback to notify.
        initWithCallback(ctx, adConfig, null);
    }

    @Override
    public final void initWithCallback(Context context, AppConfigManager.ADConfig adConfig, AdInitCallback cb) {
        DeviceCheckUtil.init();
        // The config is stored before the branch, so it is kept even when the SDK is never
        // started.
        this.config = adConfig;
        if (isReviewing()) {
            // In this branch the SDK is neither initialised nor started, and the callback is told
            // of success at once.
            AdEventLogger.notifyCallback(cb, true);
        } else {
            String idApp = adConfig.idApp();
            AppConfigStore configStore = AppConfigStore.getInstance();
            LogUtils.d("BDADManager:", idApp, false, "6.8.1.1");
            // Mediation and multi-process support are off, and debug output follows testMode;
            // AdCustomController gets the config store and the value 1.
            TTAdConfig buildConfig = new TTAdConfig.Builder()
                    .appId(testMode ? "YOUR_TEST_APP_ID" : idApp).useMediation(false).allowShowNotify(true).debug(testMode)
                    .supportMultiProcess(false)
                    .customController(new AdCustomController(configStore, 1))
                    .build();
            SdkStartCallback startCallback = new SdkStartCallback(this, cb);
            // init must run before start; SdkStartCallback receives the start outcome together
            // with the caller's callback.
            TTAdSdk.init(context, buildConfig);
            TTAdSdk.start(startCallback);
        }
    }

    @Override
    public final void loadBannerAd(Activity ac, String codeId, ViewGroup adParent, float width, float height) {
        // A new TTAdNative is created on every load and bound to the given activity.
        TTAdNative tTAdNative = TTAdSdk.getAdManager().createAdNative(ac);
        if (testMode) {
            codeId = "YOUR_TEST_BANNER_CODE_ID";
        }
        BannerAdLoadListener bannerAdLoadListener = new BannerAdLoadListener(this, adParent, ac);
        // The image size is truncated by the int cast, so 320.7 by 50.9 becomes 320 by 50. The
        // express size takes the unconverted floats through SizeUtils.px2dp.
        AdSlot tTAdSlot = createSlotBuilder(codeId).setAdCount(1).setImageAcceptedSize((int) width, (int) height).setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height)).build();
        tTAdNative.loadBannerExpressAd(tTAdSlot, bannerAdLoadListener);
    }

    @Override
    public final void loadNativeAd(Activity ac, String adKey, ViewGroup adParent, float width, float height, IEventStat.IStatEventCallback cb) {
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(ac);
        // In test mode only the slot uses the test id.
        String codeId = testMode ? "YOUR_TEST_NATIVE_CODE_ID" : adKey;
        AdSlot adSlot = createSlotBuilder(codeId).setImageAcceptedSize((int) width, (int) height).build();
        LogUtils.d(adSlot.getCodeId(), width, height);
        // the listener receives the configured key, also in test mode
        createAdNative.loadNativeExpressAd(adSlot, new NativeAdLoadListener(this, adKey, width, height, adParent, ac, cb));
    }

    @Override
    public final void loadFullScreenVideoAd2(Activity activity, String adKey, IEventStat.IStatEventCallback cb) {
        if (testMode) {
            adKey = "YOUR_TEST_FULLVIDEO_CODE_ID";
        }
        LogUtils.d(adKey, "ID_AD_FullVideo");
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Full-screen video and interstitial loads both request a full-screen video slot. They
        // differ only in the test id and in the event name given to the listener, which the
        // listener uses for logging.
        AdSlot slot = createSlotBuilder(adKey).build();
        FullScreenVideoLoadListener listener = new FullScreenVideoLoadListener(this, cb, activity, "ID_AD_FullVideo");
        createAdNative.loadFullScreenVideoAd(slot, listener);
    }

    @Override
    public final void loadInterstitialAd(Activity ac, String adKey, IEventStat.IStatEventCallback cb) {
        TTAdNative tTAdNative = TTAdSdk.getAdManager().createAdNative(ac);
        if (testMode) {
            adKey = "YOUR_TEST_INTERSTITIAL_CODE_ID";
        }
        LogUtils.d(adKey, "ID_AD_Interstitial");
        tTAdNative.loadFullScreenVideoAd(createSlotBuilder(adKey).build(), new FullScreenVideoLoadListener(this, cb, ac, "ID_AD_Interstitial"));
    }

    @Override
    public final void loadRewardVideoAd2(Activity activity, String str, IEventStat.IStatEventCallback cb) {
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        if (testMode) {
            str = "YOUR_TEST_REWARD_CODE_ID";
        }
        // Nothing is logged before this load; RewardVideoAdLoadListener logs its outcome under a
        // fixed event name.
        createAdNative.loadRewardVideoAd(createSlotBuilder(str).build(), new RewardVideoAdLoadListener(this, activity, cb));
    }

    /**
     * Every slot gets deep-link support, the shared orientation and the PRELOAD load type, and
     * callers add the count or sizes before build.
     */
    public final AdSlot.Builder createSlotBuilder(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setOrientation(orientation).setAdLoadType(TTAdLoadType.PRELOAD);
    }
}
