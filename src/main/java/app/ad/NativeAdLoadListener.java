/*
 * Drives one native express ad from load to display. The SDK calls onNativeExpressAdLoad, which
 * registers this object for the ad's render and interaction callbacks and starts rendering. Render
 * success then puts the ad view into adParent. Every other outcome goes through close, so adParent
 * is emptied, the result is logged under the ad key and the caller's callback is told of a close.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import core.AdEventLogger;
import stark.common.basic.event.IEventStat;

/**
 * Loads a native express ad into adParent at the given size; an error, a missing ad, a failed
 * render or a dismiss empties adParent and reaches the caller as a close.
 */
public final class NativeAdLoadListener implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.AdInteractionListener {
    public final BdAdManager manager;
    public final String adKey;
    public final float width, height;
    public final ViewGroup adParent;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public NativeAdLoadListener(BdAdManager manager, String adKey, float width, float height, ViewGroup adParent, Activity activity, IEventStat.IStatEventCallback callback) {
        this.manager = manager;
        this.adKey = adKey;
        this.width = width;
        this.height = height;
        this.adParent = adParent;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Shared end for every failure path: the parent is emptied before logging and notifying, so a
     * caller reacting to the close finds no stale ad.
     */
    private void close(String result) {
        adParent.removeAllViews();
        AdEventLogger.logAdEvent(activity, "ID_AD_Native " + adKey, result);
        AdEventLogger.notifyClosed(callback);
    }

    @Override
    public final void onError(int code, String msg) {
        close("error");
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            close("ad_null");
            return;
        }
        // Only the first ad is used; any others in the list are ignored.
        TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(this);
        ad.render();
    }

    @Override
    public final void onRenderSuccess(View view, float w, float h) {
        adParent.removeAllViews();
        // The requested size wins over the rendered w and h; the floats truncate, so a width of
        // 320.7 gives 320 pixels.
        adParent.addView(view, new ViewGroup.LayoutParams((int) width, (int) height));
        AdEventLogger.logAdEvent(activity, "ID_AD_Native " + adKey, "success");
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        close("render_fail");
    }

    @Override
    public final void onAdDismiss() {
        close("dismiss");
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }
}
