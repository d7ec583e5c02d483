/*
 * Drives FeedAdapter's show timing with one video row, id 2001, in a RecyclerView on a visible
 * activity, and counts the reports the adapter publishes through mockItemShow. Each test leaves
 * the row on screen, then hides the page, either by onUserVisible(false) or by onStop, and expects
 * one report. Showing the page again with onUserVisible(true) or onResume and hiding it once more
 * must give a second report.
 */
package com.ss.android.ugc.live.feed.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A feed row on screen is timed while its page shows, and reported when the page is hidden. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdapterTest {

    /**
     * Holds the second value of each show event, appended in order; the tests only count the
     * entries.
     */
    private final List<Long> shown = new ArrayList<>();

    /** One video row, on screen in a list. */
    private FeedAdapter adapterOnScreen() {
        FeedItem video = new FeedItem();
        video.type = 3;
        video.item = new Gson().fromJson("{\"id\":2001}", MediaItem.class);
        // The FeedDataManager proxy answers getFeedItem with the same video and returns null for
        // anything else.
        FeedDataManager feeds = (FeedDataManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FeedDataManager.class},
                (proxy, method, args) -> method.getName().equals("getFeedItem") ? video : null);
        // The anonymous subclass fixes the data to a single row: a count of 1, the video at every
        // position, and view type 0.
        FeedAdapter adapter = new FeedAdapter(new HashMap<>(), null, feeds) {
            @Override
            public int getDataItemCount() {
                return 1;
            }

            @Override
            public Object getData(int position) {
                return video;
            }

            @Override
            public int getNormalViewType(int position, FeedItem feedItem) {
                return 0;
            }
        };
        // Subscribed before the list gets its layout, so the report from the first hide is
        // counted.
        adapter.mockItemShow().subscribe(show -> shown.add(show.second));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out and bind its row before the test
        // starts sleeping.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Test
    public void aRowStillOnScreenIsTimedAgainWhenThePageShowsAgain() throws Exception {
        FeedAdapter adapter = adapterOnScreen();
        // The row stays on screen for 60 ms before the page is hidden; only the number of reports
        // is checked, not their values.
        Thread.sleep(60);
        adapter.onUserVisible(false);
        assertEquals(1, shown.size());
        adapter.onUserVisible(true);
        Thread.sleep(60);
        adapter.onUserVisible(false);
        assertEquals(2, shown.size());
    }

    @Test
    public void aRowStillOnScreenIsTimedAgainWhenThePageResumes() throws Exception {
        FeedAdapter adapter = adapterOnScreen();
        Thread.sleep(60);
        adapter.onStop();
        assertEquals(1, shown.size());
        adapter.onResume();
        Thread.sleep(60);
        adapter.onStop();
        assertEquals(2, shown.size());
    }
}
