/*
 * Maps the holder's loaded ad to the mediation SDK's ready or not-ready status when asked whether
 * an ad can be shown.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

/**
 * Reports whether the held ad is loaded and still valid.
 */
public final class AdReadyChecker implements Callable {
    public final AdHolder holder;

    public AdReadyChecker(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        LADI ladi = holder.loadedAd;
        // A missing ad and an expired one both give not ready, so callers get a status and never a
        // null.
        if (ladi == null || !ladi.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

}
