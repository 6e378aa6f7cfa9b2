/*
 * Shows an exit confirmation dialog with an ad in its frame. Cancel only dismisses it, while exit
 * dismisses it and then ends the process. onCreate sets the layout and window, then initView finds
 * the ad frame, so the ad request must stay after initView or it would get a null container.
 */
package com.zenvitor.cxbjal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.helper.InformationFlowHelper;
import com.zenvitor.cxbjal.ad.util.Tool;

public class ExitDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private String TAG = "ExitDialog";

    private Activity activity;

    private FrameLayout mAdLayout;

    public ExitDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(true);
        // Called last, this leaves the dialog not cancelable, and Dialog cancels on an outside
        // touch only while cancelable, so neither back nor an outside touch closes it; only the
        // two buttons do.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans))); //设置窗口背景
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        //添加广告
        int screenWidth = Tool.getScreenWidth(getContext());
        // Subtracts 40 from the dp value returned by Tool.px2dip, so a result of 360 asks for a
        // 320-wide ad; the height argument is 0.
        int dpWidth = Tool.px2dip(getContext(), screenWidth) - 40;
        InformationFlowHelper.create(getContext()).showInfoAd(mAdLayout, dpWidth, 0, activity);
    }

    private void initView() {
        findViewById(R.id.tv_dialog_exit).setOnClickListener(this);
        mAdLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_exit:
                dismiss();
                // dismiss runs first, then System.exit(0) stops the whole process, so nothing
                // scheduled after this runs.
                System.exit(0);
                break;

            default:
                break;
        }
    }
}
