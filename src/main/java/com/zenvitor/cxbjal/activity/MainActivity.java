/*
 * Hosts the two-tab home screen: a tab bar with custom icon and label views drives a pager holding
 * RemoteFragment and SettingsFragment. onCreate binds the views, builds the fragment list, adds
 * the tabs and attaches the tab listener, and only then sets the pager adapter and selects the
 * first tab. It also shows the policy dialog while the stored first-start flag is false, and turns
 * the back key into a press-twice-then-confirm exit.
 */
package com.zenvitor.cxbjal.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.dialog.UserPolicyDialog;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;
import com.zenvitor.cxbjal.adapter.ViewPagerAdapter;
import com.zenvitor.cxbjal.dialog.ExitDialog;
import com.zenvitor.cxbjal.fragment.RemoteFragment;
import com.zenvitor.cxbjal.fragment.SettingsFragment;
import com.zenvitor.cxbjal.view.NoScrollViewPager;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.tab_tl_indicator)
    TabLayout mTab;
    @BindView(R.id.tab_vp)
    NoScrollViewPager mNoScrollView;
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();
    /**
     * Time of the last back press that showed the hint; it starts at 0, so the first press always
     * shows the hint.
     */
    private long mExitTime;
    /**
     * bgs and tvs are paired by position with the tabs and with mFragmentArrayList, so the loop
     * bound of 2 and all three lists must agree in length and order.
     */
    private int[] bgs = new int[]{R.drawable.selector_remote, R.drawable.selector_settings};
    private String tvs[] = new String[]{"首页", "设置"};

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initFragmentList();
        initTabLyout();
        initTabLayouListener();
        initWidget();
        boolean isFirstStart = SharedPreUtils.getInstance().
                getBoolean(Constants.IS_FIRST_START, false);
        // The flag reads as false when it was never stored, and nothing in this class stores it,
        // so the dialog appears on each creation until true is saved.
        if (!isFirstStart) {
            new UserPolicyDialog(this, null).show();
        }
    }

    private void initWidget() {
        ViewPagerAdapter fragementadapter = new ViewPagerAdapter(getSupportFragmentManager());
        fragementadapter.setFragmentList(mFragmentArrayList);
        mNoScrollView.setAdapter(fragementadapter);
        // getTabAt(0) is non-null only because initTabLyout has already added the tabs;
        // setCurrentItem then moves the pager to match even if that tab was already selected.
        mTab.getTabAt(0).select();
        mNoScrollView.setCurrentItem(mTab.getSelectedTabPosition());
    }

    protected void initTabLyout() {
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = mTab.newTab();
            //自定义布局
            View customView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            ImageView iv_img = customView.findViewById(R.id.iv_tab_item);
            TextView tv_title = customView.findViewById(R.id.tv_tab_item);

            iv_img.setBackgroundResource(bgs[i]);
            tv_title.setText(tvs[i]);

            tab.setCustomView(customView);
            if (i == 0) {
                iv_img.setFocusable(true);
            }
            mTab.addTab(tab);
        }
    }


    protected void initTabLayouListener() {
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //选中tab时的回调
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = mTab.getSelectedTabPosition();
                mNoScrollView.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFragmentList() {
        mFragmentArrayList.add(new RemoteFragment());
        mFragmentArrayList.add(new SettingsFragment());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With presses at 10,000 ms and 11,500 ms, the first shows the hint and stores 10,000;
            // the second comes 1,500 ms later, within 2,000, so the exit dialog opens. A gap over
            // 2,000 ms restarts the cycle.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                new ExitDialog(MainActivity.this).show();
            }
            // Returning true consumes the back key, so the default behavior of finishing the
            // activity does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
