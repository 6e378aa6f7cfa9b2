// Stand-in for the ad SDK, which is not served: only the members the app calls. It answers every
// ad request with "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /** The SDK's code for a request that no ad answers. */
    public static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }
        };
    }

    /** Nothing to ask for: no ad is ever shown. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
