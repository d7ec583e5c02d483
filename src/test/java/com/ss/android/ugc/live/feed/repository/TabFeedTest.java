/*
 * Checks a tab feed built as a FollowFeedRepository over the local server's pages, with a page
 * size and prefetch of one. The test registers a FeedConfig through init, records each load
 * request's origin tag from loadMoreCallBack, then observes feeds(url). It keeps touching the last
 * shown item so each next page is asked for, until six items are shown. It then checks the item
 * count, that the video after the ad is present, the first and last request tags, and the
 * registration under the key.
 */
package com.ss.android.ugc.live.feed.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.arch.paging.PagedList;
import android.os.Looper;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.ugc.core.cache.KeyedListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.Observable;

/** A tab feed, as the feed module builds its repository: pages of the tab's URL from the server. */
@RunWith(RobolectricTestRunner.class)
public class TabFeedTest {
    private ApiServer server;
    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        final TTNetClient client = new TTNetClient();
        // Empty interceptor list and Gson and RxJava2 adapters; the client supplier always returns
        // the same client.
        retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Services the feed only reports to or listens on: every call answers zero, false, nothing or null. */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            // No casts are needed here: the last branch, Observable.never(), keeps the whole chain
            // a reference expression, so 0 and 0L stay boxed as Integer and Long. Methods
            // returning an Observable get one that never emits, so subscriptions get no events and
            // no null.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L
                    : Observable.class.isAssignableFrom(r) ? Observable.never() : null;
        });
    }

    @Test
    public void tabFeedLoadsTheServersPagesAndTellsWhereRequestsCameFrom() throws Exception {
        KeyedListCache<FeedDataKey, FeedItem> listCache = new KeyedListCache<>();
        FeedDataManagerImpl dataManager = new FeedDataManagerImpl(listCache, null);
        FeedApi api = retrofit.create(FeedApi.class);
        // The api supplier returns the same FeedApi on each call.
        FollowFeedRepository repository = new FollowFeedRepository(dataManager, () -> api, () -> null, new ReactiveCache<>(),
                listCache, null, new ReactiveCache<>(), quiet(DiffStreamController.class), quiet(FeedVVMonitor.class),
                quiet(IUserCenter.class), null, null);
        final FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 1);
        // A page size and prefetch of one make every item a separate page load, so page boundaries
        // fall after each item, including the ad.
        repository.init(new IFeedRepository.FeedConfig() {
            public int pageSize() { return 1; }
            public int prefetchSize() { return 1; }
            public FeedDataKey getFeedDataKey() { return key; }
            public String eventType() { return "video"; }
        });
        List<String> requests = new ArrayList<>();
        // Each load request emits its origin tag; the list keeps them in order.
        repository.loadMoreCallBack().subscribe(requests::add);

        PagingList<FeedItem> feed = repository.feeds(key.getUrl()).data;
        final PagedList<FeedItem>[] shown = new PagedList[1];
        feed.getPageList().observeForever(list -> shown[0] = list);
        // Up to 100 rounds, about two seconds, until six items are shown.
        for (int i = 0; i < 100 && (shown[0] == null || shown[0].size() < 6); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shown[0] != null && shown[0].size() > 0) {
                // loadAround on the last index tells the PagedList that the end was reached; with
                // a prefetch of one this asks for the next page.
                shown[0].loadAround(shown[0].size() - 1);
            }
            Thread.sleep(20);
        }

        // five videos and the in-draw ad after the first: the page after the ad starts at the next video, none skipped
        assertEquals(6, repository.getFeedItems().size());
        assertEquals(6, shown[0].size());
        // Index 1 is the ad, so index 2 must be the video that follows it, with resId 2004.
        assertEquals("2004", shown[0].get(2).resId);
        // The first request is tagged enter_auto, and the last, a later page, feed_loadmore.
        assertEquals("enter_auto", requests.get(0));
        assertEquals("feed_loadmore", requests.get(requests.size() - 1));
        // Once pages have loaded, the data manager finds this repository under the feed's key.
        assertSame(repository, dataManager.getFeedRepository(key));
    }
}
