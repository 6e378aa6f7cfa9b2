/*
 * Shows the "caijing" news channel as a vertical list. onCreateView takes the view built by the
 * base class, finds its RecyclerView and asks the shared RequestManager for the channel, with this
 * fragment as listener. onNewsSuccess then fills the list, and getContentId supplies the layout
 * id.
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

public class CaijingFragment extends BaseFragment implements OnNewsListener {

    /**
     * Assigned in onCreateView before the request goes out, so onNewsSuccess can use it whenever
     * the result arrives.
     */
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View v= super.onCreateView(inflater,container,savedInstanceState);

        mRecyclerView = v.findViewById(R.id.recyclerView);

        // This runs on every view creation, so a recreated view sends a fresh request.
        RequestManager.getInstance().requestNews("caijing",this);

        return  v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A null list is ignored and the RecyclerView stays empty. Otherwise a new adapter replaces
     * any earlier one.
     */
    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        if (data!=null){
            LinearLayoutManager lm = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(lm);
            newsAdapter = new NewsAdapter(getContext(),data);
            // Caches as many off-screen rows as there are items. For example, 20 items keep up to
            // 20 built rows, so scrolling back does not rebind them.
            mRecyclerView.setItemViewCacheSize(data.size());
            mRecyclerView.setAdapter(newsAdapter);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void onNewsFail(int code, String info) {

    }
}
