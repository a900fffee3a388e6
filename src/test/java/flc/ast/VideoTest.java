/*
 * The same kind of checks as PictureTest, applied to the video tab and the video "more" list,
 * reusing that class's static server field and its await, count, names, serverNames, settled and
 * assertTapOpens helpers. The tab test checks that the banner is filled from the server, that its
 * current page opens in the web view, and that the "more" link starts VideoMoreActivity. The list
 * test uses autoLoadMore and autoRefresh instead of drags, so the scroll position never matters.
 */
package flc.ast;

import static flc.ast.PictureTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.VideoMoreActivity;
import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.fragment.VideoFragment;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @BeforeClass
    public static void start() throws Exception {
        // startServer writes PictureTest.server, so this class runs its own server instance before
        // its tests.
        startServer();
    }

    @Before
    public void point() {
        // Set before each test because another test may have repointed the process-wide property.
        System.setProperty("stk.server", server);
    }

    @Test
    public void videoTabShowsTheServersBannerAndOpensTheList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabVideo.performClick();
        // Clicking the tab is what brings in the video fragment, expected at index 1 of the
        // fragment list.
        FragmentVideoBinding b = ((VideoFragment) home.getSupportFragmentManager().getFragments().get(1)).mDataBinding;
        assertTrue(await(5000, () -> b.banner.getAdapter() != null && b.ivBackground.getDrawable() != null));
        assertEquals(5, b.banner.getRealCount());
        assertEquals("Ocean Drift", ((StkResourceBean) b.banner.getAdapter().getData(0)).getName());
        // The banner's ViewPager2 keeps its pages in a RecyclerView, its first child, which serves
        // as the list to tap.
        RecyclerView pages = (RecyclerView) b.banner.getViewPager2().getChildAt(0);
        // Whatever page is current, the tap is expected to open index 0, the first banner item.
        assertTapOpens(home, pages, b.banner.getCurrentItem(), "Ka7wRtX2mPq", 0, "Ocean Drift");
        b.tvVideoMore.performClick();
        assertEquals(VideoMoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreVideosRefreshReplacesLoadMoreAppendsAndTapOpens() throws Exception {
        VideoMoreActivity a = Robolectric.buildActivity(VideoMoreActivity.class).setup().get();
        RecyclerView list = a.mDataBinding.recycleView;
        assertTrue(await(5000, () -> count(list) == 6));
        // Each load appends 6 items: 6, then 12, then 18.
        for (int n : new int[] {12, 18}) {
            assertTrue(settled(a.mDataBinding.refreshLayout));
            assertTrue(a.mDataBinding.refreshLayout.autoLoadMore());
            assertTrue(await(5000, () -> count(list) == n));
            assertEquals(serverNames("V2EtNHvYvsS", n), names(VideoMoreActivity.getVideoAdapter(a).getData()));
        }
        assertTrue(settled(a.mDataBinding.refreshLayout));
        assertTrue(a.mDataBinding.refreshLayout.autoRefresh());
        // A refresh replaces the 18 items with the first page of 6.
        assertTrue(await(5000, () -> count(list) == 6));
        assertEquals(serverNames("V2EtNHvYvsS", 6), names(VideoMoreActivity.getVideoAdapter(a).getData()));
        assertTapOpens(a, list, 1, "V2EtNHvYvsS", 1, "Kite Festival");
    }
}
