/* Stand-in for the maker's SDK result callback: StkApi answers a request through it. */
package callback;

public interface LoadMoreListener {
    void onResult(boolean isSuccess, String msg, Object data);
}
