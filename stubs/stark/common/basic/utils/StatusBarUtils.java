/* Stand-in for the maker's status bar helper (stark SDK, not served). */
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public final class StatusBarUtils {
    /** Lets the content draw under a transparent status bar; the flags are added to the decor view's (8192: dark icons). */
    public static void setStatusBarTranslate(Activity activity, int flags) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flags);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
