/* Stand-in for the maker's ad manager base (stark SDK, not served): config, test mode, the load methods and the ad statistics helpers. */
package core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import flc.ast.AdInitCallback;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public abstract class AdEventLogger {
    public AppConfigManager.ADConfig config;
    public boolean testMode;

    public boolean isReviewing() {
        return config != null && config.reviewing();
    }

    public abstract void init(Context ctx, AppConfigManager.ADConfig adConfig);

    public abstract void initWithCallback(Context ctx, AppConfigManager.ADConfig adConfig, AdInitCallback cb);

    public abstract void loadBannerAd(Activity ac, String codeId, ViewGroup adParent, float width, float height);

    public abstract void loadNativeAd(Activity ac, String adKey, ViewGroup adParent, float width, float height, IEventStat.IStatEventCallback cb);

    public abstract void loadFullScreenVideoAd2(Activity ac, String adKey, IEventStat.IStatEventCallback cb);

    public abstract void loadInterstitialAd(Activity ac, String adKey, IEventStat.IStatEventCallback cb);

    public abstract void loadRewardVideoAd2(Activity ac, String adKey, IEventStat.IStatEventCallback cb);

    /** Records one ad event (the stand-in's statistics go to the log). */
    public static void logAdEvent(Context context, String key, String result) {
        Log.i("AdEvent", key + ": " + result);
    }

    public static void notifyClosed(IEventStat.IStatEventCallback cb) {
        if (cb != null) cb.onClosed();
    }

    public static void notifyCallback(AdInitCallback cb, boolean ok) {
        if (cb != null) cb.onResult(ok);
    }
}
