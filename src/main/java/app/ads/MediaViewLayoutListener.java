/*
 * Waits through layout passes until the wrapper's media view is attached and an ad exists, then
 * binds the video a single time.
 */
package app.ads;

import android.view.ViewTreeObserver;

import com.qq.e.ads.nativ.MediaView;

/**
 * Binds the ad's video to the wrapper's media view once that view is laid out in a layout, then stops
 * listening.
 */
public final class MediaViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final NativeAdWrapper wrapper;

    public MediaViewLayoutListener(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onGlobalLayout() {
        MediaView view = wrapper.mediaView;
        // Any missing piece leaves the listener registered, so the next layout pass tries again.
        if (view == null || view.getParent() == null || wrapper.adData == null) return;
        // Removed before binding, so later layout passes cannot bind a second time.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (wrapper.videoListener == null) wrapper.videoListener = new NativeVideoListener(wrapper);
        wrapper.adData.bindMediaView(view, wrapper.videoOption, wrapper.videoListener);
    }
}
