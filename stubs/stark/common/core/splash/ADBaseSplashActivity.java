/*
 * Stand-in for the maker's splash base activity (stark SDK, not served): the screen an app's
 * splash activity extends and hands to the splash ad loader.
 */
package stark.common.core.splash;

import androidx.fragment.app.FragmentActivity;

public abstract class ADBaseSplashActivity extends FragmentActivity {
}
