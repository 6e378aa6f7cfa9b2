/*
 * Shows a full-screen dialog with an ad and a single button. Tapping the button dismisses the
 * dialog, starts RewardVideoActivity in a new task and, three seconds later, calls the
 * OnRemoteListener's onRemoteSuccess through the Handler. The constructor creates an ad loader
 * from TTAdManagerHolder and requests permissions through it before the dialog is shown. onCreate
 * then sets up the window, finds the views and asks for an ad the width of the screen less 40 dp.
 */
package com.zenvitor.cxbjal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.activity.RewardVideoActivity;
import com.zenvitor.cxbjal.ad.config.TTAdManagerHolder;
import com.zenvitor.cxbjal.ad.helper.InformationFlowHelper;
import com.zenvitor.cxbjal.ad.util.Tool;

public class HomePageDialog extends Dialog implements View.OnClickListener {
    private OnRemoteListener listener;
    private final Context context;
    private String TAG = "HomePageDialog";

    private Activity activity;
    private FrameLayout mADLayout;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mExpressTTAd;
    private boolean mExpressHasShowDownloadActive;
    /**
     * Any message triggers the callback. Afterwards every message and callback still pending on
     * this handler is dropped, so messages queued at that moment yield only one callback.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The constructor accepts the listener unchecked, so it may be null.
            if (listener != null) {
                listener.onRemoteSuccess();
            }
            mHander.removeCallbacksAndMessages(null);
        }
    };

    public HomePageDialog(@NonNull Context context, OnRemoteListener remoteListener) {
        super(context);
        this.listener = remoteListener;
        this.context = context;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_page);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent))); //设置窗口背景
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        //添加广告
        int screenWidth = Tool.getScreenWidth(getContext());
        int padding = 40;
        int dpWidth = Tool.px2dip(getContext(), screenWidth) - padding;
        InformationFlowHelper.create(getContext()).showInfoAd(mADLayout, dpWidth, 0, activity);
    }

    private void initView() {
        mADLayout = findViewById(R.id.ll_ad_layout);
        findViewById(R.id.btn_know).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Any click routed here takes this path; only btn_know is registered in initView.
        dismiss();
        //启动激励视频
        Intent intent = new Intent(context, RewardVideoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The 3000 ms delay is fixed, so the callback fires whatever the reward video does or how
        // long it runs.
        mHander.sendEmptyMessageDelayed(0, 3000);

    }

    /**
     * 设置监听的 Listener
     */
    public interface OnRemoteListener {
        void onRemoteSuccess();
    }
}
