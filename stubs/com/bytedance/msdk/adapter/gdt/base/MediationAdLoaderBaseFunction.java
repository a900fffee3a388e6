/* Stand-in for the mediation adapter's ad-loader base: the loader an ad came from and how it was bid. */
package com.bytedance.msdk.adapter.gdt.base;

public class MediationAdLoaderBaseFunction {
    /** True when the host bids for this loader's ads on its server. */
    public boolean serverBidding;
}
