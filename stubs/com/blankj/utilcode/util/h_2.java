/* Stand-in for the utility library's internal image and media-scan helpers, which it keeps private. */
package com.blankj.utilcode.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public final class h_2 {
    /** True when there is no bitmap or it has no pixels. */
    public static boolean G(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** Asks the media scanner to pick up the given file or content uri. */
    public static void O(Uri uri) {
        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
