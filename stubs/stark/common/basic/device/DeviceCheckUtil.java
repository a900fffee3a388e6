/* Stand-in for the maker's device check (stark SDK, not served): a plain device needs no checks. */
package stark.common.basic.device;

public final class DeviceCheckUtil {
    public static void init() {
    }
}
