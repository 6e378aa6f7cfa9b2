package com.zenvitor.cxbjal.ad.util;

import android.util.Log;

import com.zenvitor.cxbjal.BuildConfig;

/**
 * The ad helpers' error callbacks log through outPut, with their class name as the tag.
 */
public class Logger {

    /** Logs only in debug builds. */
    public static void outPut(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
