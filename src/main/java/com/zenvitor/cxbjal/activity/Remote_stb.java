package com.zenvitor.cxbjal.activity;

import com.zenvitor.cxbjal.dialog.StartDialog;
import com.zenvitor.cxbjal.dialog.Stb_DownDialog;

/**
 * The TV and the set-top box, titled by the "name" extra. Switching on asks StartDialog first;
 * switching off shows Stb_DownDialog.
 */
public class Remote_stb extends BaseRemoteActivity {

    @Override
    protected Level[] createLevels() {
        return new Level[]{new Level("音量", "", 0, 30, 10), new Level("频道", "", 1, 999, 1)};
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTvTitle.setText(getIntent().getStringExtra("name"));
    }

    @Override
    protected void onPower() {
        if (isOn) {
            setPower(false);
            new Stb_DownDialog(this).show();
        } else {
            new StartDialog(this, () -> setPower(true)).show();
        }
    }
}
