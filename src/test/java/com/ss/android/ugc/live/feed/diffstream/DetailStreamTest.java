/*
 * Checks that the detail stream opened from a feed video starts with that video and then pages in
 * the local server's feed. Each test gets its own API server and a Retrofit bound to its URL. The
 * repository is given the shared list cache, the data manager and silent proxies for the services
 * it reports to. The test calls init with the opened item, then start, and observes the paged
 * list. It pumps the main looper until items arrive, then checks their order and types, that the
 * repository is registered under its key, and that no further pages remain.
 */
package com.ss.android.ugc.live.feed.diffstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.diffstream.model.DetailStreamFeedRepository;
import com.ss.android.ugc.live.feed.diffstream.model.api.DetailStreamApi;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

/** The detail stream opened from a feed video: it starts from that video and pages the server's feed after it. */
@RunWith(RobolectricTestRunner.class)
public class DetailStreamTest {
    /**
     * Created fresh before each test and stopped after it, so one test's server state never
     * reaches the next.
     */
    private ApiServer server;
    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        final TTNetClient client = new TTNetClient();
        // Empty interceptor list, Gson conversion and RxJava2 call adapters; the client supplier
        // hands back the same client on every call.
        retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Services the stream only reports to: every call answers zero, false or null. */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        // Reporting calls land here; the answer depends only on the method's return type.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            // A proxy that returns null for a primitive return type throws NullPointerException,
            // hence FALSE, 0 and 0L. The (Object) casts keep the conditional a reference
            // expression. Without them, 0 : 0L : null would be numeric: the int 0 would widen to a
            // long and the null would be unboxed, throwing for every method that returns a
            // reference.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
        });
    }

    @Test
    public void streamStartsFromTheOpenedVideoAndFollowsWithTheFeed() throws Exception {
        // The one list cache goes both to the data manager and to the repository.
        KeyedListCache<FeedDataKey, FeedItem> listCache = new KeyedListCache<>();
        FeedDataManagerImpl dataManager = new FeedDataManagerImpl(listCache, null);
        DetailStreamFeedRepository repository = new DetailStreamFeedRepository(dataManager, retrofit.create(DetailStreamApi.class),
                null, new ReactiveCache<>(), listCache, null, new ReactiveCache<>(), quiet(IUserCenter.class),
                quiet(FeedVVMonitor.class), quiet(DiffStreamController.class), null);
        FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 0);
        FeedItem opened = new FeedItem();
        // Type 3 is the type the assertions below expect of every feed video.
        opened.type = 3;

        // init hands over the key and the opened item; it is called before start, the order this
        // test relies on.
        repository.init(key, opened);
        PagingList<FeedItem> stream = repository.start();
        // A one-element array, because the lambda can only capture effectively final locals but
        // must store the latest list.
        final PagedList<FeedItem>[] shown = new PagedList[1];
        stream.getPageList().observeForever(list -> shown[0] = list);
        // At most 100 rounds of idling the main looper plus a 20 ms sleep, about two seconds. The
        // loop stops once two items are shown: the opened video and the first from the server.
        for (int i = 0; i < 100 && (shown[0] == null || shown[0].size() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        List<FeedItem> items = repository.getFeedItems();
        // The same object passed to init, not an equal copy.
        assertSame(opened, items.get(0));
        // then the feed: its five videos, the in-draw ad (type 5) after the first
        assertEquals(7, items.size());
        for (FeedItem item : items.subList(1, items.size())) {
            // Position 2, right after the first feed video, must be the ad of type 5; every other
            // position after the opened item must be a video of type 3.
            assertEquals(items.indexOf(item) == 2 ? 5 : 3, item.type);
        }
        // The observed paged list holds the same seven items as the repository.
        assertEquals(7, shown[0].size());
        // Pages came, so other screens find the stream under its key.
        assertSame(repository, dataManager.getFeedRepository(key));
        assertTrue(!repository.extra().hasMore);
    }
}
