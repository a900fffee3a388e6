/* Stand-in for the ad SDK's mediation constants. */
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum AdIsReadyStatus { AD_IS_READY, AD_IS_NOT_READY }

    /** Why a bid was lost, as the host reports it. */
    public enum BiddingLossReason { LOW_PRICE, NO_AD, OTHER }
}
