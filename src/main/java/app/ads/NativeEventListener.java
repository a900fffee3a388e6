/*
 * Forwards only clicks to the wrapper as EVENT_CLICK; the kind argument is accepted but not kept,
 * so every instance behaves alike.
 */
package app.ads;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;

/**
 * Passes the ad's clicks on to the host. kind 18 is the only caller's (bindAdToView).
 */
public final class NativeEventListener implements NativeADEventListener {
    private final NativeAdWrapper wrapper;

    public NativeEventListener(NativeAdWrapper wrapper, int kind) {
        this.wrapper = wrapper;
    }

    @Override
    public void onADClicked() {
        wrapper.notifyEvent(MediationNativeAd.EVENT_CLICK);
    }
}
