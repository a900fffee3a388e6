/* Stand-in for the utility library's permission check (an obfuscated member no served build has). */
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class v_2 {
    /** True when every given permission is granted to the app. */
    public static boolean c(String... permissions) {
        for (String permission : permissions) {
            if (h_2.o().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
