/*
 * Forwards a bidding loss to the ad with 0 and null as its other arguments, and does nothing once
 * the wrapper's ad is gone.
 */
package app.ads;

/**
 * Sends NativeAdWrapper's loss notification on the main thread. kind tells the caller apart (0 applyFunction,
 * 1 call); both send the same.
 */
public final class BiddingLossTask implements Runnable {
    private final NativeAdWrapper wrapper;
    private final int reason;

    public BiddingLossTask(NativeAdWrapper wrapper, int reason, int kind) {
        this.wrapper = wrapper;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (wrapper.adData != null) wrapper.adData.sendLossNotification(0, reason, null);
    }
}
