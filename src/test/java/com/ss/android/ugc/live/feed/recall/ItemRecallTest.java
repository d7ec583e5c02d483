/*
 * Checks RecallController: each id it is given is removed from every registered feed and reported
 * once to remove listeners. Two proxy repositories are registered under keys that differ only in
 * URL; each records its deleteItem calls with its URL. The test recalls a JSON-like string, a
 * malformed string and a list of longs, then idles the main looper and checks what was removed and
 * deleted.
 */
package com.ss.android.ugc.live.feed.recall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.cache.KeyedListCache;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.repository.ItemRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A server recall (the id list a response names) takes the items out of every registered feed. */
@RunWith(RobolectricTestRunner.class)
public class ItemRecallTest {
    @Test
    public void recalledIdsLeaveEveryFeedAndMalformedListsRecallNothing() {
        FeedDataManagerImpl dataManager = new FeedDataManagerImpl(new KeyedListCache<>(), null);
        List<String> deleted = new ArrayList<>();
        for (String url : new String[]{"/hotsoon/feed/?type=video", "/hotsoon/feed/?type=video&tab_id=5"}) {
            // Both keys share the event type and the third argument; they differ only by URL.
            dataManager.registerRepository(FeedDataKey.buildKey("video", url, 1),
                    (ItemRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ItemRepository.class},
                            (proxy, method, args) -> {
                                if (method.getName().equals("deleteItem")) {
                                    // Only deleteItem is recorded, paired with the feed's URL.
                                    // Every other call answers null, which is valid only for
                                    // methods returning void or a reference.
                                    deleted.add(url + " " + args[0]);
                                }
                                return null;
                            }));
        }
        List<String> removed = new ArrayList<>();
        dataManager.registerItemRemoveListener(removed::add);
        RecallController recall = new RecallController(dataManager);

        recall.recallItem("[12, 34]");
        // Expected to recall nothing: the removal list below holds only the three ids from the
        // other two calls.
        recall.recallItem("not a list");
        // The list form takes the ids as Long values.
        recall.recallItem(Arrays.asList(56L));
        // The assertions run only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("12_0", "34_0", "56_0"), removed);
        // Three recalled ids times two registered feeds gives six deleteItem calls.
        assertEquals(6, deleted.size());
        assertTrue(deleted.contains("/hotsoon/feed/?type=video&tab_id=5 34_0"));
    }
}
