/*
 * Has no layout of its own. onCreate asks for a reward video with a default AdSlot, and the
 * listener decides when the screen ends: at once on a load error, otherwise through the
 * interaction listener set on the loaded ad.
 */
package com.zenvitor.cxbjal.ad.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zenvitor.cxbjal.ad.config.TTAdManagerHolder;
import com.zenvitor.cxbjal.ad.util.Logger;

/**
 * Asks for a reward video and shows it; finishes when the video is closed or none comes.
 */
public class RewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder().build();
        TTAdManagerHolder.get().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut("RewardVideoActivity", code + " " + message);
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The listener is set before showRewardVideoAd, so that no callback of the shown
                // ad comes before it is in place.
                ad.setRewardAdInteractionListener(RewardVideoActivity.this::finish);
                ad.showRewardVideoAd(RewardVideoActivity.this);
            }
        });
    }
}
