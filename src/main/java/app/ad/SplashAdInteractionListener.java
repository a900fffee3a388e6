/*
 * Listens to a shown splash ad and lets the app continue through the load listener's finish
 * callback when the ad closes, whatever the close type; clicks and show are ignored.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashAdInteractionListener implements CSJSplashAd.SplashAdListener {

    public final SplashAdLoadListener owner;

    public SplashAdInteractionListener(SplashAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        owner.onFinish.proceed();
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
    }
}
