/* Stand-in for the refresh library's (obfuscated) load-more listener; it also takes StkApi's results. */
package loading;

public interface LoadMoreListener extends refresh.RefreshListener, callback.LoadMoreListener {
    void onLoadMore();
}
