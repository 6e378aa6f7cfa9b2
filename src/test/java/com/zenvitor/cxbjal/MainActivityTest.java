/*
 * Robolectric tests of MainActivity as it is launched. They cover the UserPolicyDialog on first
 * start and how agreeing or disagreeing is kept in IS_FIRST_START. They also cover the two bottom
 * tabs driving a NoScrollViewPager that ignores swipes, and the back key, whose first press only
 * toasts and whose second opens ExitDialog.
 */
package com.zenvitor.cxbjal;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenvitor.cxbjal.activity.MainActivity;
import com.zenvitor.cxbjal.ad.dialog.UserPolicyDialog;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;
import com.zenvitor.cxbjal.dialog.ExitDialog;
import com.zenvitor.cxbjal.view.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenvitor.cxbjal.TestUtil.click;
import static com.zenvitor.cxbjal.TestUtil.idle;
import static com.zenvitor.cxbjal.TestUtil.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void policyDialogShowsUntilAgreedThenNeverAgain() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPolicyDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.tv_agree));
        assertFalse(dialog.isShowing());
        // Agreeing stores true under IS_FIRST_START. The reset below clears the recorded dialog,
        // so a null after the second launch means that launch showed none.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));

        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingClosesTheApp() {
        MainActivity activity = launch();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree));
        assertTrue(activity.isFinishing());
        // Disagreeing finishes the activity and leaves the flag false, so a later start would ask
        // again.
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
    }

    @Test
    public void tabTapsPageButSwipesDoNot() {
        MainActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tab_tl_indicator);
        NoScrollViewPager pager = activity.findViewById(R.id.tab_vp);
        assertEquals("首页", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_item)).getText());
        assertEquals("设置", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_item)).getText());
        assertEquals(0, pager.getCurrentItem());

        // The tap goes to the custom view's parent, the tab view that handles selection, as a real
        // touch would.
        click((View) tabs.getTabAt(1).getCustomView().getParent());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(1).getCustomView().isSelected());

        long t = SystemClock.uptimeMillis();
        // A drag from x 50 to 300 at y 200 over 400 ms: the kind of rightward swipe that would
        // move a ViewPager back to page 0.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 200, 0));
        for (int x = 100; x <= 300; x += 50) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 300, 200, 0));
        idle();
        assertEquals(1, pager.getCurrentItem());

        click((View) tabs.getTabAt(0).getCustomView().getParent());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backTwiceOpensExitDialogWhoseCancelCloses() {
        MainActivity activity = launch();
        // Clears the policy dialog from the launch, so only dialogs opened by the back key are
        // seen.
        ShadowDialog.reset();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only shows the toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        // Cancelling closes the exit dialog and leaves the activity running.
        click(exit.findViewById(R.id.tv_dialog_cancel));
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }
}
