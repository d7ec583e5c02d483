/*
 * Checks the profile's published and liked tabs by building each tab's feed by hand rather than
 * attaching the fragment. A `FeedDataParams` copies the tab's URL, page sizes and extra id, but
 * uses a fixed event name. A Retrofit `FeedApi` reaches the base class's server through the app's
 * Gson. `FeedModule2` builds the repository, and a `FragmentFeedViewModel` is marked visible and
 * observed until it shows a non-empty page. Collaborators that the feed only reports to come from
 * `quiet`, whose methods return false, zero, a never-emitting Observable, or null.
 */
package com.ss.android.ugc.live.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.paging.PagedList;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.ugc.core.cache.KeyedListCache;
import com.ss.android.ugc.core.di.CoreModule;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.viewmodel.FeedDataParams;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.feed.viewmodel.FragmentFeedViewModel;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.serializer.DeserializerRegistry;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/** The profile's published and liked tabs: each tab's feed, built as the tab's feed module builds it, pages its URL. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabsTest extends ApiCallsTestBase {

    @Test
    public void publishedTabListsTheUsersOwnVideos() throws Exception {
        // User 1002's published items come back in the server's order: 2005, then 2002.
        assertEquals(List.of(2005L, 2002L), shownItems(ProfilePublishFragment.inst(1002, "other_profile")));
    }

    @Test
    public void likedTabListsTheVideosTheUserLiked() throws Exception {
        // The like action is posted first, so item 2004 is already in the liked list when the
        // tab's first page is fetched.
        post("/hotsoon/item/2004/_action/", "type", "1");
        assertEquals(List.of(2004L), shownItems(LikeListFragment.inst(1001)));
    }

    /** What the tab's view model shows once the tab is visible. */
    private List<Long> shownItems(Fragment fragment) throws Exception {
        // The tab's own URL and page sizes; its event name reads the profile view model that onViewCreated builds.
        FeedDataParams tab = (FeedDataParams) fragment;
        // The fragment is never attached, so only these five values are taken, and the event name
        // is fixed instead of read from the tab.
        FeedDataParams params = new FeedDataParams() {
            public String event() { return "other_profile"; }
            public long getExtraId() { return tab.getExtraId(); }
            public int pageSize() { return tab.pageSize(); }
            public int prefetchSize() { return tab.prefetchSize(); }
            public String url() { return tab.url(); }
        };
        // The same cache goes to both the data manager and the repository, so the lists they read
        // and write are one and the same.
        KeyedListCache<FeedDataKey, FeedItem> listCache = new KeyedListCache<>();
        // Over the app's Gson (CoreModule with the app's deserializers, as LiteApplication builds it): it reads feed items.
        final TTNetClient client = new TTNetClient();
        // There are no interceptors, and the client supplier always hands back the single
        // TTNetClient made above.
        FeedApi api = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new CoreModule(RuntimeEnvironment.getApplication(), new DeserializerRegistry().deserializers()).provideGson()),
                RxJava2CallAdapterFactory.create(), () -> client).create(FeedApi.class);
        FeedModule2 module = new FeedModule2();
        // Collaborators the feed does not need for loading a page are either null or quiet
        // proxies.
        FeedViewModelFactory factory = new FeedViewModelFactory(module.provideFeedRepository(new FeedDataManagerImpl(listCache, null),
                () -> api, () -> null, new ReactiveCache<>(), listCache, quiet(MarkReadRepository.class), new ReactiveCache<>(),
                quiet(IUserCenter.class), quiet(FeedVVMonitor.class), quiet(DiffStreamController.class), null, null, null),
                null, RuntimeEnvironment.getApplication(), quiet(IUserCenter.class));
        FragmentFeedViewModel viewModel = factory.setFeedDataParams(params).create(FragmentFeedViewModel.class);
        // Marks the tab visible, as showing the fragment would, before its list is observed.
        viewModel.onFragmentUserVisibleHint(true);
        // A one-element array, so the observer lambda can store the latest list.
        final PagedList<FeedItem>[] shown = new PagedList[1];
        // observeForever needs no lifecycle owner; the observer is never removed.
        viewModel.liveData().observeForever(list -> shown[0] = list);
        // Polls up to 100 times, idling the main looper and sleeping 20 ms (about 2 s in all),
        // until a non-empty page is shown.
        for (int i = 0; i < 100 && (shown[0] == null || shown[0].isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<Long> ids = new ArrayList<>();
        for (FeedItem item : shown[0]) {
            // Each FeedItem wraps its media item; the id of that inner item is what is compared.
            ids.add(item.item.getId());
        }
        return ids;
    }

    /** Services the feed only reports to or listens on. */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        // Each call returns a value chosen only by the method's return type.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            // boolean gives false, int 0, long 0L; any Observable type, such as
            // Observable<Boolean>, gets Observable.never(), so subscribers receive nothing; every
            // other type gets null.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L
                    : Observable.class.isAssignableFrom(r) ? Observable.never() : null;
        });
    }
}
