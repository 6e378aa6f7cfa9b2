package com.zenvitor.cxbjal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvitor.cxbjal.activity.MainActivity;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: a tap as a user makes it, and the screen that a tap starts. */
public class TestUtil {

    /**
     * MainActivity as the launcher starts it. Its news are asked from this machine, where nothing
     * answers unless a test starts the news server.
     */
    public static MainActivity launch() {
        if (SharedPreUtils.getInstance().getString(Constants.NEWS_URL, null) == null) {
            SharedPreUtils.getInstance().putString(Constants.NEWS_URL, "http://127.0.0.1:9/");
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Runs what the main thread has queued (ButterKnife re-enables clicks this way too). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until done says yes (answers come from other threads), 5 s at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The activity that `from` started last, checked to be of `type`, started with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
