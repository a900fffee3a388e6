/* Stand-in for the GDT SDK's native video listener. */
package com.qq.e.ads.nativ;

public interface NativeADMediaListener {
    void onVideoStart();

    void onVideoPause();
}
