/* Stand-in for the ad SDK's entry point: init keeps the config, start answers on the main thread; no network.
 * Until a start succeeds, every load answers its listener's error callback, as an SDK never started loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdSdk MANAGER = new TTAdSdk();
    private static TTAdConfig config;
    /** Set by a successful start; a test may clear it to begin from an SDK that was never started. */
    public static boolean started;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** The config of the last init, null before any. */
    public static TTAdConfig getConfig() {
        return config;
    }

    public static void start(Callback callback) {
        TTAdConfig c = config;
        StandInAdNative.MAIN.post(() -> {
            if (c == null || TextUtils.isEmpty(c.getAppId())) callback.fail(4000, "init first, with an app id");
            else {
                started = true;
                callback.success();
            }
        });
    }

    public static TTAdSdk getAdManager() {
        return MANAGER;
    }

    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative(context);
    }
}
