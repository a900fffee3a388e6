/* Stand-in for the KS ad SDK's play config. */
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {
    public final boolean videoSoundEnable;

    KsVideoPlayConfig(boolean videoSoundEnable) {
        this.videoSoundEnable = videoSoundEnable;
    }

    /**
     * This stub sets sound only, while the SDK's builder also sets landscape play.
     */
    public static final class Builder {
        private boolean sound;

        public Builder videoSoundEnable(boolean b) {
            sound = b;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(sound);
        }
    }
}
