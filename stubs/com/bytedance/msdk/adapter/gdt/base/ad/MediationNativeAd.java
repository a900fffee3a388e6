/* Stand-in for the mediation adapter's native-ad base: the host drives the ad by ids, through applyFunction
 * (SparseArray arguments) or call (ValueSet arguments), and hears its events through the function it gave. */
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

import java.util.function.Function;

public abstract class MediationNativeAd implements Bridge {
    /** Events handed to the host function. */
    public static final int EVENT_CLICK = 1, EVENT_VIDEO_START = 2, EVENT_VIDEO_PAUSE = 3;
    public final MediationAdLoaderBaseFunction loader;
    public final Function host;
    /** Set by the loader: the ad's price and its image mode (5 = video). */
    public double cpm;
    public int imageMode;

    public MediationNativeAd(MediationAdLoaderBaseFunction loader, Function host) {
        this.loader = loader;
        this.host = host;
    }

    public abstract Object applyFunction(int id, SparseArray values, Class type);

    public boolean isServerBidding() {
        return loader != null && loader.serverBidding;
    }

    public double getCpm() {
        return cpm;
    }

    public int getImageMode() {
        return imageMode;
    }

    public void notifyEvent(int event) {
        if (host != null) host.apply(event);
    }
}
