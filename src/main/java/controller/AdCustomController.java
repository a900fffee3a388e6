/*
 * Carries the config store and a kind number; no method is overridden here, so the base
 * controller's answers apply.
 */
package controller;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AppConfigStore;

/**
 * The app's privacy controller for the ad SDK, over the app's config store.
 */
public final class AdCustomController extends TTCustomController {
    public final AppConfigStore store;
    public final int kind;

    public AdCustomController(AppConfigStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
