/* Stand-in for the ad SDK's privacy controller base (what the app lets the SDK read); the stand-in reads nothing. */
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
