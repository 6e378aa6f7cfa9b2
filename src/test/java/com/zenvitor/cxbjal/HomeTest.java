/*
 * Robolectric tests of the home grid's six categories and of the path from a category tap through
 * HomePageDialog and RewardVideoActivity to that category's brand list. They also test
 * AddRemoteActivity: the pinyin order with letter headers, the QuickIndexBar jump and its hint,
 * and a row opening RemoteActivity.
 */
package com.zenvitor.cxbjal;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvitor.cxbjal.activity.AddRemoteActivity;
import com.zenvitor.cxbjal.activity.MainActivity;
import com.zenvitor.cxbjal.activity.RemoteActivity;
import com.zenvitor.cxbjal.ad.activity.RewardVideoActivity;
import com.zenvitor.cxbjal.dialog.HomePageDialog;
import com.zenvitor.cxbjal.util.PinYinUtils;
import com.zenvitor.cxbjal.view.QuickIndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.zenvitor.cxbjal.TestUtil.click;
import static com.zenvitor.cxbjal.TestUtil.idle;
import static com.zenvitor.cxbjal.TestUtil.launch;
import static com.zenvitor.cxbjal.TestUtil.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's categories and the brand list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void categoryTapShowsDialogThenVideoThenTheCategorysBrandList() {
        MainActivity main = launch();
        GridView grid = main.findViewById(R.id.gv_remote);
        // The grid's order must match the category order of Brands.
        String[] names = {"空调", "电视", "音响", "风扇", "机顶盒", "热水器"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], grid.getItemAtPosition(i));
        }
        // Position 4 is 机顶盒, whose brand list should hold the 13 entries of Brands.STBS, as the
        // test checks at its end.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HomePageDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.btn_know));
        next(main, RewardVideoActivity.class);
        // The brand list does not start right after the video; it waits on the main looper, which
        // the next step advances by three seconds.
        assertNull(shadowOf(main).getNextStartedActivity());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AddRemoteActivity brands = next(main, AddRemoteActivity.class);
        assertEquals("机顶盒", brands.getIntent().getStringExtra("name"));
        assertEquals(13, ((ListView) brands.findViewById(R.id.listview)).getCount());
    }

    /**
     * Starts the brand list of category 0, 空调, directly, with both extras sent as strings.
     */
    private static AddRemoteActivity brandList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRemoteActivity.class)
                .putExtra("name", "空调").putExtra("index", "0");
        return Robolectric.buildActivity(AddRemoteActivity.class, intent).setup().get();
    }

    @Test
    public void brandsAreSortedByPinyinWithOneLetterHeaderPerGroup() {
        ListView list = brandList().findViewById(R.id.listview);
        // last starts empty, so the first row must show its header. From then on the pinyin keys
        // must not decrease, and a header is visible exactly when a row's first letter differs
        // from the previous row's. The header's text is that first letter even when it is hidden.
        String last = "";
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter build every row, off-screen ones included.
            View row = list.getAdapter().getView(i, null, list);
            String pinyin = PinYinUtils.getPinyin(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            TextView header = row.findViewById(R.id.tv_py);
            assertTrue(pinyin.compareTo(last) >= 0);
            assertEquals(last.isEmpty() || last.charAt(0) != pinyin.charAt(0), header.getVisibility() == View.VISIBLE);
            assertEquals(pinyin.substring(0, 1), header.getText());
            last = pinyin;
        }
        // Latin letters and dots are kept, upper-cased, around the readings of the Chinese
        // characters.
        assertEquals("A.O.SHIMISI", PinYinUtils.getPinyin("A.O.史密斯"));
        assertEquals("BOSE", PinYinUtils.getPinyin("Bose"));
    }

    private static void touch(QuickIndexBar bar, int action, char letter) {
        // Touches the middle of the letter's cell in QuickIndexBar's height / 26 split: 'S' is 18,
        // so y is 18.5 / 26 of the height.
        float y = bar.getHeight() * (letter - 'A' + 0.5f) / 26;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.getWidth() / 2f, y, 0));
        idle();
    }

    @Test
    public void indexBarJumpsToTheLetterAndShowsIt() {
        AddRemoteActivity activity = brandList();
        QuickIndexBar bar = activity.findViewById(R.id.quickindexbar);
        ListView list = activity.findViewById(R.id.listview);
        TextView hint = activity.findViewById(R.id.tv_hint);

        // A down on S shows the hint and selects the first brand whose pinyin starts with S.
        touch(bar, MotionEvent.ACTION_DOWN, 'S');
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("S", hint.getText());
        assertEquals("SANLING", PinYinUtils.getPinyin(((TextView) list.getSelectedView().findViewById(R.id.tv_name)).getText().toString()));
        int sPosition = list.getSelectedItemPosition();
        // A move into a new cell still reports its letter, so the hint changes even though the
        // selection does not.
        touch(bar, MotionEvent.ACTION_MOVE, 'Q'); // no brand under Q: the list stays
        assertEquals("Q", hint.getText());
        assertEquals(sPosition, list.getSelectedItemPosition());
        // Lifting the finger hides the hint again.
        touch(bar, MotionEvent.ACTION_UP, 'Q');
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void brandRowOpensRemoteTest() {
        AddRemoteActivity activity = brandList();
        ListView list = activity.findViewById(R.id.listview);
        // Row index 2 is the third brand, which RemoteActivity shows as 3 of the 15
        // air-conditioner brands.
        list.performItemClick(list.getChildAt(2), 2, 2);
        RemoteActivity remote = next(activity, RemoteActivity.class);
        assertEquals("空调: (3/15)", ((TextView) remote.findViewById(R.id.tv_remote_name)).getText());
    }
}
