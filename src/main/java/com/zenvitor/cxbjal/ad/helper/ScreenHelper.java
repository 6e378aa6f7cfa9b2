package com.zenvitor.cxbjal.ad.helper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zenvitor.cxbjal.ad.config.TTAdManagerHolder;

/**
 * Holds the ad client of one screen; destroyAd releases it when the screen goes.
 */
public class ScreenHelper {
    private TTAdNative mTTAdNative;

    private ScreenHelper(Activity activity) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
    }

    public static ScreenHelper create(Activity activity) {
        return new ScreenHelper(activity);
    }

    public void destroyAd() {
        mTTAdNative = null;
    }
}
