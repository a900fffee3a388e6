/* Stand-in for the maker's logger (stark SDK, not served). */
package stark.common.basic.utils;

import android.util.Log;

import java.util.Arrays;

public final class LogUtil {
    public static void e(Object... contents) {
        Log.e("LogUtil", Arrays.toString(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, Arrays.toString(contents));
    }
}
