/*
 * Shows the "junshi" news channel as a vertical list. onCreateView takes the view from the base
 * class, looks up the RecyclerView and asks the shared RequestManager for the channel, with this
 * fragment receiving the result. onNewsSuccess fills the list, and getContentId returns the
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

public class JunshiFragment extends BaseFragment implements OnNewsListener {


    /**
     * Filled before the request starts, so the success callback finds a list to populate.
     */
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v= super.onCreateView(inflater,container,savedInstanceState);

        mRecyclerView = v.findViewById(R.id.recyclerView);
        // Each view creation issues this request again under the "junshi" key.
        RequestManager.getInstance().requestNews("junshi",this);

        return v;
    }


    /**
     * When data is null, nothing changes and the list stays blank. Otherwise a new adapter
     * replaces any previous one.
     */
    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        if (data!=null){
            LinearLayoutManager lm = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(lm);
            newsAdapter = new NewsAdapter(getContext(),data);
            // The cache holds as many rows as there are items, e.g. 25 items allow 25 cached
            // off-screen rows, so none are rebound.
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
