// Stand-in for the ad SDK, which is not served: only the members the app calls. It answers every
// ad request with "no ad".
package com.bytedance.sdk.openadsdk;

/** What an ad request asks for: here only the size in dp (0 height: the ad's own). */
public class AdSlot {
    private float mWidthDp;
    private float mHeightDp;

    public static class Builder {
        private final AdSlot mAdSlot = new AdSlot();

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            mAdSlot.mWidthDp = widthDp;
            mAdSlot.mHeightDp = heightDp;
            return this;
        }

        public AdSlot build() {
            return mAdSlot;
        }
    }
}
