package com.zenvitor.cxbjal;

import android.app.Application;

import com.zenvitor.cxbjal.ad.config.TTAdManagerHolder;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;

/**
 * Sets up the stored settings and the ad SDK once, so that their getInstance()/get() need no
 * context.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
        TTAdManagerHolder.init(this);
    }
}
