/*
 * The dialog can only be left through its two texts. onClick dismisses it first in both cases,
 * then either records consent and calls the optional listener, or ends the hosting activity.
 */
package com.zenvitor.cxbjal.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;

/**
 * The user agreement and privacy policy in short. 同意 stores IS_FIRST_START, so the dialog does not
 * show again; 不同意 closes the activity that showed it.
 */
public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final OnUserPolicyListener listener;

    public UserPolicyDialog(Context context, OnUserPolicyListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        // Not cancelable, so neither back nor a touch outside can skip the choice.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans)));
        // The dialog takes the full screen width and the height of its content, over a background
        // of colorTrans.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_agree).setOnClickListener(this);
        findViewById(R.id.tv_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes before any finish, so the dialog does not outlive the window of its
        // activity.
        dismiss();
        if (v.getId() == R.id.tv_agree) {
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
            // listener may be null, and the choice is stored either way; with a context that is
            // not an Activity, 不同意 only closes the dialog.
            if (listener != null) {
                listener.onAgree();
            }
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public interface OnUserPolicyListener {
        void onAgree();
    }
}
