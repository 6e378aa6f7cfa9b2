/*
 * Drives a whole launch under Robolectric with native graphics. The stored news address and key
 * are written first. The launcher activity is then built and taken through setup, and the main
 * looper is drained again and again, so that work posted from other threads reaches the screen.
 * Only after that is the window sized by hand, walked for its texts and drawn into a bitmap, so
 * the output shows the settled state.
 */
package com.zenvitor.cxbjal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import news.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the news stand-in up, the app's news address pointed at it, the launcher
 * activity started as a phone's launcher would, then the screen's texts printed and its picture
 * saved to target/screen.png. It checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        NewsServer server = NewsServer.start(0);
        SharedPreUtils.getInstance().putString(Constants.NEWS_URL, server.newsUrl());
        SharedPreUtils.getInstance().putString(Constants.NEWS_KEY, "local");
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is looked up the way a home screen would look it up, so the run
        // follows whatever activity the manifest marks as launcher instead of naming a class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // the news arrive from another thread: let the main thread take them for a while
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            // idle runs the tasks already due on the paused main looper, and the 50 ms sleep gives
            // other threads time to post more, which makes about 60 rounds in the 3000 ms.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 720×1280 whatever it asks for, the same size as
        // the bitmap below, so the drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        // getLatestDialog gives null when no dialog was made, and a dialog that was made may
        // already be dismissed, hence both checks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getSimpleName());
            printTexts(dialog.getWindow().getDecorView());
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must already exist,
        // since FileOutputStream does not create folders; PNG is lossless, so the quality value of
        // 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }

    /**
     * Walks the tree depth first; a view that is not shown (hidden itself, under a hidden
     * ancestor, or not attached) is skipped with its whole subtree, and Buttons are TextViews, so
     * key labels print too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
