/* Stand-in for the ad SDK's ad request: code id, ad count and express size are what the stand-in uses. */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    final int count;
    final float width, height;

    AdSlot(Builder b) {
        codeId = b.codeId;
        count = b.count;
        width = b.width;
        height = b.height;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;
        private int count = 1;
        private float width, height;

        public Builder setCodeId(String id) {
            codeId = id;
            return this;
        }

        public Builder setAdCount(int n) {
            count = n;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float w, float h) {
            width = w;
            height = h;
            return this;
        }

        /**
         * This stub ignores its sizes, as do the deep-link, orientation and load-type setters
         * below, while the SDK's builder keeps each of them on the slot.
         */
        public Builder setImageAcceptedSize(int w, int h) {
            return this;
        }

        public Builder setSupportDeepLink(boolean b) {
            return this;
        }

        public Builder setOrientation(int o) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType t) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
