/*
 * An empty anonymous subclass, so the type's own defaults apply unchanged.
 */
package app.ad;

/**
 * The shared ad defaults SplashAdLoader reads.
 */
public final class AdDefaultsHolder {
    public static final AdDefaults defaults = new AdDefaults() {
    };
}
