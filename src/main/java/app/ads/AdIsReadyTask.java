/*
 * Answers the host's ready query from the wrapper's current ad: not ready when there is none or
 * isValid is false.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.concurrent.Callable;

/**
 * NativeAdWrapper's ready status, read on the main thread: ready when the ad exists and is valid.
 */
public final class AdIsReadyTask implements Callable<MediationConstant.AdIsReadyStatus> {
    private final NativeAdWrapper wrapper;

    public AdIsReadyTask(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public MediationConstant.AdIsReadyStatus call() {
        // Read once into a local, so the null check and isValid see the same ad even if the
        // wrapper's field changes meanwhile.
        NativeUnifiedADData ad = wrapper.adData;
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
