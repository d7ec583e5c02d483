/*
 * Builds SearchResultRepository from the SearchApi and EasterEggApi services, a feed data manager,
 * a list cache and an EasterEggStore, runs the query dance and reads the paged list it exposes.
 * The same KeyedListCache goes to both the feed data manager and the repository, so they share one
 * cache. A subscriber on the store stands in for the easter egg fragment: it records each egg and
 * reports load status 1 back to the store.
 */
package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.paging.PagedList;
import android.os.Looper;

import com.ss.android.ugc.core.cache.KeyedListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.easteregg.EasterEggStore;
import com.ss.android.ugc.live.search.easteregg.api.EasterEggApi;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;
import com.ss.android.ugc.live.search.v2.repository.SearchResultRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A search shows the matching videos and hashtags in cells, and hands the query's easter egg to the page. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest extends ApiCallsTestBase {

    @Test
    public void searchShowsVideosAndHashtagsAndItsEasterEgg() throws Exception {
        KeyedListCache<FeedDataKey, FeedItem> listCache = new KeyedListCache<>();
        FeedVVMonitor monitor = (FeedVVMonitor) Proxy.newProxyInstance(FeedVVMonitor.class.getClassLoader(),
                new Class[]{FeedVVMonitor.class}, (proxy, method, args) -> null);
        EasterEggStore eggs = new EasterEggStore();
        SearchResultRepository repository = new SearchResultRepository(service(SearchApi.class),
                new FeedDataManagerImpl(listCache, null), monitor, listCache, new ReactiveCache<>(), eggs,
                service(EasterEggApi.class));
        final List<EasterEgg> shownEggs = new ArrayList<>();
        // As the easter egg fragment does: it reports its load status once it has the egg.
        eggs.easterEgg().subscribe(egg -> {
            shownEggs.add(egg);
            eggs.easterEggLoadStatus().onNext(1);
        });

        final PagedList<FeedItem>[] shown = new PagedList[1];
        // startQuery's data holder exposes the page list, and observeForever keeps the latest list
        // in the one-slot array.
        repository.startQuery("dance", 0, false, 0).data.getPageList().observeForever(list -> shown[0] = list);
        // Polls for up to 200 rounds of a 10 ms sleep plus a main-looper idle, and stops at the
        // first non-empty list.
        for (int i = 0; i < 200 && (shown[0] == null || shown[0].isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Counts the items of type 3 and notes whether any item has type 6670; other types are
        // ignored.
        int videos = 0;
        boolean hashtag = false;
        for (FeedItem item : shown[0]) {
            videos += item.type == 3 ? 1 : 0;
            hashtag |= item.type == 6670;
        }
        assertEquals(2, videos);
        assertTrue(hashtag);
        // The egg reaches the subscriber only through the store, so id 601 shows that the
        // repository passed on the query's egg.
        assertEquals(601, shownEggs.get(0).getId());
    }
}
