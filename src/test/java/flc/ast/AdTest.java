/*
 * Drives the app's ad code through BdAdManager and through the screens that show ads, with ad SDK
 * classes whose next outcome is set through StandInAdNative.next. The main looper is advanced by
 * hand with idle so that delayed ad callbacks run. heard records reward and close callbacks in
 * order. reset turns testMode off and makes the next load succeed. The shared manager, the config
 * in AppConfigStore and TTAdSdk.started are static and carry over between tests unless a test
 * restores them.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.StandInAdNative;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ad.AdDefaults;
import app.ad.BdAdManager;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PictureMoreActivity;
import flc.ast.activity.SplashActivity;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.AppConfigStore;

/** The ad code on the ad SDK stand-ins: from the app's start and screens, and through BdAdManager. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * A static shared instance, so a testMode value set by one test persists into later ones; that
     * is why reset clears it.
     */
    private final BdAdManager manager = AdDefaults.manager;
    private final List<String> heard = new ArrayList<>();
    /**
     * Records each reward amount and each close in order, so a test can compare the whole callback
     * sequence at once.
     */
    private final IEventStat.IStatEventRewardCallback cb = new IEventStat.IStatEventRewardCallback() {
        @Override
        public void onStatRewardCb(int amount) {
            heard.add("reward " + amount);
        }

        @Override
        public void onClosed() {
            heard.add("closed");
        }
    };

    @Before
    public void reset() {
        manager.testMode = false;
        StandInAdNative.next = "ok";
    }

    /**
     * Runs the main-looper tasks that fall due within the given seconds without real waiting. Ad
     * loads and splash timing post delayed work that only runs through this.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * An ad container must hold exactly one TextView. Its text is "Ad " followed by the code id
     * that was requested.
     */
    private static String adText(ViewGroup box) {
        assertEquals(1, box.getChildCount());
        return ((TextView) box.getChildAt(0)).getText().toString();
    }

    @Test
    public void pictureMoreShowsTheBannerAfterTheAppStart() {
        // The splash start initializes the SDK. Five seconds let its ad show and close, so the
        // next screen's banner loads with the SDK already started.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(5);
        PictureMoreActivity a = Robolectric.buildActivity(PictureMoreActivity.class).setup().get();
        idle(1);
        assertEquals("Ad " + AppConfigStore.getInstance().adConfig.idBanner(), adText(a.mDataBinding.rlPicAd));
    }

    @Test
    public void reviewingSkipsInitAndTestModeRequestsTestIds() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Properties p = new Properties();
        p.setProperty("app_id", "app1");
        p.setProperty("reviewing", "true");
        TTAdConfig before = TTAdSdk.getConfig();
        // With reviewing set to true, the callback fires with true at once and the SDK keeps its
        // earlier config, which shows initialization was skipped.
        manager.initWithCallback(a, new AppConfigManager.ADConfig(p), ok -> heard.add("init " + ok));
        assertEquals(List.of("init true"), heard);
        assertSame(before, TTAdSdk.getConfig());

        p.setProperty("reviewing", "false");
        // With testMode on, the configured app id and each requested code id ("b1", "n1") are
        // replaced by test ids, as the asserted texts show.
        manager.testMode = true;
        manager.initWithCallback(a, new AppConfigManager.ADConfig(p), ok -> heard.add("started " + ok));
        idle(1);
        FrameLayout banner = new FrameLayout(a), nativeBox = new FrameLayout(a);
        manager.loadBannerAd(a, "b1", banner, 640, 100);
        manager.loadNativeAd(a, "n1", nativeBox, 640, 300, cb);
        idle(1);
        assertEquals(List.of("init true", "started true"), heard);
        assertEquals("YOUR_TEST_APP_ID", TTAdSdk.getConfig().getAppId());
        assertEquals("Ad YOUR_TEST_BANNER_CODE_ID", adText(banner));
        assertEquals("Ad YOUR_TEST_NATIVE_CODE_ID", adText(nativeBox));
    }

    @Test
    public void reviewingStartShowsNoSplashAndNoBanner() throws Exception {
        // The app-wide config keeps its settings in a private Properties field p. It is edited in
        // place so that SplashActivity and PictureMoreActivity read reviewing as true. The finally
        // block restores it because that config object outlives this test.
        Field settingsField = AppConfigManager.ADConfig.class.getDeclaredField("p");
        settingsField.setAccessible(true);
        Properties settings = (Properties) settingsField.get(AppConfigStore.getInstance().adConfig);
        settings.setProperty("reviewing", "true");
        // Marks the SDK as not started, so the splash would otherwise have to initialize it.
        TTAdSdk.started = false;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(1);
            ViewGroup container = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
            // The splash container stays empty and control goes straight to HomeActivity.
            assertEquals(0, container.getChildCount());
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            PictureMoreActivity a = Robolectric.buildActivity(PictureMoreActivity.class).setup().get();
            idle(1);
            assertEquals(0, a.mDataBinding.rlPicAd.getChildCount());
        } finally {
            settings.setProperty("reviewing", "false");
        }
    }

    @Test
    public void videoAdsRewardOnCompletionAndCloseOnErrors() {
        TTAdSdk.started = true; // as after the app's start
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        manager.loadRewardVideoAd2(a, "r1", cb);
        idle(1);
        // A completed video grants a reward of 1 before the close callback.
        assertEquals(List.of("reward 1", "closed"), heard);

        heard.clear();
        StandInAdNative.next = "error";
        manager.loadRewardVideoAd2(a, "r1", cb);
        StandInAdNative.next = "error";
        manager.loadFullScreenVideoAd2(a, "f1", cb);
        manager.loadInterstitialAd(a, "i1", cb);
        idle(1);
        // Every load that ends in an error reports only a close with no reward, so three calls
        // give three "closed" entries.
        assertEquals(List.of("closed", "closed", "closed"), heard);
    }

    @Test
    public void splashProceedsOnceOnEachPath() {
        // Each splash outcome must start HomeActivity exactly once. The last idle and assertNull
        // check that no later callback or timeout starts it a second time.
        for (String path : new String[]{"ok", "error", "render_fail", "null", "no_view"}) {
            StandInAdNative.next = path;
            ShadowActivity s = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
            idle(1);
            Intent next = s.getNextStartedActivity();
            if (path.equals("ok")) {
                // a shown ad holds the start until it closes
                assertNull(next);
                // The shown ad closes within five seconds of looper time, which releases the held
                // start.
                idle(5);
                next = s.getNextStartedActivity();
            }
            assertEquals(path, HomeActivity.class.getName(), next.getComponent().getClassName());
            idle(5);
            assertNull(path, s.getNextStartedActivity());
        }
    }
}
