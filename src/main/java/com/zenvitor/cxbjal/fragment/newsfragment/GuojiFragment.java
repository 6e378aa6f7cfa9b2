/*
 * Shows the "guoji" news channel as a vertical list. onCreateView takes the base class's view,
 * finds its RecyclerView and requests the channel from the shared RequestManager, passing this
 * fragment as the listener. onNewsSuccess builds the list from the result, and getContentId names
 * the layout.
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

public class GuojiFragment extends BaseFragment implements OnNewsListener {

    /**
     * Set in onCreateView before the request is issued, which is what lets the success callback
     * reach the list.
     */
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View v= super.onCreateView(inflater,container,savedInstanceState);
        mRecyclerView = v.findViewById(R.id.recyclerView);

        // The channel key selects which feed comes back. A new request goes out each time the view
        // is created.
        RequestManager.getInstance().requestNews("guoji",this);
        return v;
    }


    /**
     * Null data leaves the list empty. Otherwise the layout manager goes in before the adapter, so
     * the list has a layout to use.
     */
    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        if (data!=null){
            LinearLayoutManager lm = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(lm);
            newsAdapter = new NewsAdapter(getContext(),data);
            // The cache size equals the item count, e.g. 15 items keep up to 15 off-screen rows,
            // so they are not rebound.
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
