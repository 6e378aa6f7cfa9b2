/*
 * Checks the ad paths when no ad is delivered. On a remote screen started with brand-list extras,
 * the exit dialog's ad frame holds no child, and RewardVideoActivity finishes itself during setup.
 * The remote screen is then taken through pause, stop and destroy.
 */
package com.zenvitor.cxbjal;

import android.content.Intent;
import android.widget.FrameLayout;

import com.zenvitor.cxbjal.activity.RemoteActivity;
import com.zenvitor.cxbjal.ad.activity.RewardVideoActivity;
import com.zenvitor.cxbjal.dialog.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ad paths, answered "no ad" by the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void noAdLeavesFramesEmptyEndsTheVideoAndIsReleased() {
        // All three extras are strings: the category name, the 1-based brand row and the category
        // index.
        ActivityController<RemoteActivity> remote = Robolectric.buildActivity(RemoteActivity.class,
                new Intent().putExtra("Remotename", "风扇").putExtra("position", "1").putExtra("index1", "3")).setup();
        ExitDialog dialog = new ExitDialog(remote.get());
        dialog.show();
        assertEquals(0, ((FrameLayout) dialog.findViewById(R.id.fl_ad)).getChildCount());

        assertTrue(Robolectric.buildActivity(RewardVideoActivity.class).setup().get().isFinishing());
        remote.pause().stop().destroy();
    }
}
