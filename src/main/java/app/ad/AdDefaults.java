/*
 * Builds one shared BdAdManager when the class first loads, and gives each subclass instance the
 * ad config held by the AppConfigStore singleton.
 */
package app.ad;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.AppConfigStore;

public abstract class AdDefaults {
    public static final BdAdManager manager;
    public boolean useDefaultCodeId;
    public AppConfigManager.ADConfig settings = AppConfigStore.getInstance().adConfig;

    static {
        // The orientation goes into every slot that createSlotBuilder builds, and the 20000
        // interval goes into each banner's setSlideIntervalTime.
        BdAdManager bdAdManager = new BdAdManager();
        bdAdManager.orientation = 1;
        bdAdManager.slideIntervalMs = 20000;
        manager = bdAdManager;
    }
}
