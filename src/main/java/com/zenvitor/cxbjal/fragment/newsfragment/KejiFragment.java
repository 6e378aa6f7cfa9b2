/*
 * Shows the "keji" news channel as a vertical list. onCreateView takes the base class's view,
 * finds its RecyclerView and requests the channel from the shared RequestManager, with this
 * fragment as listener. onNewsSuccess puts the items into the list, and getContentId gives the
 * layout.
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

public class KejiFragment extends BaseFragment implements OnNewsListener{



    /**
     * Looked up in onCreateView ahead of the request, so the callback that uses it always finds it
     * set.
     */
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v= super.onCreateView(inflater,container,savedInstanceState);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        // Issued again whenever the view is recreated, so each new view gets its own fetch.
        RequestManager.getInstance().requestNews("keji",this);
        return v;
    }


    /**
     * Null data is ignored. Otherwise the layout manager is set before the adapter, since a
     * RecyclerView without one shows nothing.
     */
    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        if (data!=null){
            LinearLayoutManager lm = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(lm);
            newsAdapter = new NewsAdapter(getContext(),data);
            // Sets the cache to the item count. With 10 items, 10 off-screen rows stay built
            // rather than being rebound.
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
