/*
 * Sets up ads in two steps: start runs TaskRunnable kind 0 on the calling thread, and init starts
 * the default manager with the stored ad config before registering it for event stats.
 */
package app.ads;

import android.content.Context;

import app.ad.AdDefaults;
import flc.ast.AdInitCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigStore;

/**
 * Initialises the default ad manager with the app's ad config and registers it for the screens' ads.
 */
public final class AdInitializer {
    public final AdInitCallback callback;

    public AdInitializer(AdInitCallback callback) {
        this.callback = callback;
    }

    public final void start(Context context) {
        // run is called directly, so no new thread is started here.
        new TaskRunnable(0, this, context).run();
    }

    public final void init(Context context) {
        AdDefaults.manager.initWithCallback(context, AppConfigStore.getInstance().adConfig, callback);
        EventStatProxy.getInstance().register(AdDefaults.manager);
    }
}
