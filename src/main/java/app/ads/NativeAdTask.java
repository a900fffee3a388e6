/*
 * Applies one queued action to the wrapper's native ad on the main thread; destroy also tears down
 * the wrapper's references.
 */
package app.ads;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One of NativeAdWrapper's actions on the main thread. Kinds 0-3 and 11-13 come from applyFunction, 4-10
 * from call; kind k and k + 7 do the same, so kind % 7 picks: 0 pause download, 1 resume download,
 * 2 win notification, 3 negative feedback, 4 resume, 5 pause video, 6 destroy.
 */
public final class NativeAdTask implements Runnable {
    private final NativeAdWrapper wrapper;
    private final int kind;

    public NativeAdTask(NativeAdWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        NativeUnifiedADData ad = wrapper.adData;
        // Example: kind 9 gives 9 % 7 = 2, a win notification, and kind 13 gives 6, destroy.
        int k = kind % 7;
        if (k == 6) {
            // Destroy: the ad, then the media view and everything that leads to them.
            if (ad != null) ad.destroy();
            if (wrapper.mediaView != null && wrapper.mediaView.getParent() != null) {
                ((ViewGroup) wrapper.mediaView.getParent()).removeView(wrapper.mediaView);
            }
            // Cleared even when the ad was already null, so later tasks find nothing and return at
            // the null check below.
            wrapper.adData = null;
            wrapper.mediaView = null;
            wrapper.videoListener = null;
            wrapper.context = null;
            return;
        }
        if (ad == null) return;
        switch (k) {
            case 0: ad.pauseAppDownload(); break;
            case 1: ad.resumeAppDownload(); break;
            // The wrapper's cpm is narrowed to int by the cast before it is sent.
            case 2: ad.sendWinNotification((int) wrapper.getCpm()); break;
            case 3: ad.negativeFeedback(); break;
            case 4: ad.resume(); break;
            default: ad.pauseVideo();
        }
    }
}
