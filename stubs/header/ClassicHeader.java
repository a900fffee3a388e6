/* Stand-in for the refresh library's classic header: a spinner shown while refreshing. */
package header;

import android.content.Context;
import android.widget.ProgressBar;

public class ClassicHeader extends ProgressBar {
    public ClassicHeader(Context context) {
        super(context);
    }
}
