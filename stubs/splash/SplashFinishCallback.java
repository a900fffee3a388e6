/* Stand-in (stark SDK, not served): told once the splash is over, whatever the ad did. */
package splash;

public interface SplashFinishCallback {
    void proceed();
}
