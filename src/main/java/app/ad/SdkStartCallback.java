/*
 * Adapts the ad SDK's start callback to AdInitCallback: success reports true, and failure logs the
 * code and message under a manager tag and reports false.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import core.AdEventLogger;
import flc.ast.AdInitCallback;
import stark.common.basic.utils.LogUtil;

/**
 * Passes the SDK start's outcome to the init callback.
 */
public final class SdkStartCallback implements TTAdSdk.Callback {
    public final BdAdManager manager;
    public final AdInitCallback callback;

    public SdkStartCallback(BdAdManager manager, AdInitCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void success() {
        AdEventLogger.notifyCallback(callback, true);
    }

    @Override
    public final void fail(int code, String msg) {
        // Failure details go only to the log; the init callback receives just false.
        LogUtil.eTag("BDADManager:", code, msg);
        AdEventLogger.notifyCallback(callback, false);
    }
}
