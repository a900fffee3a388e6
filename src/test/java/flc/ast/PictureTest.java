/*
 * Robolectric tests of the picture tab on the home screen and of the picture "more" list, run
 * against a local ResourceServer that is started once per class. Each test points the app at that
 * server through the process-wide stk.server system property and builds an activity. It then polls
 * with await, which sleeps and advances the paused main looper so that results posted back to the
 * main thread are delivered. Expected names are read from stubs/server/resources.txt in file
 * order, so the assertions follow that data. VideoTest imports these static helpers and the server
 * field.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PictureMoreActivity;
import flc.ast.databinding.FragmentPictureBinding;
import flc.ast.fragment.PictureFragment;
import server.ResourceServer;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    /**
     * Base URL of the shared server. It is static so that VideoTest's own startServer call fills
     * the same field.
     */
    static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The value that start returns becomes the port of the base URL.
        server = "http://localhost:" + ResourceServer.start(0);
    }

    @Before
    public void pointAtServer() {
        // This is set before every test because failedRequestLeavesTheListAsItWas repoints the
        // process-wide property at a closed port, and a later test would otherwise inherit that
        // address.
        System.setProperty("stk.server", server);
    }

    /** Idles the main looper until done holds or ms pass; says whether it holds. */
    static boolean await(int ms, BooleanSupplier done) throws InterruptedException {
        // The loop runs at most ms / 20 times, so await(5000, ...) polls up to 250 times. A
        // condition that never holds, as in await(200, () -> false), simply idles the looper for
        // that long.
        for (int i = 0; i < ms / 20 && !done.getAsBoolean(); i++) {
            // The real sleep lets other threads progress, and idleFor then runs what they posted
            // to the paused main looper and advances its clock.
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more after the loop, so one that became true on the last
        // step still counts.
        return done.getAsBoolean();
    }

    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The names of the server's first n resources for tag, in its order. */
    static List<String> serverNames(String tag, int n) throws Exception {
        // Each row is split on "|", with field 0 as the tag and field 1 as the name. Rows of other
        // tags are dropped before limit, so serverNames("JYSoOle2JQc", 9) gives that tag's first
        // nine names. The path is relative to the working directory.
        return Files.readAllLines(Paths.get("stubs/server/resources.txt")).stream().map(l -> l.split("\\|"))
                .filter(r -> r[0].equals(tag)).limit(n).map(r -> r[1]).collect(Collectors.toList());
    }

    static List<String> names(List<StkResourceBean> data) {
        return data.stream().map(StkResourceBean::getName).collect(Collectors.toList());
    }

    /** Idles until the refresh layout is back at rest, so that it takes the next pull. */
    static boolean settled(RefreshLayout layout) throws InterruptedException {
        return await(5000, () -> layout.getState() == RefreshState.None);
    }

    /** A vertical drag on v by dy pixels. */
    static void drag(View v, float dy) {
        // The pointer goes down at (100, 300), moves in ten equal steps 10 ms apart, and lifts at
        // 300 + dy at time 110. With dy = -300 it ends at y = 0, an upward pull for load more;
        // with +300 it is a downward pull for refresh.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, 100, 300 + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    /** Taps item n of list and checks that from opened its page in the web view. */
    static void assertTapOpens(Activity from, RecyclerView list, int n, String tag, int index, String name) throws Exception {
        // The 200 ms idle lets the list bind its rows first, because
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        await(200, () -> false);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity is seen only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server + "/page/" + tag + "/" + index, intent.getStringExtra("url"));
        assertEquals(name, intent.getStringExtra("title"));
    }

    @Test
    public void pictureTabShowsTheServersItemsAndOpensThem() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentPictureBinding b = ((PictureFragment) home.getSupportFragmentManager().getFragments().get(0)).mDataBinding;
        // This waits until both lists (4 and 3 items), the banner adapter and the background
        // drawable have all been filled.
        assertTrue(await(5000, () -> count(b.rvPicture1) == 4 && count(b.rvPicture2) == 3
                && b.banner.getAdapter() != null && b.ivBackground.getDrawable() != null));
        assertEquals(5, b.banner.getRealCount());
        assertEquals("Misty Harbour", ((StkResourceBean) b.banner.getAdapter().getData(0)).getName());
        // The list position and the server index match here: position 1 of the first list is index
        // 1 of tag i1iyHlf4CX7.
        assertTapOpens(home, b.rvPicture1, 1, "i1iyHlf4CX7", 1, "Blue Teapot");
        assertTapOpens(home, b.rvPicture2, 2, "JYSoOle2JQc", 2, "Mountain Trails");
        b.tvMore2.performClick();
        assertEquals(PictureMoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // isKind is static, so the following tests set it themselves instead of relying on this
        // value.
        assertTrue(PictureMoreActivity.isKind);
    }

    @Test
    public void moreListRefreshReplacesAndLoadMoreAppends() throws Exception {
        // true selects the JYSoOle2JQc list and the classic_kind title checked below.
        PictureMoreActivity.isKind = true;
        PictureMoreActivity a = Robolectric.buildActivity(PictureMoreActivity.class).setup().get();
        RecyclerView list = a.mDataBinding.recycleView;
        assertTrue(await(5000, () -> count(list) == 9));
        assertEquals(a.getString(R.string.classic_kind), a.mDataBinding.tvPicTitle.getText().toString());
        // Two load-more pulls are made: the first appends 9 to reach 18, and the second adds only
        // 2 to reach 20.
        for (int n : new int[] {18, 20}) {
            assertTrue(settled(a.mDataBinding.refreshLayout));
            // The list is scrolled to its last item and allowed to settle, so an upward drag pulls
            // the load-more footer instead of scrolling the list.
            list.scrollToPosition(count(list) - 1);
            await(300, () -> false);
            drag(a.mDataBinding.refreshLayout, -300);
            assertTrue(await(5000, () -> count(list) == n));
            // The whole list must equal the tag's first n names in order, so new items must follow
            // the old ones exactly.
            assertEquals(serverNames("JYSoOle2JQc", n), names(PictureMoreActivity.getPicture2Adapter(a).getData()));
        }
        assertTrue(settled(a.mDataBinding.refreshLayout));
        list.scrollToPosition(0);
        await(300, () -> false);
        drag(a.mDataBinding.refreshLayout, 300);
        // A refresh drops the 20 loaded items and reloads page one, back to 9.
        assertTrue(await(5000, () -> count(list) == 9));
        assertEquals(serverNames("JYSoOle2JQc", 9), names(PictureMoreActivity.getPicture2Adapter(a).getData()));
        assertTapOpens(a, list, 0, "JYSoOle2JQc", 0, "Sea Creatures");
    }

    @Test
    public void failedRequestLeavesTheListAsItWas() throws Exception {
        PictureMoreActivity.isKind = false;
        PictureMoreActivity a = Robolectric.buildActivity(PictureMoreActivity.class).setup().get();
        assertTrue(await(5000, () -> count(a.mDataBinding.recycleView) == 8));
        // The socket takes a free port and is closed at once, leaving a port with nothing
        // listening, so the next request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("stk.server", "http://localhost:" + closed.getLocalPort());
        }
        assertTrue(a.mDataBinding.refreshLayout.autoRefresh());
        await(500, () -> false);
        // An unchanged count and first item show that a failed refresh keeps the old data instead
        // of clearing the list.
        assertEquals(8, count(a.mDataBinding.recycleView));
        assertEquals("Paper Crane", PictureMoreActivity.getPicture1Adapter(a).getItem(0).getName());
    }
}
