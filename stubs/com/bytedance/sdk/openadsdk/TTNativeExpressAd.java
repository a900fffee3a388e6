/* Stand-in for the ad SDK's express ad: renders its placeholder view on the main thread; a long press is the user's dislike. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public final class TTNativeExpressAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    private final View view;
    private final AdSlot slot;
    private final boolean renderFails;
    private AdInteractionListener listener;

    TTNativeExpressAd(View view, AdSlot slot, boolean renderFails) {
        this.view = view;
        this.slot = slot;
        this.renderFails = renderFails;
    }

    public View getExpressAdView() {
        return view;
    }

    /** One placeholder has nothing to slide. */
    public void setSlideIntervalTime(int ms) {
    }

    public void setExpressInteractionListener(AdInteractionListener l) {
        listener = l;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback cb) {
        // A long press picks the first reason at once; the SDK instead shows its dislike dialog
        // and calls onSelected after the user chooses.
        view.setOnLongClickListener(v -> {
            cb.onShow();
            cb.onSelected(0, "not interested", false);
            return true;
        });
    }

    public void render() {
        StandInAdNative.MAIN.post(() -> {
            if (renderFails) listener.onRenderFail(view, "render fail", 40002);
            else listener.onRenderSuccess(view, slot.width, slot.height);
        });
    }
}
