/*
 * Checks TabFeedViewModel over the repository that FeedModule2 provides, for tab 1. The tab comes
 * from JSON through a proxy TabRepository. A proxy FeedDataParams gives a page size and prefetch
 * of one. While the fragment is hidden the view model has no listing. Once it is visible, the test
 * observes liveData and keeps asking past the last shown item until five items arrive. It then
 * checks the URL's path and that the shown list and the repository both hold five items.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;

import apiserver.ApiServer;
import io.reactivex.Observable;

/**
 * The For You tab's view model over the repository that the feed module builds: nothing is asked for while the tab
 * is hidden; once shown, the tab's URL is paged in from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ForYouFeedTest {
    private final ApiServer server;

    public ForYouFeedTest() throws Exception {
        server = ApiServer.start(0);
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
            // The last branch, Observable.never(), keeps the chain a reference expression, so 0
            // and 0L stay boxed; Observable-returning calls never emit.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L
                    : Observable.class.isAssignableFrom(r) ? Observable.never() : null;
        });
    }

    @Test
    public void shownTabPagesItsFeedFromTheServer() throws Exception {
        TTNetClient client = new TTNetClient();
        // Built inside the test from the server started in the constructor.
        Retrofit retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
        FeedApi api = retrofit.create(FeedApi.class);
        KeyedListCache<FeedDataKey, FeedItem> listCache = new KeyedListCache<>();
        IUserCenter userCenter = quiet(IUserCenter.class);
        // The repository as FeedModule2 builds it; the arguments follow that method's order.
        IFeedRepository repository = new FeedModule2().provideFeedRepository(new FeedDataManagerImpl(listCache, null), () -> api,
                () -> null, new ReactiveCache<>(), listCache, null, new ReactiveCache<>(), userCenter, quiet(FeedVVMonitor.class),
                quiet(DiffStreamController.class), null, null, null);
        // The tab's id, event name and full URL, parsed as the app would parse a tab list.
        TabItem tab = new Gson().fromJson("{\"id\":1,\"umeng_event\":\"video\",\"url\":\"https://example.com/hotsoon/feed/?type=video\"}", TabItem.class);
        // Any getTabById call returns this tab, whatever id it is asked for.
        TabRepository tabs = (TabRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TabRepository.class},
                (proxy, method, args) -> method.getName().equals("getTabById") ? tab : null);
        // pageSize and prefetchSize answer 1, other long-returning methods 1L, and everything else
        // an empty string.
        FeedDataParams params = (FeedDataParams) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FeedDataParams.class},
                (proxy, method, args) -> method.getName().equals("pageSize") || method.getName().equals("prefetchSize") ? 1
                        : method.getReturnType() == long.class ? 1L : "");
        TabFeedViewModel viewModel = new TabFeedViewModel(repository, params, tabs, userCenter, 1);

        viewModel.onFragmentUserVisibleHint(false);
        // While hidden, no listing has been built, so nothing has been requested.
        assertNull(viewModel.listing());
        // Becoming visible is what builds the listing whose live data is observed next.
        viewModel.onFragmentUserVisibleHint(true);
        final PagedList<FeedItem>[] shown = new PagedList[1];
        viewModel.liveData().observeForever(list -> shown[0] = list);
        // Up to 100 rounds, about two seconds, until five items are shown.
        for (int i = 0; i < 100 && (shown[0] == null || shown[0].size() < 5); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shown[0] != null && shown[0].size() > 0) {
                // Touching the last item asks the PagedList for its next page.
                shown[0].loadAround(shown[0].size() - 1);
            }
            Thread.sleep(20);
        }

        // getUrl gives back only the path and query of the tab's URL.
        assertEquals("/hotsoon/feed/?type=video", viewModel.getUrl());
        assertEquals(5, shown[0].size());
        assertEquals(5, repository.getFeedItems().size());
    }
}
