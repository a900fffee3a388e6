/*
 * Single-method callback receiving the ad manager's init outcome as a boolean.
 */
package flc.ast;

/**
 * Told once the ad manager's init is over: the SDK start's outcome, or true at once while reviewing.
 */
public interface AdInitCallback {
    void onResult(boolean success);
}
