/*
 * A Robolectric run of the whole start-up path with native graphics, so the drawn screenshot has
 * real pixels. The test starts a ResourceServer and resolves the app's launcher activity from the
 * package manager instead of naming it. It lets the splash run, then follows the intent the splash
 * starts into HomeActivity. The home screen is built from that intent, given looper and wall time
 * to load, and checked for its three tab labels before its texts and image are written out.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.HomeActivity;
import server.ResourceServer;

/**
 * Starts the app as a launcher does and reaches the home screen; also the README's start command,
 * which prints the texts the home screen shows and writes its screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherReachesHomeWithItsThreeTabs() throws Exception {
        // Unlike PictureTest, this class starts its server inside the test and sets the property
        // directly.
        System.setProperty("stk.server", "http://localhost:" + ResourceServer.start(0));
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class named by the launch intent is loaded by reflection and checked to be an
        // Activity. It is then built with that same intent, as a launcher would send it.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Ten seconds of looper clock, with no real sleep, covers the splash activity's delayed
        // steps before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Fifty rounds advance the looper clock by 5 s and take about 2.5 s of wall time, so
        // background loads can finish and post their results.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("Pictures", home.mDataBinding.tvTabPicture.getText().toString());
        assertEquals("Videos", home.mDataBinding.tvTabVideo.getText().toString());
        assertEquals("Game", home.mDataBinding.tvTabGame.getText().toString());

        // The decor view is the window's root, so both the text dump and the screenshot cover the
        // whole window.
        View root = home.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the root's laid-out size, which setup has already measured, and
        // ARGB_8888 keeps full colour and alpha.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // FileOutputStream does not create directories, so the target folder must already exist.
        // The quality of 100 is ignored for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * A depth-first walk in child order, so texts print in layout nesting order. Any view that is
     * not VISIBLE hides its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews print nothing, and a TextView is never descended into as a container.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
