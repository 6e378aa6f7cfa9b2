/*
 * Gives the remote screens one layout and one click handler. initWidget binds the title, the state
 * line and two pairs of level keys from createLevels, hiding each pair that has no level. onClick
 * takes every press through vibration, the power check and the level bounds, then calls the
 * subclass's onKey and redraws the state. Subclasses change behaviour through createLevels, onKey,
 * onPower and describe, while setPower sets isOn and refreshes the display in one step.
 */
package com.zenvitor.cxbjal.activity;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.activity.BaseActivity;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;

/**
 * What the five category screens share: a title (the screen's label unless a screen sets it), a
 * power key and up to two levels, each with a down and an up key kept within its bounds. The state
 * shows in tv_state; every key vibrates when the settings' 振动提醒 box is on.
 */
public abstract class BaseRemoteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Pair i of DOWN_KEYS and UP_KEYS belongs to level i, and the arrays' length of two caps how
     * many levels get keys.
     */
    private static final int[] DOWN_KEYS = {R.id.btn_down1, R.id.btn_down2};
    private static final int[] UP_KEYS = {R.id.btn_up1, R.id.btn_up2};
    protected TextView mTvTitle;
    private TextView mTvState;
    protected boolean isOn;
    private Level[] mLevels;

    /** The levels that this screen's keys change, at most two. */
    protected abstract Level[] createLevels();

    @Override
    protected int getContentId() {
        return R.layout.activity_remote_keys;
    }

    @Override
    protected void initWidget() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(getTitle());
        mTvState = findViewById(R.id.tv_state);
        // mLevels must be set before showState runs, because describe reads it.
        mLevels = createLevels();
        for (int i = 0; i < DOWN_KEYS.length; i++) {
            Button down = findViewById(DOWN_KEYS[i]);
            Button up = findViewById(UP_KEYS[i]);
            if (i < mLevels.length) {
                down.setText(mLevels[i].name + "-");
                up.setText(mLevels[i].name + "+");
            } else {
                down.setVisibility(View.GONE);
                up.setVisibility(View.GONE);
            }
        }
        showState();
    }

    @Override
    protected void initClick() {
        // btn_mode gets the shared listener on every screen; a press on it moves no level and only
        // reaches onKey.
        for (int id : new int[]{R.id.btn_power, R.id.btn_mode, R.id.btn_down1, R.id.btn_up1, R.id.btn_down2, R.id.btn_up2}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The setting is read on each press, so a change in the settings applies without reopening
        // the screen; a value never stored counts as off.
        if (SharedPreUtils.getInstance().getBoolean(Constants.IS_VIBRATION, false)) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(50);
        }
        // Power is handled before the on check so that the box can be switched on at all; every
        // other key is refused with a toast while the box is off.
        if (view.getId() == R.id.btn_power) {
            onPower();
            return;
        }
        if (!isOn) {
            Toast.makeText(this, "请先开机", Toast.LENGTH_SHORT).show();
            return;
        }
        // A press matches at most one key id, so at most one level moves per press, and clamping
        // keeps value within [min, max]; for example, fan speed 3 stays 3 on 风速+.
        for (int i = 0; i < mLevels.length; i++) {
            Level level = mLevels[i];
            if (view.getId() == DOWN_KEYS[i]) {
                level.value = Math.max(level.min, level.value - 1);
            } else if (view.getId() == UP_KEYS[i]) {
                level.value = Math.min(level.max, level.value + 1);
            }
        }
        onKey(view.getId());
        showState();
    }

    /** A key of this screen's own, pressed while it is on. */
    protected void onKey(int id) {
    }

    protected void onPower() {
        setPower(!isOn);
    }

    protected void setPower(boolean on) {
        isOn = on;
        showState();
    }

    /**
     * With the air conditioner at 26 this gives "已开机  温度: 26℃"; a level with an empty unit, such
     * as volume, shows just the number.
     */
    protected String describe() {
        StringBuilder state = new StringBuilder("已开机");
        for (Level level : mLevels) {
            state.append("  ").append(level.name).append(": ").append(level.value).append(level.unit);
        }
        return state.toString();
    }

    private void showState() {
        mTvState.setText(isOn ? describe() : "已关机");
    }

    /**
     * min and max are inclusive bounds, value is the only field that changes, and the starting
     * value is not checked against the bounds.
     */
    protected static class Level {
        final String name;
        final String unit;
        final int min;
        final int max;
        int value;

        protected Level(String name, String unit, int min, int max, int value) {
            this.name = name;
            this.unit = unit;
            this.min = min;
            this.max = max;
            this.value = value;
        }
    }
}
