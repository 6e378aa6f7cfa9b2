/*
 * Robolectric tests of RemoteActivity, which tries one brand's remote after another, and of the
 * category screens its add button opens. They check how yes and no answers mark test keys and move
 * between remotes, and how the arrows stop at the first and last remote. They check that marks
 * carry over to the air-conditioner screen and that each screen switches on with its own state
 * text. They also check the set-top box's dialogs and vibration.
 */
package com.zenvitor.cxbjal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.zenvitor.cxbjal.activity.RemoteActivity;
import com.zenvitor.cxbjal.activity.RemoteDetailActivity;
import com.zenvitor.cxbjal.activity.Remote_FanActivity;
import com.zenvitor.cxbjal.activity.Remote_HotWaterActivity;
import com.zenvitor.cxbjal.activity.Remote_SoundActivity;
import com.zenvitor.cxbjal.activity.Remote_stb;
import com.zenvitor.cxbjal.ad.activity.RewardVideoActivity;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;
import com.zenvitor.cxbjal.dialog.RemoteDialog;
import com.zenvitor.cxbjal.dialog.StartDialog;
import com.zenvitor.cxbjal.dialog.Stb_DownDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenvitor.cxbjal.TestUtil.click;
import static com.zenvitor.cxbjal.TestUtil.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The remote test screen and the category screens that its "add" opens. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    /** RemoteActivity as AddRemoteActivity starts it for the brand row `position` of category `index`. */
    private static RemoteActivity remote(String name, int index, int position) {
        // position is 1-based, as the title's (position/total) shows, and all extras are sent as
        // strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteActivity.class)
                .putExtra("Remotename", name).putExtra("position", String.valueOf(position))
                .putExtra("index1", String.valueOf(index));
        return Robolectric.buildActivity(RemoteActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int backgroundOf(Activity activity, int id) {
        // getCreatedFromResId gives the resource the background drawable was loaded from, so the
        // tests compare images by id.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Shows RemoteDialog for the test key `id` and answers it with tv_yes or tv_no. */
    private static void answer(RemoteActivity remote, int id, int answerId) {
        click(remote.findViewById(id));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RemoteDialog);
        click(dialog.findViewById(answerId));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void testKeysMarkAndFailuresWrapAndArrowsStopAtTheEnds() {
        // Row 15 of the 15 air-conditioner brands is the last remote.
        RemoteActivity remote = remote("空调", 0, 15);
        assertEquals("空调: (15/15)", text(remote, R.id.tv_remote_name));
        answer(remote, R.id.rl_power, R.id.tv_yes);
        // A yes marks that key with bg_item; keys not yet answered keep bg_item_gray.
        assertEquals(R.mipmap.bg_item, backgroundOf(remote, R.id.rl_power));
        assertEquals(R.mipmap.bg_item_gray, backgroundOf(remote, R.id.rl_model));

        // At the last remote the right arrow only toasts: no activity starts, the title stays and
        // the mark is kept.
        click(remote.findViewById(R.id.iv_right));
        assertEquals("已经是最后一个遥控器了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(remote).getNextStartedActivity());
        assertEquals("空调: (15/15)", text(remote, R.id.tv_remote_name));
        assertEquals(R.mipmap.bg_item, backgroundOf(remote, R.id.rl_power));

        // A no on the last remote wraps to the first remote rather than stopping as the arrow
        // does.
        answer(remote, R.id.rl_model, R.id.tv_no);
        assertEquals("空调: (1/15)", text(remote, R.id.tv_remote_name));
        click(remote.findViewById(R.id.iv_left));
        assertEquals("已经是第一个遥控器了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(remote).getNextStartedActivity());
        click(remote.findViewById(R.id.iv_right));
        assertEquals("空调: (2/15)", text(remote, R.id.tv_remote_name));
        // Stepping left from remote 2 starts RewardVideoActivity, and the title goes back to 1 of
        // 15.
        click(remote.findViewById(R.id.iv_left));
        next(remote, RewardVideoActivity.class);
        assertEquals("空调: (1/15)", text(remote, R.id.tv_remote_name));
    }

    @Test
    public void addOpensEachCategorysScreenWhichSwitchesOn() {
        // The screens are listed in category order; the TV and the set-top box both use
        // Remote_stb.
        Class<?>[] screens = {RemoteDetailActivity.class, Remote_stb.class, Remote_SoundActivity.class,
                Remote_FanActivity.class, Remote_stb.class, Remote_HotWaterActivity.class};
        String[] names = {"空调", "电视", "音响", "风扇", "机顶盒", "热水器"};
        String[] states = {"已开机  温度: 26℃  模式: 制冷", "已开机  音量: 10  频道: 1", "已开机  音量: 10",
                "已开机  风速: 1档", "已开机  音量: 10  频道: 1", "已开机  温度: 50℃"};
        for (int i = 0; i < screens.length; i++) {
            RemoteActivity remote = remote(names[i], i, 1);
            click(remote.findViewById(R.id.btn_add_remote));
            Activity screen = next(remote, screens[i].asSubclass(Activity.class));
            // Only the air-conditioner screen carries the brand position in its title; the others
            // show the category name.
            assertEquals(i == 0 ? "空调: (1/15)" : names[i], text(screen, R.id.tv_title));
            assertEquals("已关机", text(screen, R.id.tv_state));
            click(screen.findViewById(R.id.btn_power));
            // Remote_stb asks before switching on, and btn_yes confirms.
            if (screen instanceof Remote_stb) {
                click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
            }
            assertEquals(states[i], text(screen, R.id.tv_state));
        }
    }

    private static long vibrated() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        return shadowOf(vibrator).getMilliseconds();
    }

    @Test
    public void airConditionerMarksTestedKeysAndKeepsTemperatureAndModeInBounds() {
        RemoteActivity remote = remote("空调", 0, 3);
        // Marking the temperature key on the test screen carries over: on the detail screen
        // btn_up1 has bg_item, while the untested power key stays gray.
        answer(remote, R.id.rl_temperature, R.id.tv_yes);
        click(remote.findViewById(R.id.btn_add_remote));
        RemoteDetailActivity ac = next(remote, RemoteDetailActivity.class);
        assertEquals("空调: (3/15)", text(ac, R.id.tv_title));
        assertEquals(R.mipmap.bg_item, backgroundOf(ac, R.id.btn_up1));
        assertEquals(R.mipmap.bg_item_gray, backgroundOf(ac, R.id.btn_power));

        // A key pressed while the unit is off only toasts, and the state stays off.
        click(ac.findViewById(R.id.btn_up1));
        assertEquals("请先开机", ShadowToast.getTextOfLatestToast());
        assertEquals("已关机", text(ac, R.id.tv_state));
        click(ac.findViewById(R.id.btn_power));
        // Six presses up from 26 °C stop at 30, and six mode presses end on 制热.
        for (int i = 0; i < 6; i++) {
            click(ac.findViewById(R.id.btn_up1));
            click(ac.findViewById(R.id.btn_mode));
        }
        assertEquals("已开机  温度: 30℃  模式: 制热", text(ac, R.id.tv_state));
        // Twenty presses down from 30 stop at 16, the lower bound.
        for (int i = 0; i < 20; i++) {
            click(ac.findViewById(R.id.btn_down1));
        }
        assertEquals("已开机  温度: 16℃  模式: 制热", text(ac, R.id.tv_state));
        // IS_VIBRATION was never set here, so no key vibrated.
        assertEquals(0, vibrated());
    }

    @Test
    public void boxAsksBeforeSwitchingOnTellsWhenOffAndVibrates() {
        // With vibration on, the first power press vibrates for 50 ms and opens StartDialog.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_VIBRATION, true);
        Remote_stb stb = Robolectric.buildActivity(Remote_stb.class,
                new Intent().putExtra("name", "机顶盒")).setup().get();
        click(stb.findViewById(R.id.btn_power));
        assertEquals(50, vibrated());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof StartDialog);
        // Answering no closes the dialog and leaves the box off.
        click(ask.findViewById(R.id.btn_no));
        assertFalse(ask.isShowing());
        assertEquals("已关机", text(stb, R.id.tv_state));

        click(stb.findViewById(R.id.btn_power));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        click(stb.findViewById(R.id.btn_down1));
        click(stb.findViewById(R.id.btn_up2));
        // From 音量 10 and 频道 1, one press of btn_down1 and one of btn_up2 give 9 and 2.
        assertEquals("已开机  音量: 9  频道: 2", text(stb, R.id.tv_state));

        // Power while on switches off at once and then shows Stb_DownDialog, whose no only closes
        // it.
        click(stb.findViewById(R.id.btn_power));
        assertEquals("已关机", text(stb, R.id.tv_state));
        Dialog off = ShadowDialog.getLatestDialog();
        assertTrue(off instanceof Stb_DownDialog && off.isShowing());
        click(off.findViewById(R.id.btn_no));
        assertFalse(off.isShowing());
    }
}
