/*
 * Shows a yes/no dialog with an ad frame and reports the choice through an optional
 * OnExchangeRemoteListener: yes calls OnExchangeSuccess, no calls OnExchangeDefault, and both then
 * dismiss. The listener is read only at click time, so SetOnExchangeRemoteListener may be called
 * before or after show. Without a listener the buttons simply dismiss.
 */
package com.zenvitor.cxbjal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.helper.InformationFlowHelper;
import com.zenvitor.cxbjal.ad.util.Tool;

public class RemoteDialog extends Dialog implements View.OnClickListener {
    private OnExchangeRemoteListener listener;
    private final Context context;
    private String TAG = "RemoteDialog";

    private Activity activity;
    private FrameLayout mAdLayout;

    public RemoteDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remote);
        setCanceledOnTouchOutside(true);
        // Called last, so the dialog is left not cancelable: back and outside touches do nothing,
        // the two buttons are the only way out, and no cancel path ever bypasses the listener.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans))); //设置窗口背景
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        //添加广告
        int screenWidth = Tool.getScreenWidth(getContext());
        int padding = 40;
        int dpWidth = Tool.px2dip(getContext(), screenWidth) - padding;
        // Needs mAdLayout from initView, so it must stay after that call; the width is the px2dip
        // result less 40.
        InformationFlowHelper.create(getContext()).showInfoAd(mAdLayout, dpWidth, 0, activity);
    }

    private void initView() {
        findViewById(R.id.tv_yes).setOnClickListener(this);
        mAdLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no:
                // The listener runs before dismiss, while the dialog is still showing.
                if (listener != null) {
                    listener.OnExchangeDefault();
                }
                dismiss();
                break;
            case R.id.tv_yes:
                if (listener != null) {
                    listener.OnExchangeSuccess();
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    public void SetOnExchangeRemoteListener(OnExchangeRemoteListener exchangeRemoteListener) {
        this.listener = exchangeRemoteListener;
    }

    public interface OnExchangeRemoteListener {
        void OnExchangeSuccess();

        void OnExchangeDefault();
    }
}
