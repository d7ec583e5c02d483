/*
 * Wires a real feed repository, list cache and merge policy to a local ApiServer and checks how
 * the ad slot on the first video-tab page is handled. The first test stores an advertising id,
 * runs SymphonyAdParamsTask so the SDK parameters are saved, and registers a native ad under
 * feed_ad; it then expects that ad in the slot. The second test loads without any of that, expects
 * no slot, and then calls AdFeedHandler.valid directly on a hand-built slot. Each test gets its
 * own server on a free port and a graph whose proxy answers application and context with the test
 * application and anything else with null.
 */
package com.ss.android.ugc.live.ad.feed2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.paging.PagedList;
import android.os.Looper;

import com.bytedance.ad.symphony.a.a.NativeAd;
import com.bytedance.ad.symphony.AdSymphony;
import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.deviceregister.hwid.SpConfig;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.di.CoreModule;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.app.initialization.tasks.misc.SymphonyAdParamsTask;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.di.FeedCacheModule;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.filter.AdFeedFilter;
import com.ss.android.ugc.live.feed.i.DuplicateHandlerImpl;
import com.ss.android.ugc.live.feed.image.AdInfoProviderImpl;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.FollowFeedRepository;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.serializer.DeserializerRegistry;
import com.ss.di.provider.AppServiceProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

/** Feed ads: the ad SDK's bidding info goes out with the feed request, and the ad slot that comes back is filled by the SDK. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdBiddingTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 picks a free port; loadFeedPage reads the real address through server.url().
        server = ApiServer.start(0);
        TestGraphs.install((AppServiceProvider) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class}, (proxy, method, args) ->
                        method.getName().equals("application") || method.getName().equals("context") ? app : null));
    }

    @After
    public void tearDown() {
        server.stop();
        TestGraphs.install(null);
    }

    @Test
    public void anAdGivenToTheSdkFillsTheFeedsAdSlot() throws Exception {
        // commit writes synchronously, so the id is stored before the params task reads it.
        SpConfig.getApplogStatsSp(app).edit().putString("google_aid", "gaid-42").commit();
        new SymphonyAdParamsTask(app).execute();
        assertEquals("gaid-42", SharedPrefHelper.from(app).getString("symphony_gaid", ""));
        // Checks only that some user agent was saved, not its value.
        assertFalse(SharedPrefHelper.from(app).getString("symphony_ua", "").isEmpty());

        // An empty subclass is enough: only the identity of the object that ends up on the ad is
        // checked.
        NativeAd sdkAd = new NativeAd() {
        };
        // Registered before the page loads, so the ad is waiting when the slot arrives.
        AdSymphony.getInstance().getNativeAdManager().addAd("feed_ad", sdkAd);
        List<FeedItem> page = loadFeedPage();

        // the five videos, the slot after the first, then the feed's in-draw ad
        assertEquals(7, page.size());
        // Index 1 is the slot right after the first video, carrying feed item type 5.
        assertEquals(5, page.get(1).type);
        SSAd ad = (SSAd) page.get(1).item;
        assertSame(sdkAd, ad.getSdkAdInfo());
        // Once filled, the slot ad carries symphony type 2 and type "sdk".
        assertEquals(2, ad.getSymphonyType());
        assertEquals("sdk", ad.getType());
    }

    @Test
    public void withoutBiddingThereIsNoSlotAndAnUnfilledSlotIsDropped() throws Exception {
        // the five videos and the feed's in-draw ad
        assertEquals(6, loadFeedPage().size());

        FeedItem slot = new FeedItem();
        slot.type = 5;
        // Gson maps the snake_case keys onto SSAd's fields; the ad has an id, show type 1 and an
        // empty aggregation_sdk block, but no type.
        slot.item = new com.google.gson.Gson().fromJson(
                "{\"id\":7,\"show_type\":1,\"aggregation_sdk\":{\"common_data\":{}}}", SSAd.class);
        // Without a type, and with no SDK ad registered in this test, the handler rejects the
        // slot; setting type web turns it into a plain ad that passes.
        assertFalse(new AdFeedHandler().valid(slot));
        ((SSAd) slot.item).setType("web");
        assertTrue("a plain ad with an id and type stays", new AdFeedHandler().valid(slot));
    }

    /** The first page of the video tab, through the tab's repository and the feed cache module's list cache. */
    private List<FeedItem> loadFeedPage() throws Exception {
        final TTNetClient client = new TTNetClient();
        // Uses CoreModule's Gson with the registered deserializers, so the feed response is parsed
        // with the same deserializers the CoreModule Gson provides.
        Retrofit retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new CoreModule(app, new DeserializerRegistry().deserializers()).provideGson()),
                RxJava2CallAdapterFactory.create(), () -> client);
        FeedApi api = retrofit.create(FeedApi.class);
        FeedCacheModule module = new FeedCacheModule();
        // The same list cache goes to both FeedDataManagerImpl and the repository. Its merge
        // policy runs duplicates, the repeat cache and AdFeedHandler, and its discard policy runs
        // AdFeedFilter, so loaded slots pass the same valid check tested above.
        ListCache<FeedDataKey, FeedItem> listCache = module.listCache(
                module.mergePolicy(new DuplicateHandlerImpl(), module.repeatCache(), new AdFeedHandler()),
                module.discardPolicy(Collections.singleton(new AdFeedFilter(app))));
        // Collaborators the test does not check are passed as null, fresh ReactiveCache instances
        // or TestGraphs.idle results.
        FollowFeedRepository repository = new FollowFeedRepository(new FeedDataManagerImpl(listCache, null), () -> api, () -> null,
                new ReactiveCache<>(), listCache, null, new ReactiveCache<>(), TestGraphs.idle(DiffStreamController.class),
                TestGraphs.idle(FeedVVMonitor.class), TestGraphs.idle(IUserCenter.class), new AdInfoProviderImpl(), null);
        final FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 1);
        // Page size 10 and prefetch 1, keyed by the same video-tab key whose URL is passed to
        // feeds below.
        repository.init(new IFeedRepository.FeedConfig() {
            public int pageSize() { return 10; }
            public int prefetchSize() { return 1; }
            public FeedDataKey getFeedDataKey() { return key; }
            public String eventType() { return "video"; }
        });
        // A one-element array so the observer lambda can write the latest list.
        final PagedList<FeedItem>[] shown = new PagedList[1];
        // observeForever needs no lifecycle owner and starts the load; the observer is never
        // removed.
        repository.feeds(key.getUrl()).data.getPageList().observeForever(list -> shown[0] = list);
        // Waits up to 100 rounds of main-looper idling plus a 20 ms sleep (about two seconds)
        // until a non-empty page is observed.
        for (int i = 0; i < 100 && (shown[0] == null || shown[0].isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Returns the repository's merged item list rather than the observed PagedList, which
        // serves only to wait for the load.
        return repository.getFeedItems();
    }
}
