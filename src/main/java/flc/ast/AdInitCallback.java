package flc.ast;

/**
 * Told once the ad manager's init is over: true when ads may load (or none are shown while reviewing).
 */
public interface AdInitCallback {
    void onResult(boolean success);
}
