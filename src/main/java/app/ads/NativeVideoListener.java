/*
 * Maps the ad's video start and pause to the wrapper's host events; MediaViewLayoutListener
 * creates one when the wrapper has none and reuses it otherwise.
 */
package app.ads;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeADMediaListener;

/**
 * Passes the ad's video start and pause on to the host.
 */
public final class NativeVideoListener implements NativeADMediaListener {
    private final NativeAdWrapper wrapper;

    public NativeVideoListener(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onVideoStart() {
        wrapper.notifyEvent(MediationNativeAd.EVENT_VIDEO_START);
    }

    @Override
    public void onVideoPause() {
        wrapper.notifyEvent(MediationNativeAd.EVENT_VIDEO_PAUSE);
    }
}
