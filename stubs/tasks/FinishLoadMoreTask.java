/* Stand-in for the refresh library's (obfuscated) task that ends a load more. */
package tasks;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinishLoadMoreTask implements Runnable {
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    /** count: the library's retry count, unused here. */
    public FinishLoadMoreTask(int count, SmartRefreshLayout layout, boolean noMoreData) {
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finish(2);
        if (noMoreData) layout.B = false;
    }
}
