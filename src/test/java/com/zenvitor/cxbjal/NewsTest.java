/*
 * Exercises the news tabs and RequestManager's real HTTP path against a NewsServer that is started
 * before each test and stopped after it. The tab test checks the ten type tabs, the lists shown
 * for the first and sixth tab, and that a row opens NewsWebActivity on its page. The failure test
 * checks that the service's error code and reason come back unchanged and that a stopped server
 * gives ERROR_NETWORK.
 */
package com.zenvitor.cxbjal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvitor.cxbjal.activity.MainActivity;
import com.zenvitor.cxbjal.ad.activity.NewsWebActivity;
import com.zenvitor.cxbjal.ad.util.Constants;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;
import com.zenvitor.cxbjal.adapter.ViewPagerAdapter;
import com.zenvitor.cxbjal.entity.News;
import com.zenvitor.cxbjal.https.RequestManager;
import com.zenvitor.cxbjal.listener.OnNewsListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import news.NewsServer;

import static com.zenvitor.cxbjal.TestUtil.click;
import static com.zenvitor.cxbjal.TestUtil.launch;
import static com.zenvitor.cxbjal.TestUtil.next;
import static com.zenvitor.cxbjal.TestUtil.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tabs of the home page, through RequestManager and the news server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private NewsServer server;

    @Before
    public void startServer() throws Exception {
        server = NewsServer.start(0);
        // RequestManager reads NEWS_URL and NEWS_KEY on every call, so these writes redirect the
        // requests the tabs make on launch as well as the direct ones.
        SharedPreUtils.getInstance().putString(Constants.NEWS_URL, server.newsUrl());
        SharedPreUtils.getInstance().putString(Constants.NEWS_KEY, "test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The news list of the pager's current tab, once its answer is in and laid out. */
    private static RecyclerView shownList(ViewPager pager) throws InterruptedException {
        Fragment page = ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // The answer comes from a background thread through the main-thread handler, so the list's
        // adapter is set only some time after the tab exists.
        waitFor(() -> list.getAdapter() != null);
        // Robolectric does not lay views out by itself; measuring and laying out at 720 by 2000 px
        // makes the RecyclerView create the child rows that text() reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    /**
     * getChildAt matches the adapter position only while the list is unscrolled from its top, as
     * shownList leaves it.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTheirTypesNewsAndARowOpensItsPage() throws Exception {
        MainActivity main = launch();
        TabLayout tabs = main.findViewById(R.id.tl_news);
        ViewPager pager = main.findViewById(R.id.vp_news);
        assertEquals(10, tabs.getTabCount());
        assertEquals("头条", tabs.getTabAt(0).getText());
        assertEquals("体育", tabs.getTabAt(5).getText());
        RecyclerView top = shownList(pager);
        // The first tab's type gets two items from the server.
        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals("全国大部地区迎来降温 多地发布寒潮预警", text(top, 0, R.id.tv_news_title));

        // Selecting the tab moves the pager, so shownList now reads the fragment of tab 5.
        tabs.getTabAt(5).select();
        TestUtil.idle();
        RecyclerView sports = shownList(pager);
        assertEquals("篮球联赛常规赛 主队加时险胜", text(sports, 0, R.id.tv_news_title));
        assertEquals("体育快报", text(sports, 0, R.id.tv_author_name));

        click(sports.getChildAt(1).findViewById(R.id.ll_news));
        NewsWebActivity web = next(main, NewsWebActivity.class);
        String url = web.getIntent().getStringExtra("url");
        // The row's url extra is the item's page on the server, and the WebView, the first child
        // of the content view, must have loaded exactly that URL.
        assertTrue(url.endsWith("/news/tiyu02.html"));
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    /** What RequestManager answered: [code, reason] of a failure. */
    private static Object[] failure(String type) throws InterruptedException {
        Object[] answer = new Object[2];
        RequestManager.getInstance().requestNews(type, new OnNewsListener() {
            @Override
            public void onNewsSuccess(List<News.ResultBean.Data> data) {
                answer[1] = "success";
            }

            @Override
            public void onNewsFail(int code, String info) {
                answer[0] = code;
                answer[1] = info;
            }
        });
        waitFor(() -> answer[1] != null);
        return answer;
    }

    @Test
    public void errorAnswersAndNoServerAreFailures() throws Exception {
        // An unknown type and an empty key each come back as the service's own code and reason.
        // Once the server is stopped the connection fails, and the code is ERROR_NETWORK, -1.
        assertArrayEquals(new Object[]{223501, "不支持的新闻类型"}, failure("nosuchtype"));
        SharedPreUtils.getInstance().putString(Constants.NEWS_KEY, "");
        assertArrayEquals(new Object[]{10001, "KEY错误"}, failure("top"));
        server.stop();
        assertEquals(RequestManager.ERROR_NETWORK, failure("top")[0]);
    }
}
