/* Stand-in for the mediation host's view binder: which views of the developer's layout the ad uses. */
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationViewBinder {
    /** Keys under which the host hands over a binder's ids. */
    public static final int KEY_MEDIA_VIEW = 1, KEY_CALL_TO_ACTION = 2;
    public int mediaViewId;
    public int callToActionId;
}
