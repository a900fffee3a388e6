/* Stand-in for the refresh library's classic footer: a spinner shown while loading more. */
package footer;

import android.content.Context;
import android.widget.ProgressBar;

public class ClassicFooter extends ProgressBar {
    public ClassicFooter(Context context) {
        super(context);
    }
}
