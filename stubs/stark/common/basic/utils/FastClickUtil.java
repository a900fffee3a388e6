/* Stand-in for the maker's repeat-tap guard (stark SDK, not served). */
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static long last;

    /** True (drop the tap) when it comes within 500 ms of the last accepted one. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - last < 500) return true;
        last = now;
        return false;
    }
}
