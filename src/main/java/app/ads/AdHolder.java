/*
 * A bare mutable slot that writers and readers share without locking.
 */
package app.ads;

import com.qq.e.comm.pi.LADI;

/**
 * Holds the ad once it has loaded (null before); AdReadyChecker reads it.
 */
public class AdHolder {
    public LADI loadedAd;
}
