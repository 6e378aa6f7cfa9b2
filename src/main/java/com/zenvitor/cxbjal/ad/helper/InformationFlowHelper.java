package com.zenvitor.cxbjal.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenvitor.cxbjal.ad.config.TTAdManagerHolder;
import com.zenvitor.cxbjal.ad.util.Logger;

import java.util.List;

/**
 * Puts an information-flow ad into a frame. With no ad the frame is left as it is.
 */
public class InformationFlowHelper {
    private final TTAdNative mTTAdNative;

    private InformationFlowHelper(Context context) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
    }

    public static InformationFlowHelper create(Context context) {
        return new InformationFlowHelper(context);
    }

    /**
     * widthDp and heightDp are the ad's size in dp; a height of 0 lets the ad choose it. activity
     * may be null.
     */
    public void showInfoAd(final FrameLayout adLayout, int widthDp, int heightDp, Activity activity) {
        AdSlot adSlot = new AdSlot.Builder().setExpressViewAcceptedSize(widthDp, heightDp).build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut("InformationFlowHelper", code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                adLayout.removeAllViews();
                adLayout.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        });
    }
}
