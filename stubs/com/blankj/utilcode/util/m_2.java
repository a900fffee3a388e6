/* Stand-in for the utility library's logger (an obfuscated member no served build has). */
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class m_2 {
    public static void a(Object... contents) {
        Log.d("LogUtils", Arrays.toString(contents));
    }
}
