/* Stand-in for the refresh library's (obfuscated) refresh listener. */
package refresh;

public interface RefreshListener {
    void onRefresh();
}
