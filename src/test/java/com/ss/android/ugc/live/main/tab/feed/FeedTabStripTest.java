/*
 * Builds the feed tab repository from the tab module's own providers, with a local source built on
 * the context and a remote source on Retrofit to a local API server, then reads the tab lists the
 * repository emits. The first run is expected to emit the default list and then the server's five
 * tabs, and to write those tabs to the tabs_cache preferences. After the server is stopped, a
 * rebuilt repository's first emission is expected to come from that cache. Finally, storeLastTab
 * is checked to record the last shown tab id.
 */
package com.ss.android.ugc.live.main.tab.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.ugc.live.main.tab.di.FeedTabModule;
import com.ss.android.ugc.live.main.tab.di.FeedTabRepositoryFactory;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

/** The feed tab strip, as the tab module builds it: cached or default tabs first, then the server's, which are kept. */
@RunWith(RobolectricTestRunner.class)
public class FeedTabStripTest {
    private ApiServer server;
    /**
     * The same module instance provides both the first repository and the restarted one.
     */
    private FeedTabModule module = new FeedTabModule();
    /**
     * The Robolectric application context, whose shared preferences keep the tab cache between the
     * two repositories within one test.
     */
    private Context context = RuntimeEnvironment.application;
    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        final TTNetClient client = new TTNetClient();
        retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Built as the app component builds it: the local source first, then the server one. */
    private TabRepository repository() {
        TabDataSource local = module.provideFeedTabLocalDataSource(module.provideFeedConfig(), context, module.provideTabListDiff());
        TabDataSource remote = module.provideFeedTabRemoteDataSource(module.provideFeedTabApi(retrofit));
        // The factory takes the sources as suppliers, and each supplier here returns the instance
        // built just above.
        return FeedTabRepositoryFactory.create(module, () -> local, () -> remote).getFeedTabRepository();
    }

    @Test
    public void serverTabsFollowTheDefaultOnesAndAreCachedForTheNextStart() {
        // toList collects every list emitted until the stream completes, so the first element is
        // the initial list and the last one is the server's.
        List<List<TabItem>> lists = repository().getAndUpdateTabList().toList().blockingGet();

        assertTrue(lists.get(0).get(0).getUrl().contains("/hotsoon/feed/?type=video"));
        List<TabItem> served = lists.get(lists.size() - 1);
        assertEquals(5, served.size()); // then the live and city tabs and the hidden follow tab
        assertEquals("Nearby", served.get(1).getName());
        assertTrue(context.getSharedPreferences("tabs_cache", 0).getString("tabs", "").contains("tab_id=5"));

        // With the server stopped, the restarted repository's first emission can only come from
        // what the first run stored.
        server.stop();
        TabRepository restarted = repository();
        List<TabItem> cached = restarted.getAndUpdateTabList().blockingFirst();
        // Index 1 carries id 1, read back from the cache that the first run wrote.
        assertEquals(1, cached.get(1).getId());
        restarted.storeLastTab(5);
        // storeLastTab writes the id under last_show_tab in last_tab_cache; the 0 is only the
        // default for the read.
        assertEquals(5, context.getSharedPreferences("last_tab_cache", 0).getLong("last_show_tab", 0));
    }
}
