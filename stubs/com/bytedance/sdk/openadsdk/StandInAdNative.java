/* Stand-in for the ad SDK's loader: answers each load on the main thread with placeholder ads; no network. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class StandInAdNative implements TTAdNative {
    /** Test hook: what the next load gives ("ok", "error", "render_fail", "null", "no_view"); back to "ok" after each load.
     * A load before TTAdSdk.start has succeeded gives "not_started": the error callback. */
    public static String next = "ok";
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    private static String take() {
        String o = next;
        next = "ok";
        return TTAdSdk.started ? o : "not_started";
    }

    /** The error a load answers, null when it gives an ad. */
    private static CSJAdError error(String o) {
        if (o.equals("not_started")) return new CSJAdError(40000, "the SDK has not been started");
        return o.equals("error") ? new CSJAdError(40001, "load error") : null;
    }

    /** The placeholder an ad shows: a solid block saying "Ad" and its code id. */
    private View view(AdSlot slot) {
        TextView v = new TextView(context);
        v.setText("Ad " + slot.getCodeId());
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(0xFFFFC107);
        return v;
    }

    /** A full-screen ad: covers the activity, plays, then takes itself off and ends. */
    static void play(Activity activity, View v, Runnable shown, Runnable ended) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(v);
        shown.run();
        MAIN.post(() -> {
            root.removeView(v);
            ended.run();
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        loadNativeExpressAd(slot, l);
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
        String o = take();
        MAIN.post(() -> {
            CSJAdError e = error(o);
            if (e != null) {
                l.onError(e.getCode(), e.getMsg());
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; !o.equals("null") && i < slot.count; i++) ads.add(new TTNativeExpressAd(view(slot), slot, o.equals("render_fail")));
            l.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        String o = take();
        MAIN.post(() -> {
            CSJAdError e = error(o);
            if (e != null) {
                l.onError(e.getCode(), e.getMsg());
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(view(slot));
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(o.equals("null") ? null : ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        String o = take();
        MAIN.post(() -> {
            CSJAdError e = error(o);
            if (e != null) {
                l.onError(e.getCode(), e.getMsg());
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(view(slot));
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached();
            l.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
        String o = take();
        MAIN.post(() -> {
            CSJAdError e = error(o);
            if (e != null) {
                l.onSplashLoadFail(e);
                return;
            }
            CSJSplashAd ad = o.equals("null") ? null : new CSJSplashAd(o.equals("no_view") ? null : view(slot), timeout);
            l.onSplashLoadSuccess(ad);
            if (o.equals("render_fail")) l.onSplashRenderFail(ad, new CSJAdError(40002, "render fail"));
            else l.onSplashRenderSuccess(ad);
        });
    }
}
