/*
 * Builds the news request URL on the caller's thread, then fetches the JSON answer and parses it
 * into News on a new thread for each call. It posts the outcome to the main looper, so the
 * listener always runs on the main thread. A thrown exception or a null parse result ends as
 * ERROR_NETWORK. Error_code 0 with a result passes its data to onNewsSuccess; anything else passes
 * the service's own code and reason to onNewsFail.
 */
package com.zenvitor.cxbjal.https;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.Logger;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;
import com.zenvitor.cxbjal.entity.News;
import com.zenvitor.cxbjal.listener.OnNewsListener;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the news service for the items of one type, off the main thread, and answers on it. The
 * service's address and key are settings (Constants.NEWS_URL, Constants.NEWS_KEY).
 */
public class RequestManager {
    /** A failed connection or an answer that can't be read. */
    public static final int ERROR_NETWORK = -1;
    private static final String DEFAULT_NEWS_URL = "http://v.juhe.cn/toutiao/index";
    private static final RequestManager sInstance = new RequestManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static RequestManager getInstance() {
        return sInstance;
    }

    public void requestNews(final String type, final OnNewsListener listener) {
        SharedPreUtils settings = SharedPreUtils.getInstance();
        // The settings are read on every call, so a changed address takes effect at once.
        // appendQueryParameter encodes each value, so type top and key test turn a base of
        // .../index into .../index?type=top&key=test.
        final String url = Uri.parse(settings.getString(Constants.NEWS_URL, DEFAULT_NEWS_URL)).buildUpon()
                .appendQueryParameter("type", type)
                .appendQueryParameter("key", settings.getString(Constants.NEWS_KEY, ""))
                .build().toString();
        new Thread(() -> {
            News news = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // getInputStream throws on an HTTP error status and on a refused connection, so
                // those cases also end in the catch below; the reader is closed before the finally
                // disconnects.
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    news = new Gson().fromJson(reader, News.class);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Logger.outPut("RequestManager", e.toString());
            }
            final News answer = news;
            mMainHandler.post(() -> {
                if (answer == null) {
                    listener.onNewsFail(ERROR_NETWORK, "network error");
                } else if (answer.getError_code() == 0 && answer.getResult() != null) {
                    listener.onNewsSuccess(answer.getResult().getData());
                } else {
                    listener.onNewsFail(answer.getError_code(), answer.getReason());
                }
            });
        }).start();
    }
}
