/* Stand-in for the maker's app config store (stark SDK, not served): reads the ad settings file from the app's assets. */
package stark.common.core.appconfig;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class AppConfigStore {
    private static AppConfigStore instance;
    public final AppConfigManager.ADConfig adConfig;

    private AppConfigStore(Properties p) {
        adConfig = new AppConfigManager.ADConfig(p);
    }

    public static synchronized AppConfigStore getInstance() {
        if (instance == null) {
            Properties p = new Properties();
            try (InputStream in = Utils.getApp().getAssets().open("ad_config.properties")) {
                p.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            instance = new AppConfigStore(p);
        }
        return instance;
    }
}
