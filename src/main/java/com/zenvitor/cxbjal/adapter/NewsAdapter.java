/*
 * Binds news items into RecyclerView rows showing a title, an author, up to three thumbnails and
 * an ad slot, and opens NewsWebActivity with the item's url when a row is tapped. onBindViewHolder
 * records the holder and position it binds, fills the text and hands images and ads to setGlide;
 * the Handler can call setGlide again for that last recorded row. Every image loads through Glide
 * with disk and memory caching both turned off, so each bind fetches it again. Ads go into the
 * row's frame through InformationFlowHelper, which gets the Activity only when the constructor's
 * context is one.
 */
package com.zenvitor.cxbjal.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.activity.NewsWebActivity;
import com.zenvitor.cxbjal.ad.helper.InformationFlowHelper;
import com.zenvitor.cxbjal.ad.util.Logger;
import com.zenvitor.cxbjal.ad.util.Tool;
import com.zenvitor.cxbjal.entity.News;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private Context context;
    private List<News.ResultBean.Data> mNewsList;
    private Activity activity;

    public NewsAdapter(Context context, List<News.ResultBean.Data> newsList) {
        this.context = context;
        this.mNewsList = newsList;
        // Null when the adapter is built from a context that is not an Activity, and that null is
        // then passed on to showInfoAd.
        this.activity = context instanceof Activity ? (Activity) context : null;
        // Reads newsList.size(), so a null list fails here at construction.
        Logger.outPut("debug",newsList.size()+"zzzzzz");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params while the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Built without a Looper, so it handles messages on the thread that creates the adapter, which
     * must have one.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Message 1 reloads images only for the most recently bound row, because currentHolder
            // and currentPosition are overwritten on every bind.
            if (msg.what == 1) {
                setGlide(currentHolder,currentPosition);
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Last holder and position passed to onBindViewHolder, shared with the Handler.
     */
    private ViewHolder currentHolder;
    private int currentPosition;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        currentHolder = viewHolder;
        currentPosition = position;
        setGlide(viewHolder,position);
        Logger.outPut("debug","position="+currentPosition);
        viewHolder.mNews_title.setText(mNewsList.get(position).getTitle());
        viewHolder.mNews_author_name.setText(mNewsList.get(position).getAuthor_name());
        // A new listener replaces the recycled row's old one on each bind; it captures this bind's
        // position and reads the url from the list at click time.
        viewHolder.mLl_news.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsWebActivity.class);
                intent.putExtra("url", mNewsList.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }

    /**
     * 设置图片
     *
     * @param viewHolder
     * @param position
     */
    public void setGlide(@NonNull ViewHolder viewHolder, int position){
        // All three urls present gives the three image views fixed params. Otherwise the views
        // keep the params they already have, which on a recycled holder may be the ones set here
        // for an earlier item.
        if (mNewsList.get(position).getThumbnail_pic_s() != null
                && mNewsList.get(position).getThumbnail_pic_s02() != null
                && mNewsList.get(position).getThumbnail_pic_s03() != null) {
            // Each view gets its own LayoutParams instance; 350 is a size in pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(350, 350);
            layoutParams.setMargins(1, 1, 2, 1);
            viewHolder.mNews_iv1.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(350, 350);
            layoutParams1.setMargins(1, 1, 2, 1);
            viewHolder.mNews_iv2.setLayoutParams(layoutParams1);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(350, 350);
            layoutParams2.setMargins(1, 1, 2, 1);
            viewHolder.mNews_iv3.setLayoutParams(layoutParams2);

            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(viewHolder.mNews_iv1);

            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s02())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(viewHolder.mNews_iv2);

            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s03())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(viewHolder.mNews_iv3);
        } else {
            // Any of these urls may be null here, since this branch is reached when at least one
            // of them is.
            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(viewHolder.mNews_iv1);

            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s02())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(viewHolder.mNews_iv2);

            Glide.with(context).load(mNewsList.get(position).getThumbnail_pic_s03())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(viewHolder.mNews_iv3);
        }
        //添加广告
        if (position == 0) {
            // Positions 0, 2, 4 and so on request an ad into this row's frame, while odd positions
            // request none and clear what a recycled holder still shows. The ad width is the screen
            // width passed through Tool.px2dip, and the height argument is 0.
            InformationFlowHelper.create(context).showInfoAd(viewHolder.mADLayout, Tool.px2dip(context, Tool.getScreenWidth(context)), 0,activity);
        } else if (position % 2 == 0) {
            InformationFlowHelper.create(context).showInfoAd(viewHolder.mADLayout, Tool.px2dip(context, Tool.getScreenWidth(context)), 0,activity);

        } else {
            viewHolder.mADLayout.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so after changing it the caller must notify the adapter
        // for the count and rows to match.
        return mNewsList.size();
    }

    /**
     * Looks up the row's views once per inflated item so that binding needs no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mNews_title;
        private TextView mNews_author_name;
        private ImageView mNews_iv1;
        private ImageView mNews_iv2;
        private ImageView mNews_iv3;
        private LinearLayout mLl_news;
        private FrameLayout mADLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mNews_title = itemView.findViewById(R.id.tv_news_title);
            mNews_author_name = itemView.findViewById(R.id.tv_author_name);
            mNews_iv1 = itemView.findViewById(R.id.iv_news_1);
            mNews_iv2 = itemView.findViewById(R.id.iv_news_2);
            mNews_iv3 = itemView.findViewById(R.id.iv_news_3);
            mLl_news = itemView.findViewById(R.id.ll_news);
            mADLayout = itemView.findViewById(R.id.frame_ad);
        }


    }


}
