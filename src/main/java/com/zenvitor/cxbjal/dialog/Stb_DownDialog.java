/*
 * Uses StartDialog's showAd for the same window setup and ad; its only button dismisses it, and
 * nothing else happens on close.
 */
package com.zenvitor.cxbjal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.cxbjal.R;

/**
 * Tells that the box has been switched off; btn_no closes it.
 */
public class Stb_DownDialog extends Dialog {
    @BindView(R.id.fl_adLayout)
    FrameLayout mAdLayout;

    public Stb_DownDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stb_down);
        // Binding comes after setContentView and before showAd, which needs mAdLayout filled.
        ButterKnife.bind(this);
        StartDialog.showAd(this, mAdLayout);
    }

    @OnClick(R.id.btn_no)
    public void onViewClicked(View view) {
        dismiss();
    }
}
