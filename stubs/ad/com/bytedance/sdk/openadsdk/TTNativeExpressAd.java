// Stand-in for the ad SDK, which is not served: only the members the app calls. It answers every
// ad request with "no ad".
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
