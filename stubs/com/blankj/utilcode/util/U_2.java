/* Stand-in for the utility library's toast helper (the obfuscated member no served build has). */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class U_2 {
    /** Shows the string resource as a short toast. */
    public static void a(int resId) {
        Toast.makeText(h_2.o(), resId, Toast.LENGTH_SHORT).show();
    }
}
