/*
 * Handles the load and render results of a splash ad for an ADBaseSplashActivity. Each failure
 * path logs a splash event and calls onFinish.proceed, so the app moves on without the ad. A
 * successful render shows the splash view in the container, and a later close proceeds through
 * SplashAdInteractionListener. A load success does nothing, so display waits for the render
 * callback.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import splash.SplashFinishCallback;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;
import adcore.AdStatistics;

public final class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {

    public final SplashAdLoader owner;
    public final ADBaseSplashActivity activity;
    public final SplashFinishCallback onFinish;
    public final FrameLayout container;

    public SplashAdLoadListener(SplashAdLoader owner, ADBaseSplashActivity activity, SplashFinishCallback onFinish, FrameLayout container) {
        this.owner = owner;
        this.activity = activity;
        this.onFinish = onFinish;
        this.container = container;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        LogUtil.e("onSplashLoadFail: " + error.getCode(), error.getMsg());
        owner.getClass();
        // A load failure is logged as "error", while a render failure below is logged as
        // "timeout", which keeps the two apart in the statistics.
        AdStatistics.logSplashEvent(activity, "error");
        onFinish.proceed();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        LogUtil.e("onSplashRenderFail: " + error.getCode(), error.getMsg());
        owner.getClass();
        AdStatistics.logSplashEvent(activity, "timeout");
        onFinish.proceed();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtil.e("onSplashAdLoad" + ad);
        SplashFinishCallback finishCallback = onFinish;
        Activity activity = this.activity;
        // The method returns early on a null ad because there is nothing to attach the close
        // listener to.
        if (ad == null) {
            owner.getClass();
            AdStatistics.logSplashEvent(activity, "ad_null");
            finishCallback.proceed();
            return;
        }
        // A missing splash view or a finishing activity skips display and proceeds at once, so the
        // ad is never shown on a closing screen.
        if (ad.getSplashView() == null || activity.isFinishing()) {
            owner.getClass();
            AdStatistics.logSplashEvent(activity, "view_null");
            finishCallback.proceed();
        } else {
            owner.getClass();
            AdStatistics.logSplashEvent(activity, "success");
            ViewGroup adParent = container;
            // The container is cleared first, so the splash view is its only child.
            adParent.removeAllViews();
            ad.showSplashView(adParent);
        }
        // The close listener is attached on both non-null paths, including the one that has
        // already proceeded.
        SplashAdInteractionListener splashAdInteractionListener = new SplashAdInteractionListener(this);
        ad.setSplashAdListener(splashAdInteractionListener);
    }
}
