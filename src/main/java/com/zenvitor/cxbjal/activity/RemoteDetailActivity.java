/*
 * Adds a mode index, kept beside the levels, to the shared key handling: onKey advances it and
 * describe appends it. initWidget rewrites the title from intent extras after the base class has
 * set it.
 */
package com.zenvitor.cxbjal.activity;

import android.content.Intent;
import android.view.View;

import com.zenvitor.cxbjal.R;

/**
 * The air conditioner: power, mode and temperature. The keys found working on RemoteActivity
 * (isPower, isModel, isTemp) are marked as they were there.
 */
public class RemoteDetailActivity extends BaseRemoteActivity {
    private static final String[] MODES = {"制冷", "制热", "除湿", "送风", "自动"};
    private int mMode;

    @Override
    protected Level[] createLevels() {
        return new Level[]{new Level("温度", "℃", 16, 30, 26)};
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Intent intent = getIntent();
        // Missing extras fall back to defaults: index and type become 1 and name prints as null;
        // for example, name 空调 with index 2 and type 5 gives "空调: (2/5)".
        mTvTitle.setText(intent.getStringExtra("name") + ": (" + intent.getIntExtra("index", 1)
                + "/" + intent.getIntExtra("type", 1) + ")");
        findViewById(R.id.btn_mode).setVisibility(View.VISIBLE);
        mark(intent.getBooleanExtra("isPower", false), R.id.btn_power);
        mark(intent.getBooleanExtra("isModel", false), R.id.btn_mode);
        mark(intent.getBooleanExtra("isTemp", false), R.id.btn_down1, R.id.btn_up1);
    }

    private void mark(boolean tested, int... keys) {
        for (int key : keys) {
            // A tested key gets the normal background and an untested one the gray background; a
            // missing boolean counts as untested.
            findViewById(key).setBackgroundResource(tested ? R.mipmap.bg_item : R.mipmap.bg_item_gray);
        }
    }

    @Override
    protected void onKey(int id) {
        if (id == R.id.btn_mode) {
            // The index wraps around, so from 自动 (index 4) the next press returns to 制冷 (index 0).
            mMode = (mMode + 1) % MODES.length;
        }
    }

    @Override
    protected String describe() {
        return super.describe() + "  模式: " + MODES[mMode];
    }
}
