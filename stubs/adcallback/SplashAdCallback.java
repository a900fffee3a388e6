/* Stand-in (stark SDK, not served): the callback a splash ad loader is given. */
package adcallback;

import splash.SplashFinishCallback;

public interface SplashAdCallback extends SplashFinishCallback {
}
