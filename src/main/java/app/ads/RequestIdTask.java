/*
 * Wraps readRequestId as a Callable so it can run on the main thread behind a future; kind is
 * ignored.
 */
package app.ads;

import java.util.concurrent.Callable;

/**
 * NativeAdWrapper's request id, read on the main thread. kind 1 is the only caller's.
 */
public final class RequestIdTask implements Callable<String> {
    private final NativeAdWrapper wrapper;

    public RequestIdTask(NativeAdWrapper wrapper, int kind) {
        this.wrapper = wrapper;
    }

    @Override
    public String call() {
        return wrapper.readRequestId();
    }
}
