/* Stand-in for the utility library's file helpers (obfuscated members no served build has). */
package com.blankj.utilcode.util;

import java.io.File;

public final class i_2 {
    public static int a;

    /** Makes the directory and its parents; true when it exists afterwards. */
    public static boolean c(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }
}
