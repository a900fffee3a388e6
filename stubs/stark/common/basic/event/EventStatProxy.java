/* Stand-in for the maker's ad event proxy (stark SDK, not served): shows ads through the ad manager the app registers. */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import core.AdEventLogger;

public final class EventStatProxy implements IEventStat {
    private static final EventStatProxy INSTANCE = new EventStatProxy();
    private AdEventLogger manager;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void register(AdEventLogger manager) {
        this.manager = manager;
    }

    /** A banner across the screen (320:50) into the container. */
    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        if (manager == null) return;
        float w = activity.getResources().getDisplayMetrics().widthPixels;
        manager.loadBannerAd(activity, manager.config.idBanner(), container, w, w / 6.4f);
    }
}
