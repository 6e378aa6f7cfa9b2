/*
 * Holds two buttons and an ad frame. onCreate lays out the window and loads the ad through showAd,
 * and a click on either button dismisses the dialog, with btn_yes calling the listener first.
 * showAd is also used by Stb_DownDialog.
 */
package com.zenvitor.cxbjal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.helper.InformationFlowHelper;
import com.zenvitor.cxbjal.ad.util.Tool;

/**
 * Asks before the box is switched on: btn_yes tells the listener, btn_no only closes.
 */
public class StartDialog extends Dialog {
    @BindView(R.id.fl_adLayout)
    FrameLayout mAdLayout;
    private final OnStartListener listener;

    public StartDialog(Context context, OnStartListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start);
        // bind must come after setContentView, since it looks up fl_adLayout in the content just
        // set, and before showAd, which uses mAdLayout.
        ButterKnife.bind(this);
        showAd(this, mAdLayout);
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_yes) {
            // listener is called with no null check, so callers must pass one.
            listener.onStart();
        }
        dismiss();
    }

    /** The dialog window and its ad, as Stb_DownDialog has them too. */
    static void showAd(Dialog dialog, FrameLayout adLayout) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(dialog.getContext().getResources().getColor(R.color.colorTrans)));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The ad width in dp is the screen width minus 40 dp; for example, 1080 px at density 3
        // gives 360 dp, so the width is 320.
        int dpWidth = Tool.px2dip(dialog.getContext(), Tool.getScreenWidth(dialog.getContext())) - 40;
        InformationFlowHelper.create(dialog.getContext()).showInfoAd(adLayout, dpWidth, 0, null);
    }

    public interface OnStartListener {
        void onStart();
    }
}
