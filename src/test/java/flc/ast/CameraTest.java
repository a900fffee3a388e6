/*
 * Covers the save and back flows of the shoot result screen, plus CameraActivity's permission
 * handling, filters, countdown and recording clock. ShootResultActivity takes its input through
 * static fields set before it is built. Saves finish off the main thread and write through the
 * content resolver into the output streams registered here, so tests poll while advancing the
 * looper. media must run before a save so the insert gets the Uri whose stream is registered.
 * GameTest reuses toast.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import javax.imageio.ImageIO;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.ShootResultActivity;
import flc.ast.databinding.ActivityCameraBinding;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Advances the main looper by the given fake milliseconds. Work posted back from background
     * threads runs only when the looper is idled again.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A photo handed over as CameraActivity does it. */
    private static ShootResultActivity result() {
        // A 4 by 3 opaque red bitmap. Its size and the red pixel at corner (3, 2) are checked
        // later against the decoded PNG.
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // These static fields persist into later tests, so every builder of the screen sets
        // isVideo itself.
        ShootResultActivity.myBitmap = photo;
        ShootResultActivity.isVideo = false;
        return Robolectric.buildActivity(ShootResultActivity.class).setup().get();
    }

    /** The latest toast's text, which the utility library shows in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A device starts the utility library through the manifest's provider with the app; Robolectric waits for a lookup. */
    @Before
    public void startUtilityLibrary() {
        Robolectric.setupContentProvider(UtilsFileProvider.class);
    }

    /** Mounted storage and the app's resolver, whose next insert gets id 7. */
    private static ShadowContentResolver media() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // No media provider: Robolectric's fake one refuses the "image/*" type a device's MediaStore takes.
        ShadowContentResolver.registerProviderInternal("media", null);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.setNextDatabaseIdForInserts(6);
        return resolver;
    }

    @Test
    public void savesPhotoAsPngThenLeavesWithoutAsking() throws Exception {
        ShadowContentResolver resolver = media();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The image insert's Uri is EXTERNAL_CONTENT_URI plus "/7", so the PNG bytes written there
        // land in written.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7"), written);
        ShootResultActivity a = result();
        // The preview shows the bitmap that was handed over.
        assertEquals(ShootResultActivity.myBitmap, ((android.graphics.drawable.BitmapDrawable) a.mDataBinding.ivPhoto.getDrawable()).getBitmap());

        a.mDataBinding.loSave.performClick();
        // No row is inserted within the first 900 ms of looper time.
        idle(900);
        assertEquals(0, resolver.getInsertStatements().size());
        // Up to 100 rounds, each advancing the looper 100 ms and sleeping 20 ms of real time for
        // the background work. The loop stops as soon as isSaved reports true.
        for (int i = 0; i < 100 && !ShootResultActivity.isSaved(a); i++) {
            idle(100);
            Thread.sleep(20);
        }
        assertTrue(ShootResultActivity.isSaved(a));
        assertEquals(a.getString(0x7f10027a), toast());
        // The image is filed under DCIM/flc.ast through relative_path.
        assertEquals("DCIM/flc.ast", resolver.getInsertStatements().get(0).getContentValues().getAsString("relative_path"));
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(written.toByteArray()));
        assertEquals(4, png.getWidth());
        assertEquals(3, png.getHeight());
        // getRGB returns an ARGB int that matches Color.RED, so the colour survived PNG encoding.
        assertEquals(Color.RED, png.getRGB(3, 2));
        // A successful save deletes nothing.
        assertEquals(0, resolver.getDeleteStatements().size());

        // After a save, a second tap only repeats the saved message, and back then finishes at
        // once without showing the dialog.
        a.mDataBinding.loSave.performClick();
        assertEquals(a.getString(R.string.saved), toast());
        a.mDataBinding.ivShootBack.performClick();
        assertTrue(a.isFinishing());
        assertFalse(ShootResultActivity.getBackDialog(a).isShowing());
    }

    @Test
    public void aFailedWriteIsNotShownAsSaved() throws Exception {
        ShadowContentResolver resolver = media();
        // Every write throws, so the row is inserted but copying into it fails.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7"), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("no space left on device");
            }
        });
        ShootResultActivity a = result();
        save(a);
        assertFalse(ShootResultActivity.isSaved(a));
        assertNull(toast());
        // The failed save issues one delete, leaves isSaved false and shows no toast.
        assertEquals(1, resolver.getDeleteStatements().size());
    }

    /** Taps Save and waits until the progress dialog closes. */
    private static void save(ShootResultActivity a) throws InterruptedException {
        a.mDataBinding.loSave.performClick();
        // The progress dialog is the latest dialog right after the tap. The loop advances fake and
        // real time, up to 100 rounds, until that dialog closes.
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 100 && progress.isShowing(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        assertFalse(progress.isShowing());
    }

    @Test
    public void savesTheVideoOnlyWhenTheCopyWorks() throws Exception {
        ShadowContentResolver resolver = media();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/8"), written);
        // clip.mp4 does not exist yet, so the first save has nothing to copy and must not report
        // success.
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        ShootResultActivity.videoPath = clip.getPath();
        ShootResultActivity.isVideo = true;
        ShootResultActivity a = Robolectric.buildActivity(ShootResultActivity.class).setup().get();
        save(a);
        assertFalse(ShootResultActivity.isSaved(a));
        assertNull(toast());

        // Once the file holds "clip", the second save copies those bytes into the registered video
        // stream.
        Files.write(clip.toPath(), "clip".getBytes());
        save(a);
        assertTrue(ShootResultActivity.isSaved(a));
        assertEquals(a.getString(0x7f10027a), toast());
        assertEquals("clip", written.toString());
    }

    @Test
    public void leavingUnsavedAsksAndStayKeepsTheScreen() {
        ShootResultActivity a = result();
        a.mDataBinding.ivShootBack.performClick();
        Dialog dialog = ShootResultActivity.getBackDialog(a);
        assertTrue(dialog.isShowing());
        // tvExitNo closes the dialog and keeps the screen open.
        dialog.findViewById(R.id.tvExitNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void deniedPermissionLeavesCameraClosed() {
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // Camera and audio permissions are requested together when the activity starts.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED;
        // Reports both permissions as denied.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied});
        idle(0);
        assertEquals(a.getString(0x7f100252), toast());
        // an opened CameraView would ask for the permissions again itself
        assertSame(asked, shadowOf(a).getLastRequestedPermission());
        assertFalse(a.mDataBinding.cameraView.isOpened());
    }

    @Test
    public void filterCountdownAndRecordingClock() {
        ActivityCameraBinding b = Robolectric.buildActivity(CameraActivity.class).setup().get().mDataBinding;
        idle(0);
        // The filter list's third item applies a black-and-white filter.
        b.rvFilter.getChildAt(2).performClick();
        assertTrue(b.cameraView.getFilter() instanceof BlackAndWhiteFilter);
        // One tap on the timer sets a three-second countdown.
        b.tvTimer.performClick();
        assertEquals("Timer 3s", b.tvTimer.getText().toString());
        b.tvShutter.performClick();
        idle(0);
        // The countdown shows 3 on the shutter tap and 2 after one second, and it is hidden once
        // three seconds have passed.
        assertEquals("3", b.tvCountdown.getText().toString());
        assertEquals(View.VISIBLE, b.tvCountdown.getVisibility());
        idle(1000);
        assertEquals("2", b.tvCountdown.getText().toString());
        idle(2000);
        assertEquals(View.GONE, b.tvCountdown.getVisibility());

        // In video mode the shutter starts and stops a recording.
        b.tvMode.performClick();
        assertEquals("Video", b.tvMode.getText().toString());
        b.tvShutter.performClick();
        idle(1000);
        // The clock advances once a second as HH:mm:ss. It holds at 00:00:02 after the second
        // shutter tap, even with three more seconds idled.
        assertEquals("00:00:01", b.tvTime.getText().toString());
        idle(1000);
        assertEquals("00:00:02", b.tvTime.getText().toString());
        b.tvShutter.performClick();
        idle(3000);
        assertEquals("00:00:02", b.tvTime.getText().toString());

        // a mode switch during a recording ends it, clock and all
        b.tvShutter.performClick();
        idle(1000);
        b.tvMode.performClick();
        assertEquals("Photo", b.tvMode.getText().toString());
        idle(3000);
        // The clock is still at one second three seconds after the switch, so the switch stopped
        // it.
        assertEquals("00:00:01", b.tvTime.getText().toString());
    }
}
