/*
 * Checks that a cached paged list whose server request fails can be retried. A KeyedListCache
 * preloaded with two items under "feed" backs a CachedPagingController. Its load callback counts
 * calls and fails every time with an IOException. After refresh, one request fails and retry must
 * issue a second. idleUntil drains the main looper in 20 ms steps, up to 100 rounds (about two
 * seconds), as the loads finish asynchronously.
 */
package com.ss.android.ugc.core.paging.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.cache.KeyedListCache;
import com.ss.android.ugc.core.cache.LruCache2;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/** A cached list's pages: cached pages first, then the server's; a failed load is retried on request. */
@RunWith(RobolectricTestRunner.class)
public class BaseCachedPageKeyedDataSourceTest {

    @Test
    public void retryOfAFailedRefreshOverCachedDataAsksTheServerAgain() throws Exception {
        KeyedListCache<String, String> data = new KeyedListCache<>();
        data.append("feed", new ArrayList<>(Arrays.asList("a", "b")));
        AtomicInteger requests = new AtomicInteger();
        PagingList<String> list = new CachedPagingController<String, String>().cacheKey("feed")
                .cache(data, new LruCache2<String, CacheExtra>())
                .loadMoreCallback((refresh, token, size) -> {
                    requests.incrementAndGet();
                    return Observable.error(new IOException("offline"));
                }).build();
        // The page list is observed so the LiveData stays active while the test runs.
        list.getPageList().observeForever(pages -> { });
        // the cached page shows; a pull to refresh fails, as the server can't be reached, and the user retries
        list.refresh();
        // Waits until the network state is set and reports failure; it may still be null right
        // after refresh.
        idleUntil(() -> list.getNetworkStat().getValue() != null && list.getNetworkStat().getValue().isFailed());
        // Only the refresh reached the callback; the cached page was served without a request.
        assertEquals(1, requests.get());
        list.retry();
        // Returns once the second request is counted, or after its round limit, in which case the
        // assert below fails.
        idleUntil(() -> requests.get() == 2);
        assertEquals(2, requests.get());
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Stops as soon as the condition holds and does not fail on timeout; callers assert
        // afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
