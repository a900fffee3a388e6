/* Stand-in for the maker's preference helper (stark SDK, not served): ints in the app's shared preferences. */
package stark.common.basic.utils;

import android.content.Context;

public final class SPUtil {
    private static final String NAME = "stk_sp";

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
