/*
 * setSupportDeepLink drops its flag here, whereas Pangle's builder keeps it in the slot it builds.
 */
package com.bytedance.sdk.openadsdk;

/** Stands in for Pangle (CSJ)'s ad request: the ad code and the accepted image size. */
public class AdSlot {
    private final String codeId;
    private final int imageWidth;
    private final int imageHeight;

    private AdSlot(String codeId, int imageWidth, int imageHeight) {
        this.codeId = codeId;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public static class Builder {
        private String codeId;
        private int imageWidth;
        private int imageHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, imageWidth, imageHeight);
        }
    }
}
