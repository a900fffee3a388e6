/*
 * Robolectric tests for NativeAdWrapper, which takes calls by numeric id, either through
 * applyFunction with a SparseArray or through call with a ValueSet, and passes them on to a
 * NativeUnifiedADData. setUp injects that ad data and the app context into the wrapper and
 * collects its events in a list. Each test then checks the ad's recorded calls and fields. Actions
 * run on the main looper only show up after idle(), which is why some tests first assert an empty
 * call list.
 */
package app.ads;

import static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
import static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_READY;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.BiddingLossReason;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class NativeAdWrapperTest {
    private final List<Object> events = new ArrayList<>();
    private final NativeUnifiedADData ad = new NativeUnifiedADData();
    private NativeAdWrapper w;

    @Before
    public void setUp() {
        w = new NativeAdWrapper(new MediationAdLoaderBaseFunction(), events::add);
        w.adData = ad;
        w.context = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a SparseArray from alternating keys and values; each key must be an Integer, and an
     * odd count throws on the missing last value.
     */
    private static SparseArray<Object> args(Object... kv) {
        SparseArray<Object> a = new SparseArray<>();
        for (int i = 0; i < kv.length; i += 2) a.put((Integer) kv[i], kv[i + 1]);
        return a;
    }

    /**
     * Runs the tasks posted to the main looper so far, letting the deferred ad calls happen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsAdToLayout() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(a), media = new FrameLayout(a);
        TextView cta = new TextView(a);
        media.setId(11);
        cta.setId(12);
        layout.addView(media);
        layout.addView(cta);
        a.setContentView(layout);
        ad.ctaText = "Open";
        w.imageMode = 5;
        // Answers the media view key with 11, the media frame, and any other key with 12, the cta
        // TextView.
        Function<Object, Object> binder = k -> k.equals(MediationViewBinder.KEY_MEDIA_VIEW) ? 11 : 12;
        w.applyFunction(8159, args(20033, a, 8067, layout, 8071, binder), Object.class);

        // The layout's two children move into one NativeAdContainer that takes their place, and
        // the media frame receives the wrapper's media view as its first child.
        assertEquals(1, layout.getChildCount());
        NativeAdContainer c = (NativeAdContainer) layout.getChildAt(0);
        assertSame(c, ad.container);
        assertSame(c, cta.getParent());
        assertSame(w.mediaView, media.getChildAt(0));
        assertEquals(List.of(cta), ad.ctaViews);
        cta.performClick();
        assertEquals(List.of(MediationNativeAd.EVENT_CLICK), events);

        // a later bind (call, Bridge binder) keeps the container and only the developer views
        c.addView(new View(a));
        Bridge bridge = (id, v, t) -> id == MediationViewBinder.KEY_MEDIA_VIEW ? 11 : 12;
        w.call(8159, new ValueSet(args(20033, a, 8067, layout, 8071, bridge)), Object.class);
        assertSame(c, layout.getChildAt(0));
        // The container held media, cta and the extra view, three children in all; after the
        // rebind two remain.
        assertEquals(2, c.getChildCount());
        assertSame(w.mediaView, media.getChildAt(0));
    }

    @Test
    public void uiThreadActionsRunOnMainThread() throws Exception {
        w.useUiThread = true;
        w.cpm = 12.9;
        // Makes the four calls off the main thread; with useUiThread on, none may reach the ad
        // until the main looper runs.
        Thread t = new Thread(() -> {
            w.applyFunction(8148, new SparseArray<>(), null);
            w.call(8191, null, null);
            w.applyFunction(8142, new SparseArray<>(), null);
            w.call(8194, null, null);
        });
        t.start();
        t.join();
        assertTrue(ad.calls.isEmpty());
        idle();
        // The calls arrive in order, and the cpm of 12.9 reaches the win as 12, with the fraction
        // dropped.
        assertEquals(List.of("resume", "pauseAppDownload", "win 12", "negativeFeedback"), ad.calls);
    }

    @Test
    public void destroyReportsAtOnceAndOtherIdsGiveDefaults() {
        // This id answers false at first and true right after the 8109 call, even though the ad's
        // destroy only runs once the main looper is idled.
        assertEquals(false, w.applyFunction(8120, new SparseArray<>(), Boolean.class));
        w.applyFunction(8109, new SparseArray<>(), null);
        assertEquals(true, w.call(8120, null, Boolean.class));
        assertTrue(ad.calls.isEmpty());
        idle();
        assertEquals(List.of("destroy"), ad.calls);
        // These ids return the requested type's default: null for objects and strings, 0 for
        // Integer, false for boolean.
        assertNull(w.call(6164, null, Object.class));
        assertEquals(0, w.applyFunction(4242, new SparseArray<>(), Integer.class));
        assertEquals(false, w.call(4242, null, boolean.class));
        assertNull(w.call(4242, null, String.class));
    }

    @Test
    public void bidResultsReachTheAd() {
        w.cpm = 12.9;
        w.applyFunction(8142, new SparseArray<>(), null);
        // Loss reasons given as library constants become the ad's matching loss codes, at price 0.
        // The plain string in the last call makes no loss call, so three entries remain.
        w.applyFunction(8144, args(8006, Map.of("bidding_lose_reason", BiddingLossReason.NO_AD)), null);
        w.call(8144, new ValueSet(args(8006, Map.of("bidding_lose_reason", BiddingLossReason.LOW_PRICE))), null);
        w.applyFunction(8144, args(8006, Map.of("bidding_lose_reason", "low")), null);
        assertEquals(List.of("win 12", "loss 0 " + NativeUnifiedADData.LOSS_NO_AD + " null",
                "loss 0 " + NativeUnifiedADData.LOSS_LOW_PRICE + " null"), ad.calls);
    }

    @Test
    public void readyStatus() {
        AdHolder h = new AdHolder();
        AdReadyChecker checker = new AdReadyChecker(h);
        h.loadedAd = ad;
        assertEquals(AD_IS_READY, w.applyFunction(8121, new SparseArray<>(), null));
        assertEquals(AD_IS_READY, checker.call());
        w.useUiThread = true;
        assertEquals(AD_IS_READY, w.call(8121, null, null));
        ad.valid = false;
        assertEquals(AD_IS_NOT_READY, w.call(8121, null, null));
        assertEquals(AD_IS_NOT_READY, checker.call());
        w.useUiThread = false;
        assertEquals(AD_IS_NOT_READY, w.applyFunction(8121, new SparseArray<>(), null));
        w.adData = null;
        h.loadedAd = null;
        assertEquals(AD_IS_NOT_READY, w.applyFunction(8121, new SparseArray<>(), null));
        assertEquals(AD_IS_NOT_READY, checker.call());
    }
}
