/*
 * Ties a banner's dislike menu to its load listener: whichever option is picked, the listener's
 * container is emptied, while show and cancel leave the banner in place.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Removes the banner from its container once the user dislikes it.
 */
public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerAdLoadListener owner;

    public BannerDislikeCallback(BannerAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        owner.container.removeAllViews();
    }

    @Override
    public final void onCancel() {
    }
}
