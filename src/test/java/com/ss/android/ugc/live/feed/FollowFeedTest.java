/*
 * Runs the follow feed against a local ApiServer that is started before each test and stopped
 * after it. A Retrofit client built with the app's Gson reaches that server, and the tab
 * repository is filled from the server's tab list. A TabFeedViewModel over a FollowFeedRepository
 * is then made visible and observed until a non-empty page arrives. Collaborators the tests do not
 * drive are quiet proxies that answer false, zero or a never-emitting Observable. LiveTabFeedTest
 * reuses the static helpers retrofit, tabs, shown, params and quiet.
 */
package com.ss.android.ugc.live.feed;

import static org.junit.Assert.assertEquals;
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
import com.ss.android.ugc.core.di.CoreModule;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.position.FollowFeedItem;
import com.ss.android.ugc.live.feed.repository.FollowFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedDataParams;
import com.ss.android.ugc.live.feed.viewmodel.TabFeedViewModel;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;
import com.ss.android.ugc.live.main.tab.di.FeedTabModule;
import com.ss.android.ugc.live.main.tab.di.FeedTabRepositoryFactory;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.viewmodel.FollowTabViewModel;
import com.ss.android.ugc.live.serializer.DeserializerRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** The follow feed, as FeedFollowFragment opens it: the hidden follow tab's URL, its rooms on air grouped under a count row. */
@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest {
    private ApiServer server;
    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, and the client is built only after it starts because it
        // takes the server's URL.
        server = ApiServer.start(0);
        retrofit = retrofit(server);
    }

    /** A client over the server with the app's Gson (CoreModule, with the app's deserializers, as LiteApplication builds it). */
    static Retrofit retrofit(ApiServer server) {
        final TTNetClient client = new TTNetClient();
        // The Gson comes from CoreModule with the DeserializerRegistry's deserializers, so the
        // server's JSON turns into the model types the assertions cast to, such as LiveRoom and
        // FollowFeedItem.
        Gson gson = new CoreModule(RuntimeEnvironment.getApplication(), new DeserializerRegistry().deserializers()).provideGson();
        // No interceptors are passed, and the supplier returns the one TTNetClient made above, so
        // every call through this Retrofit uses the same client.
        return RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(gson), RxJava2CallAdapterFactory.create(), () -> client);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Makes a proxy of an interface whose methods return a default chosen by return type: false
     * for boolean, 0 for int, 0L for long, Observable.never() for any Observable type, and null
     * for anything else, including void.
     */
    @SuppressWarnings("unchecked")
    static <T> T quiet(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            // The checks run in order, and only primitive boolean matches the first one, so a
            // method returning Observable<Boolean> gets Observable.never(), which neither emits
            // nor completes.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L
                    : Observable.class.isAssignableFrom(r) ? Observable.never() : null;
        });
    }

    /** The tab repository as the tab module builds it, after the server's tabs came in. */
    static TabRepository tabs(Retrofit retrofit) {
        FeedTabModule module = new FeedTabModule();
        TabDataSource local = module.provideFeedTabLocalDataSource(module.provideFeedConfig(), RuntimeEnvironment.application, module.provideTabListDiff());
        TabDataSource remote = module.provideFeedTabRemoteDataSource(module.provideFeedTabApi(retrofit));
        // Both data sources are handed in as suppliers that return the instances built just above.
        TabRepository tabs = FeedTabRepositoryFactory.create(module, () -> local, () -> remote).getFeedTabRepository();
        // blockingLast waits until the update stream completes, so callers can look up tab ids; an
        // error from the stream is rethrown here.
        tabs.getAndUpdateTabList().blockingLast();
        return tabs;
    }

    /** The rows the tab's view model shows once loaded, started as BaseFeedFragment starts it when the tab shows. */
    static List<FeedItem> shown(TabFeedViewModel viewModel) throws InterruptedException {
        viewModel.onFragmentUserVisibleHint(true);
        final List<PagedList<FeedItem>> shown = new ArrayList<>();
        // observeForever needs no lifecycle owner; each PagedList the LiveData emits is appended,
        // so the last entry is the newest.
        viewModel.liveData().observeForever(shown::add);
        // Polls up to 100 rounds, about 2 s of sleep, until the newest list is non-empty. Each
        // round drains the main looper so that results posted from network threads get delivered.
        // If nothing non-empty arrives, the loop simply ends.
        for (int i = 0; i < 100 && (shown.isEmpty() || shown.get(shown.size() - 1).isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Copies the PagedList into a plain list; with no emission at all the result is an empty
        // list, not null.
        return shown.isEmpty() ? new ArrayList<FeedItem>() : new ArrayList<>(shown.get(shown.size() - 1));
    }

    /**
     * Page size 10 with prefetch 2; url() returns null, yet the follow test still reads the tab's
     * own URL from getUrl.
     */
    static FeedDataParams params() {
        return new FeedDataParams() {
            public String event() { return "video"; }
            public long getExtraId() { return 0; }
            public int pageSize() { return 10; }
            public int prefetchSize() { return 2; }
            public String url() { return null; }
        };
    }

    /** The follow feed repository as FollowFeedModule builds it, over the given user center. */
    private FollowFeedRepository repository(IUserCenter userCenter) {
        // The one cache instance goes both to FeedDataManagerImpl and to the repository, so both
        // work over the same lists.
        KeyedListCache<com.ss.android.ugc.core.model.feed.FeedDataKey, FeedItem> cache = new KeyedListCache<>();
        FeedApi api = retrofit.create(FeedApi.class);
        // The user center is the only argument that varies between the tests; the remaining
        // collaborators are null, a supplier of null, or quiet proxies.
        return new FollowFeedRepository(new FeedDataManagerImpl(cache, null), () -> api, () -> null,
                new ReactiveCache<>(), cache, null, new ReactiveCache<>(), quiet(DiffStreamController.class),
                quiet(FeedVVMonitor.class), userCenter, null, null);
    }

    @Test
    public void followedUsersOnAirAreGroupedAboveTheirVideos() throws Exception {
        TabRepository tabs = tabs(retrofit);
        // The follow tab's id is taken from FollowTabViewModel's item tab, which is looked up in
        // the filled repository.
        long followTab = new FollowTabViewModel(tabs).itemTab().getId();
        TabFeedViewModel viewModel = new TabFeedViewModel(repository(quiet(IUserCenter.class)), params(), tabs, quiet(IUserCenter.class), followTab);
        assertEquals("/hotsoon/feed/?type=follow", viewModel.getUrl());
        List<FeedItem> rows = shown(viewModel);

        // the current user (1001) follows 1002, who is on air and posted two videos
        assertEquals(5, rows.size());
        // Expected order: a row of type 1002, then a FollowFeedItem whose first entry wraps user
        // 1002's LiveRoom, then a row of type 1005, then the two videos.
        assertEquals(1002, rows.get(0).type);
        LiveRoom room = (LiveRoom) ((FollowFeedItem) rows.get(1)).items.get(0).item;
        assertEquals(1002L, room.owner.getId());
        assertEquals(1005, rows.get(2).type);
        assertEquals(1002L, rows.get(3).item.author().getId());
        assertEquals(1002L, rows.get(4).item.author().getId());
    }

    @Test
    public void loggingOutDropsTheHeldFollowFeed() throws Exception {
        PublishSubject<IUserCenter.UserState> states = PublishSubject.create();
        // Only currentUserStateChange is answered with the subject, so the test can push states;
        // every other call is passed on to a fresh quiet proxy.
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class[]{IUserCenter.class},
                (proxy, method, args) -> method.getName().equals("currentUserStateChange") ? states : method.invoke(quiet(IUserCenter.class), args));
        TabRepository tabs = tabs(retrofit);
        FollowFeedRepository repository = repository(userCenter);
        // The view model is used only to load the feed; the repository is kept so its held items
        // can be inspected.
        shown(new TabFeedViewModel(repository, params(), tabs, quiet(IUserCenter.class), new FollowTabViewModel(tabs).itemTab().getId()));
        assertEquals(5, repository.getFeedItems().size());

        // The subject emits on the calling thread, and the assertion follows with no looper idle
        // in between.
        states.onNext(new IUserCenter.UserState(IUserCenter.Status.Logout, null));
        // After the logout, either null or an empty list is accepted.
        assertTrue(repository.getFeedItems() == null || repository.getFeedItems().isEmpty());
    }
}
