/*
 * Static conversions between the mediation host's types and the native ad SDK's: loss reasons for
 * bidding notifications, and view binders built from a key lookup function.
 */
package app.ads;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * Turns the host's values into the GDT SDK's.
 */
public final class AdapterUtils {
    public static int toLossReason(MediationConstant.BiddingLossReason reason) {
        // Only LOW_PRICE and NO_AD have counterparts; every other reason becomes LOSS_OTHER, and a
        // null reason throws NullPointerException in the switch.
        switch (reason) {
            case LOW_PRICE: return NativeUnifiedADData.LOSS_LOW_PRICE;
            case NO_AD: return NativeUnifiedADData.LOSS_NO_AD;
            default: return NativeUnifiedADData.LOSS_OTHER;
        }
    }

    /** The binder whose ids the function gives by key; null without a function. */
    public static MediationViewBinder toViewBinder(Function f) {
        if (f == null) return null;
        MediationViewBinder binder = new MediationViewBinder();
        // Only the media view and call-to-action ids are read, each with 0 passed as the fallback
        // value.
        binder.mediaViewId = MediationValueUtil.objectValue(f.apply(MediationViewBinder.KEY_MEDIA_VIEW), Integer.class, 0);
        binder.callToActionId = MediationValueUtil.objectValue(f.apply(MediationViewBinder.KEY_CALL_TO_ACTION), Integer.class, 0);
        return binder;
    }
}
