/*
 * Builds the home screen in onCreateView after the base class has inflated and bound it. A grid
 * shows CATEGORIES; a click shows HomePageDialog and, on its callback, opens AddRemoteActivity
 * with the category's label and position. Ten news pages sit in a child-fragment pager tied to a
 * tab bar, whose labels are then set from NEWS_TABS by position.
 */
package com.zenvitor.cxbjal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.activity.AddRemoteActivity;
import com.zenvitor.cxbjal.adapter.ViewPagerAdapter;
import com.zenvitor.cxbjal.dialog.HomePageDialog;
import com.zenvitor.cxbjal.fragment.newsfragment.CaijingFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.GuojiFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.GuoneiFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.JunshiFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.KejiFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.ShehuiFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.TiyuFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.ToutiaoFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.YuleFragment;
import com.zenvitor.cxbjal.fragment.newsfragment.shishangFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The home page: the six remote categories, then the news in tabs. The categories are in the order
 * of the Brands arrays, which AddRemoteActivity and RemoteActivity index by position.
 */
public class RemoteFragment extends BaseFragment {
    /**
     * The position in this array is the index sent on, so reordering it changes which index each
     * label sends.
     */
    private static final String[] CATEGORIES = {"空调", "电视", "音响", "风扇", "机顶盒", "热水器"};
    /**
     * Must hold as many labels as there are pages in newsFragments, in the same order; there are
     * ten of each.
     */
    private static final String[] NEWS_TABS = {"头条", "社会", "国内", "国际", "娱乐", "体育", "军事",
            "科技", "财经", "时尚"};

    @Override
    public int getContentId() {
        return R.layout.fragment_remote;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super inflates and binds the layout, and v is the view it returns, which the lookups
        // below search.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        GridView gridView = v.findViewById(R.id.gv_remote);
        gridView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_remote, CATEGORIES));
        // The lambda captures position, so the callback still sends the clicked category after the
        // dialog closes.
        gridView.setOnItemClickListener((parent, view, position, id) ->
                new HomePageDialog(getContext(), () -> {
                    Intent intent = new Intent(getContext(), AddRemoteActivity.class);
                    intent.putExtra("name", CATEGORIES[position]);
                    // The index goes as a String, so 机顶盒 at position 4 sends "4", and a receiver
                    // must read it with getStringExtra.
                    intent.putExtra("index", String.valueOf(position));
                    startActivity(intent);
                }).show());

        List<Fragment> newsFragments = Arrays.asList(new ToutiaoFragment(),
                new ShehuiFragment(), new GuoneiFragment(), new GuojiFragment(), new YuleFragment(),
                new TiyuFragment(), new JunshiFragment(), new KejiFragment(), new CaijingFragment(),
                new shishangFragment());
        // getChildFragmentManager keeps the news pages nested in this fragment, so they go with it
        // rather than with the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.setFragmentList(newsFragments);
        ViewPager viewPager = v.findViewById(R.id.vp_news);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = v.findViewById(R.id.tl_news);
        // setupWithViewPager makes one tab per page, titled from the adapter's page titles, which
        // this adapter does not provide; the loop below sets the texts afterwards.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < NEWS_TABS.length; i++) {
            tabLayout.getTabAt(i).setText(NEWS_TABS[i]);
        }
        return v;
    }
}
