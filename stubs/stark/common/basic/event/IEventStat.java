/* Stand-in for the maker's ad event interface (stark SDK, not served) and the callbacks its ads report to. */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {
    interface IStatEventCallback {
        void onClosed();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
        void onStatRewardCb(int amount);
    }

    void statEvent1(Activity activity, ViewGroup container);
}
