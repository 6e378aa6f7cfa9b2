/*
 * Feedback screen: the user types a suggestion of up to 150 characters and a contact, and the
 * commit button checks that the suggestion is not empty, shows a toast and clears both fields. The
 * @BindView fields and the @OnClick handler are wired by IssueHelpActivity_ViewBinding, while the
 * toolbar itself is looked up in initWidget.
 */
package com.zenvitor.cxbjal.activity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.activity.BaseActivity;

public class IssueHelpActivity extends BaseActivity {

    private Toolbar mToolLayout;
    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;


    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected void initWidget() {
        // Calls the base version first, then styles the bound toolbar views white on blue.
        super.initWidget();
        mOnBack.setImageResource(R.drawable.icon_back_white);
        mTitle.setText("问题反馈");
        mTitle.setTextColor(Color.WHITE);
        mToolLayout = findViewById(R.id.toolBar);
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Above 150 the counter is not updated, so it keeps its last value, and a toast
                // appears on each further change; typing the 151st character leaves "150/150"
                // shown.
                int length = s.toString().length();
                if (length <= 150){
                    mTvCount.setText(length+"/150");
                } else {
                    Toast.makeText(IssueHelpActivity.this,"150字以内",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_commit:
                // TextUtils.isEmpty is true only for zero length, so a suggestion made only of
                // spaces counts as input.
                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
                    Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
                    // Clearing the suggestion triggers onTextChanged with length 0, which resets
                    // the counter to "0/150".
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                    return;
                }
        }
    }
}
