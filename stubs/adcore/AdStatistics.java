/* Stand-in for the maker's splash ad loader base (stark SDK, not served): the load method and the splash statistics. */
package adcore;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import adcallback.SplashAdCallback;
import stark.common.core.splash.ADBaseSplashActivity;

public abstract class AdStatistics {
    public abstract void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String codeId, SplashAdCallback callback);

    public static void logSplashEvent(Activity activity, String result) {
        Log.i("AdEvent", "ID_AD_Splash: " + result);
    }
}
