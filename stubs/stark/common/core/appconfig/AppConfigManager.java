/* Stand-in for the maker's ad config (stark SDK, not served): app id, code ids, splash timeout, reviewing flag. */
package stark.common.core.appconfig;

import java.util.Properties;

public final class AppConfigManager {
    public static final class ADConfig {
        private final Properties p;

        public ADConfig(Properties p) {
            this.p = p;
        }

        public String idApp() {
            return p.getProperty("app_id");
        }

        public String idSplash() {
            return p.getProperty("splash_id");
        }

        public String idBanner() {
            return p.getProperty("banner_id");
        }

        /** Milliseconds. */
        public int idSplashTimeout() {
            return Integer.parseInt(p.getProperty("splash_timeout", "3000"));
        }

        /** True while the app is in store review. */
        public boolean reviewing() {
            return Boolean.parseBoolean(p.getProperty("reviewing"));
        }
    }
}
