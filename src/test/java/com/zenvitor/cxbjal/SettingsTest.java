/*
 * Drives the settings tab of MainActivity and the feedback screen it opens under Robolectric,
 * through TestUtil: each click runs the main looper's queue, and next asserts which activity that
 * tap started and builds it from the started intent. The first test covers the version label, the
 * vibration preference and the three rows that open other screens. The second covers the feedback
 * form's empty check, character counter, length limit and clearing on submit.
 */
package com.zenvitor.cxbjal;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvitor.cxbjal.activity.IssueHelpActivity;
import com.zenvitor.cxbjal.activity.MainActivity;
import com.zenvitor.cxbjal.ad.activity.NewsWebActivity;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.zenvitor.cxbjal.TestUtil.click;
import static com.zenvitor.cxbjal.TestUtil.launch;
import static com.zenvitor.cxbjal.TestUtil.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 设置 tab and the feedback screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsShowVersionKeepVibrationAndOpenTheirPages() throws Exception {
        MainActivity main = launch();
        assertEquals("2.3.6", ((TextView) main.findViewById(R.id.tv_version_code)).getText());
        CheckBox vibration = main.findViewById(R.id.cb_vibration_remind);
        assertFalse(vibration.isChecked());
        click(vibration);
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_VIBRATION, false));
        // A fresh launch() builds a new MainActivity, so a checked box here shows the state comes
        // back from SharedPreUtils, not from the first activity's view.
        assertTrue(((CheckBox) launch().findViewById(R.id.cb_vibration_remind)).isChecked());

        // pages[i] pairs with rows[i]: ll_yinsi must open privacy.html and ll_user must open
        // user.html.
        String[] pages = {"privacy.html", "user.html"};
        int[] rows = {R.id.ll_yinsi, R.id.ll_user};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            // next takes this row's intent off the queue of started activities, so each pass
            // checks only its own tap.
            String url = next(main, NewsWebActivity.class).getIntent().getStringExtra("url");
            assertEquals("file:///android_asset/" + pages[i], url);
            // available() above zero shows the bundled page exists and is not empty.
            assertTrue(main.getAssets().open(pages[i]).available() > 0);
        }
        click(main.findViewById(R.id.ll_issue));
        next(main, IssueHelpActivity.class);
    }

    @Test
    public void feedbackCountsChecksEmptyAndClearsOnSubmit() {
        MainActivity main = launch();
        click(main.findViewById(R.id.ll_issue));
        IssueHelpActivity help = next(main, IssueHelpActivity.class);
        assertEquals("问题反馈", ((TextView) help.findViewById(R.id.toolBar_title)).getText());
        EditText suggestion = help.findViewById(R.id.et_input_suggestion);
        EditText contact = help.findViewById(R.id.et_input_contact);
        TextView count = help.findViewById(R.id.tv_count);

        click(help.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        suggestion.setText("遥控器很好用");
        assertEquals("6/150", count.getText().toString());
        char[] tooLong = new char[151];
        Arrays.fill(tooLong, 'a');
        suggestion.setText(new String(tooLong));
        // 151 characters is one over the limit, so the counter keeps the earlier 6/150 and a toast
        // reports the limit.
        assertEquals("6/150", count.getText().toString());
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());

        contact.setText("13800000000");
        click(help.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        click(help.findViewById(R.id.toolBar_onBack));
        // The toolbar's back button finishes the screen.
        assertTrue(help.isFinishing());
    }
}
