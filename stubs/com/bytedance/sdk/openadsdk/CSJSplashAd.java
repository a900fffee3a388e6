/* Stand-in for the ad SDK's splash ad: once shown, it closes itself when its timeout ends. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private final int timeout;
    private SplashAdListener listener;

    CSJSplashAd(View view, int timeout) {
        this.view = view;
        this.timeout = timeout;
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    /**
     * This stub closes after the load timeout and never reports a click, while the SDK's splash
     * runs its own countdown.
     */
    public void showSplashView(ViewGroup parent) {
        parent.addView(view);
        StandInAdNative.MAIN.post(() -> listener.onSplashAdShow(this));
        StandInAdNative.MAIN.postDelayed(() -> {
            parent.removeView(view);
            listener.onSplashAdClose(this, 2);
        }, timeout);
    }
}
