package com.zenvitor.cxbjal.activity;

/**
 * The water heater: power and water temperature.
 */
public class Remote_HotWaterActivity extends BaseRemoteActivity {

    @Override
    protected Level[] createLevels() {
        return new Level[]{new Level("温度", "℃", 35, 75, 50)};
    }
}
