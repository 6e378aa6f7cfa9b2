/*
 * Shows the "shehui" news channel as a vertical list. onCreateView takes the view made by the base
 * class, finds its RecyclerView and asks the shared RequestManager for the channel, using this
 * fragment as listener. onNewsSuccess fills the list, and getContentId supplies the layout id.
 */
package com.zenvitor.cxbjal.fragment.newsfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.adapter.NewsAdapter;
import com.zenvitor.cxbjal.entity.News;
import com.zenvitor.cxbjal.fragment.BaseFragment;
import com.zenvitor.cxbjal.https.RequestManager;
import com.zenvitor.cxbjal.listener.OnNewsListener;

import java.util.List;

public class ShehuiFragment extends BaseFragment implements OnNewsListener {

    /**
     * Assigned before requestNews runs, so a result arriving later can attach its adapter here.
     */
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View v= super.onCreateView(inflater,container,savedInstanceState);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        // A fresh "shehui" request goes out on every view creation.
        RequestManager.getInstance().requestNews("shehui", this);
        return v;
    }


    /**
     * A null list leaves the view empty. A non-null list gets a new layout manager and adapter
     * that replace earlier ones.
     */
    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        if (data!=null){
            LinearLayoutManager lm = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(lm);
            newsAdapter = new NewsAdapter(getContext(),data);
            // One cached row per item: for example, 18 items keep 18 off-screen rows ready, so
            // scrolling back needs no rebinding.
            mRecyclerView.setItemViewCacheSize(data.size());
            mRecyclerView.setAdapter(newsAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void onNewsFail(int code, String info) {

    }
}
