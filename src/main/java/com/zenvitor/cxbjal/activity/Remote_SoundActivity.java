package com.zenvitor.cxbjal.activity;

/**
 * The sound system: power and volume.
 */
public class Remote_SoundActivity extends BaseRemoteActivity {

    @Override
    protected Level[] createLevels() {
        return new Level[]{new Level("音量", "", 0, 30, 10)};
    }
}
