/*
 * Builds the settings page on the view the base fragment returns. It shows the build's version
 * name, keeps the vibration check box and the IS_VIBRATION setting in step, and fills the ad frame
 * with an information-flow ad sized from the screen width. Row taps go through one handler, which
 * either opens NewsWebActivity on a bundled asset page or starts IssueHelpActivity. The @BindView
 * fields are used only after super.onCreateView has returned.
 */
package com.zenvitor.cxbjal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.cxbjal.BuildConfig;
import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.activity.IssueHelpActivity;
import com.zenvitor.cxbjal.ad.activity.NewsWebActivity;
import com.zenvitor.cxbjal.ad.helper.InformationFlowHelper;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;
import com.zenvitor.cxbjal.ad.util.Tool;

/**
 * The settings page: version, the vibration switch the remote screens read, the two policy pages,
 * feedback, and an ad.
 */
public class SettingsFragment extends BaseFragment {

    @BindView(R.id.frame_ad)
    FrameLayout mFrameLayout;
    @BindView(R.id.cb_vibration_remind)
    CheckBox mCheckBox;
    @BindView(R.id.ll_yinsi)
    RelativeLayout llYinsi;
    @BindView(R.id.ll_user)
    RelativeLayout llUser;
    @BindView(R.id.tv_version_code)
    TextView mTvVersion;

    @Override
    public int getContentId() {
        return R.layout.fragment_settings;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        mTvVersion.setText(BuildConfig.VERSION_NAME);
        final SharedPreUtils settings = SharedPreUtils.getInstance();
        // The saved state is applied before the listener is attached, so restoring it fires no
        // callback and writes nothing back; an absent key reads as unchecked.
        mCheckBox.setChecked(settings.getBoolean(Constants.IS_VIBRATION, false));
        // Each toggle is written at once, so the remote screens that read IS_VIBRATION see the new
        // value without this page doing anything more.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                settings.putBoolean(Constants.IS_VIBRATION, isChecked));
        // The width argument is the screen width in pixels passed through Tool.px2dip, and the ad
        // is placed in mFrameLayout.
        InformationFlowHelper.create(getContext()).showInfoAd(mFrameLayout,
                Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())), 0, getActivity());
        return v;
    }

    /**
     * Both policy rows share openPage; an id not listed in the switch falls through and does
     * nothing.
     */
    @OnClick({R.id.ll_yinsi, R.id.ll_user, R.id.ll_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yinsi:
                openPage("file:///android_asset/privacy.html");
                break;
            case R.id.ll_user:
                openPage("file:///android_asset/user.html");
                break;
            case R.id.ll_issue:
                startActivity(new Intent(getContext(), IssueHelpActivity.class));
                break;
        }
    }

    /**
     * Hands the page to NewsWebActivity under the "url" extra, the key that activity reads to load
     * its WebView.
     */
    private void openPage(String url) {
        Intent intent = new Intent(getContext(), NewsWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
