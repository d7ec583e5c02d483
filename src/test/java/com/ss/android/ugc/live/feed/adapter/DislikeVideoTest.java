/*
 * Builds a For You feed from a local server through FeedModule2's repository and waits for the
 * first page. It then binds the first video into a VideoViewHolder inflated from item_feed_video
 * inside a plain activity. The tab is a proxy whose support_dislike value comes from the test, so
 * one test sees the dislike control and its menu and the other sees neither. The server is started
 * in the constructor, and since JUnit makes a new instance per test, each test gets its own
 * server, stopped after it.
 */
package com.ss.android.ugc.live.feed.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.paging.PagedList;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.squareup.picasso.Picasso;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.cache.KeyedListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.CoreModule;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.dislike.api.DislikeApi;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.BaseFeedRepository;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedDataParams;
import com.ss.android.ugc.live.feed.viewmodel.TabFeedViewModel;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.serializer.DeserializerRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.Observable;

/** "Not interested" on a For You card: a long press on its cover offers it, and a tap sends it and takes the video out of the feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DislikeVideoTest {
    private final ApiServer server;

    public DislikeVideoTest() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The same default-answer proxy as FollowFeedTest.quiet: false, 0, 0L, Observable.never(), and
     * otherwise null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L
                    : Observable.class.isAssignableFrom(r) ? Observable.never() : null;
        });
    }

    /**
     * One round: run what is queued on the main looper, then sleep 20 ms so background work can
     * post. The loops below repeat it up to 100 times.
     */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    /**
     * repository, video and card are set by firstCard and read afterwards by the tests.
     */
    private IFeedRepository repository;
    private FeedItem video;
    private View card;

    /** The For You feed loaded from the server, and the card of its first video, as FeedModule3 makes it, in a list on screen. */
    private VideoViewHolder firstCard(int tabTakesDislikes) throws Exception {
        TTNetClient client = new TTNetClient();
        Gson gson = new CoreModule(RuntimeEnvironment.getApplication(), new DeserializerRegistry().deserializers()).provideGson();
        // The client is built inline in the same way as FollowFeedTest.retrofit.
        Retrofit retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(gson), RxJava2CallAdapterFactory.create(), () -> client);
        FeedApi api = retrofit.create(FeedApi.class);
        KeyedListCache<FeedDataKey, FeedItem> listCache = new KeyedListCache<>();
        FeedDataManagerImpl feeds = new FeedDataManagerImpl(listCache, null);
        IUserCenter userCenter = quiet(IUserCenter.class);
        // The repository comes from FeedModule2's provider; firstCard later casts it to
        // BaseFeedRepository for its data key.
        repository = new FeedModule2().provideFeedRepository(feeds, () -> api, () -> null, new ReactiveCache<>(),
                listCache, null, new ReactiveCache<>(), userCenter, quiet(FeedVVMonitor.class), quiet(DiffStreamController.class),
                null, null, null);
        // The tab is parsed from JSON so that support_dislike takes the test's argument: 1 in the
        // first test and 0 in the second.
        TabItem tab = new Gson().fromJson("{\"id\":1,\"umeng_event\":\"video\",\"support_dislike\":" + tabTakesDislikes + ",\"url\":\"/hotsoon/feed/?type=video\"}", TabItem.class);
        // Only getTabById and supportDisLike are answered. supportDisLike is true only when the
        // parsed tab's getDislike() is 1, and any other method gets null.
        TabRepository tabs = (TabRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TabRepository.class},
                (proxy, method, args) -> method.getName().equals("getTabById") ? tab
                        : method.getName().equals("supportDisLike") ? Boolean.valueOf(tab.getDislike() == 1) : null);
        // pageSize and prefetchSize get 10, methods returning long get 1L, and every other method
        // gets an empty string.
        FeedDataParams params = (FeedDataParams) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FeedDataParams.class},
                (proxy, method, args) -> method.getName().equals("pageSize") || method.getName().equals("prefetchSize") ? 10
                        : method.getReturnType() == long.class ? 1L : "");
        TabFeedViewModel viewModel = new TabFeedViewModel(repository, params, tabs, userCenter, 1);
        viewModel.onFragmentUserVisibleHint(true);
        final List<PagedList<FeedItem>> shown = new ArrayList<>();
        viewModel.liveData().observeForever(shown::add);
        // The same wait as FollowFeedTest.shown: up to 100 settle rounds until the newest page is
        // non-empty.
        for (int i = 0; i < 100 && (shown.isEmpty() || shown.get(shown.size() - 1).isEmpty()); i++) {
            settle();
        }
        // The first held item is the video the card shows and the tests look for; an empty feed
        // fails here with an index error.
        video = repository.getFeedItems().get(0);

        // the app hands out its context at start
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        try {
            // Picasso's singleton can be set only once per process, and a second set throws
            // IllegalStateException. Catching it keeps the instance that is already there.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // another test of this sandbox set it
        }
        // A visible activity whose content view is a FrameLayout gives the card a parent and a
        // window before it is bound.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        card = LayoutInflater.from(activity).inflate(R.layout.item_feed_video, list, false);
        // The holder gets the repository's FeedDataKey and the same FeedDataManagerImpl the
        // repository uses, plus a DislikeRepository over the same server.
        VideoViewHolder holder = new VideoViewHolder(card, ((BaseFeedRepository) repository).getFeedDataKey(), null, feeds,
                new DislikeRepository(retrofit.create(DislikeApi.class)), tabs);
        list.addView(card);
        // Binds the video at position 0, then settles once so that work the bind posted to the
        // looper runs.
        holder.bind(video, 0);
        settle();
        return holder;
    }

    @Test
    public void notInterestedTakesTheVideoOutOfTheFeed() throws Exception {
        VideoViewHolder holder = firstCard(1);
        // With support_dislike 1, the dislike view is visible.
        assertEquals(View.VISIBLE, card.findViewById(R.id.dislike).getVisibility());

        // performLongClick returns true only when a long-click listener handled it; the popup
        // shown is then read from the application's shadow.
        assertTrue(holder.mVideoCoverView.performLongClick());
        settle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.dis_btn).performClick();
        // Waits up to 100 rounds for the repository to drop the video, which lets the request to
        // the server return.
        for (int i = 0; i < 100 && repository.getFeedItems().contains(video); i++) {
            settle();
        }

        assertFalse(menu.isShowing());
        assertFalse(repository.getFeedItems().contains(video));
        // The latest toast must carry the dislike_video_success text.
        assertEquals(card.getContext().getString(R.string.dislike_video_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTabThatTakesNoDislikesOffersNone() throws Exception {
        VideoViewHolder holder = firstCard(0);
        // With support_dislike 0, the control is GONE and the long press goes unhandled, so no
        // popup is recorded and the video stays in the feed.
        assertEquals(View.GONE, card.findViewById(R.id.dislike).getVisibility());
        assertFalse(holder.mVideoCoverView.performLongClick());
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(repository.getFeedItems().contains(video));
    }
}
