/*
 * Connects a real FeedDataManagerImpl through a RecallController to a FeedRequestHook and records
 * every key the feed manager reports as removed. It then passes three responses' extra data
 * through the hook: one without fatal_ids, one with two ids, and a null one. Removals are posted
 * to the main looper, so the looper is idled before the check.
 */
package com.ss.android.ugc.live.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.recall.RecallController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ids a response's extra recalls (fatal_ids) are taken out of every cached feed, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class FeedRecallTest {
    @Test
    public void fatalIdsOfAResponseAreRecalledFromTheFeeds() {
        FeedDataManagerImpl feeds = new FeedDataManagerImpl(null, null);
        List<String> removed = new ArrayList<>();
        // Keys are collected in the order the listener receives them.
        feeds.registerItemRemoveListener(removed::add);
        FeedRequestHook hook = new FeedRequestHook(new RecallController(feeds));

        // Parsed into the raw ApiResponse2 type; only the extra and error fields are used.
        ApiResponse2<?> recalling = new Gson().fromJson("{\"status_code\":0,\"extra\":{\"fatal_ids\":[123,456]}}", ApiResponse2.class);
        ApiResponse2<?> plain = new Gson().fromJson("{\"status_code\":0,\"extra\":{\"has_more\":true}}", ApiResponse2.class);
        hook.hookExtraData(plain.extra, plain.error);
        hook.hookExtraData(recalling.extra, recalling.error);
        // A null extra and null error must pass through without removing anything.
        hook.hookExtraData(null, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Each numeric id comes back as a key with "_0" appended, for example 123 becomes "123_0".
        // There are exactly two keys, so the has_more response added none.
        assertEquals(Arrays.asList("123_0", "456_0"), removed);
    }
}
