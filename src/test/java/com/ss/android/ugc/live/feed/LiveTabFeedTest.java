/*
 * Loads the live tab by the same path as FollowFeedTest and reuses its static helpers, but over a
 * plain FeedRepository and tab id 4. It also checks that the fragment factory maps id 4 to
 * LiveFeedFragment. The server is started inside the test, and try/finally stops it even when an
 * assertion fails.
 */
package com.ss.android.ugc.live.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.cache.KeyedListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerImpl;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.FeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.TabFeedViewModel;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apiserver.ApiServer;

/** The live tab (id 4): its fragment, and a grid of the rooms on air from the tab's URL, newest first. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabFeedTest {

    @Test
    public void liveTabListsTheRoomsOnAir() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            Retrofit retrofit = FollowFeedTest.retrofit(server);
            TabRepository tabs = FollowFeedTest.tabs(retrofit);
            // Only the factory's mapping is checked here; the fragment is never attached.
            assertTrue(FeedFragmentFactory.getFragmentById(4) instanceof LiveFeedFragment);
            KeyedListCache<FeedDataKey, FeedItem> cache = new KeyedListCache<>();
            FeedApi api = retrofit.create(FeedApi.class);
            // FeedRepository takes its trailing collaborators in a different order than
            // FollowFeedRepository: the user center, the VV monitor, the diff stream controller,
            // then three nulls.
            FeedRepository repository = new FeedRepository(new FeedDataManagerImpl(cache, null), () -> api, () -> null,
                    new ReactiveCache<>(), cache, null, new ReactiveCache<>(), FollowFeedTest.quiet(IUserCenter.class),
                    FollowFeedTest.quiet(FeedVVMonitor.class), FollowFeedTest.quiet(DiffStreamController.class), null, null, null);

            // Tab id 4 is passed straight in rather than looked up, as the follow test does.
            List<FeedItem> rows = FollowFeedTest.shown(new TabFeedViewModel(repository, FollowFeedTest.params(), tabs,
                    FollowFeedTest.quiet(IUserCenter.class), 4));

            // Row 0 must be user 1004's room and row 1 user 1002's. Each row's item is cast to
            // LiveRoom, so a row holding anything else fails with a ClassCastException.
            assertEquals(2, rows.size());
            assertEquals(1004L, ((LiveRoom) rows.get(0).item).owner.getId());
            assertEquals(1002L, ((LiveRoom) rows.get(1).item).owner.getId());
        } finally {
            server.stop();
        }
    }
}
