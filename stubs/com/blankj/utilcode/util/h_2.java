/* Stand-in for the utility library's app and image helpers (obfuscated members no served build has). */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public final class h_2 {
    /** The running application. */
    public static Application o() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when there is no bitmap or it has no pixels. */
    public static boolean G(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** Asks the media scanner to pick up the given file or content uri. */
    public static void O(Uri uri) {
        o().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /** Pixels to density-independent pixels. */
    public static int L(float px) {
        return (int) (px / o().getResources().getDisplayMetrics().density + 0.5f);
    }
}
