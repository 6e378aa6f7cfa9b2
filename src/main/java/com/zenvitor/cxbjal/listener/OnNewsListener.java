package com.zenvitor.cxbjal.listener;

import com.zenvitor.cxbjal.entity.News;

import java.util.List;

/**
 * The answer to a news request, on the main thread.
 */
public interface OnNewsListener {
    void onNewsSuccess(List<News.ResultBean.Data> data);

    void onNewsFail(int code, String info);
}
