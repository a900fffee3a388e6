/* Stand-in for the GDT SDK's native ad event listener. */
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    void onADClicked();
}
