/*
 * Shows the "yule" news channel as a vertical list. onCreateView gets the view from the base
 * class, finds the RecyclerView and requests the channel through the shared RequestManager, with
 * this fragment as listener. onNewsSuccess fills the list, and getContentId returns the layout id.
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

public class YuleFragment extends BaseFragment implements OnNewsListener {


    /**
     * Assigned before the request is made, because onNewsSuccess writes its adapter into this
     * view.
     */
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View v= super.onCreateView(inflater,container,savedInstanceState);

        mRecyclerView = v.findViewById(R.id.recyclerView);


        // Every view creation sends this request again, so a recreated view reloads the channel.
        RequestManager.getInstance().requestNews("yule",this);

        return v;
    }


    /**
     * Null data leaves the list untouched. Otherwise the layout manager goes in first, then a new
     * adapter that replaces any previous one.
     */
    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        if (data!=null){
            LinearLayoutManager lm = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(lm);
            newsAdapter = new NewsAdapter(getContext(),data);
            // The cache size is the item count. For example, 14 items keep up to 14 off-screen
            // rows without rebinding them.
            mRecyclerView.setItemViewCacheSize(data.size());
            mRecyclerView.setAdapter(newsAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void onNewsFail(int code, String info) {

    }
}
