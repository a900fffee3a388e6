/*
 * Requests a full-screen splash ad from the TTAdSdk ad manager for the given splash activity. The
 * result goes to a SplashAdLoadListener that also holds the container layout and the callback. The
 * slot size is the screen size, in dp for the express view and in pixels for the image. The code
 * id and the timeout come from the shared AdDefaults.
 */
package app.ad;

import adcallback.SplashAdCallback;
import app.ad.AdDefaults;
import adcore.AdStatistics;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdLoader extends AdStatistics {

    @Override
    public final void loadSplashAd(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String codeId, SplashAdCallback callback) {
        TTAdNative ttadnative = TTAdSdk.getAdManager().createAdNative(aDBaseSplashActivity);
        int i = Resources.getSystem().getDisplayMetrics().widthPixels;
        float f = aDBaseSplashActivity.getResources().getDisplayMetrics().density;
        // A zero or negative density would break the pixel-to-dp division, so it falls back to 1.
        if (f <= 0.0F) {
            f = 1.0F;
        }
        // Width in dp plus 0.5: for example, 1080 px at density 2.75 gives 392.7 + 0.5 = 393.2.
        float f2 = (float) i / f + 0.5F;
        // The status bar height is added to the system display height before the same dp
        // conversion.
        int j = Resources.getSystem().getDisplayMetrics().heightPixels + DensityUtil.getStatusBarHeight(aDBaseSplashActivity);
        float f1 = aDBaseSplashActivity.getResources().getDisplayMetrics().density;
        if (f1 <= 0.0F) {
            f1 = 1.0F;
        }
        float f3 = (float) j / f1 + 0.5F;
        LogUtil.e("onLoadAdSplash");
        AdDefaults adconfig = AdDefaultsHolder.defaults;
        // When useDefaultCodeId is set, the fixed placeholder id replaces the codeId passed in.
        AdSlot adslot = (new AdSlot.Builder()).setCodeId(adconfig.useDefaultCodeId ? "YOUR_SPLASH_CODE_ID" : codeId)
                .setExpressViewAcceptedSize(f2, f3).setImageAcceptedSize(i, j).build();
        ttadnative.loadSplashAd(adslot, new SplashAdLoadListener(this, aDBaseSplashActivity, callback, frameLayout), adconfig.settings.idSplashTimeout());
    }
}
