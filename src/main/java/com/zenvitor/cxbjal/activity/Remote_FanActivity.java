package com.zenvitor.cxbjal.activity;

/**
 * The fan: power and speed.
 */
public class Remote_FanActivity extends BaseRemoteActivity {

    @Override
    protected Level[] createLevels() {
        return new Level[]{new Level("风速", "档", 1, 3, 1)};
    }
}
