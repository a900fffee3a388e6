/*
 * Stand-in for the maker's permission helper (stark SDK, not served): asks an Activity for runtime
 * permissions and answers one callback; the activity forwards onRequestPermissionsResult here.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class StkPermissionHelper {
    private static ACallback pending;

    public static abstract class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean isAlwaysDenied);
    }

    /** Granted at once when all are held, else asks for them. */
    public static void request(Activity activity, ACallback callback, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                ActivityCompat.requestPermissions(activity, permissions, 1);
                return;
            }
        }
        callback.onGranted();
    }

    public static void onRequestPermissionsResult(Activity activity, String[] permissions, int[] results) {
        ACallback callback = pending;
        pending = null;
        if (callback == null) return;
        int i = 0;
        while (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) i++;
        if (results.length > 0 && i == results.length) callback.onGranted();
        else callback.onDenied(i < results.length && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]));
    }
}
