/*
 * Reacts to the render events of one express banner. On a successful render it puts the rendered
 * view into the container of its load listener; clicks, show, dismiss and render failures are
 * ignored.
 */
package app.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class BannerAdInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    public final BannerAdLoadListener owner;

    public BannerAdInteractionListener(BannerAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdDismiss() {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        ViewGroup parentLayout = owner.container;
        owner.manager.getClass();
        // Clearing the container before addView leaves exactly one ad view in it, so a new render
        // replaces the old banner instead of stacking under it.
        parentLayout.removeAllViews();
        parentLayout.addView(view);
    }
}
