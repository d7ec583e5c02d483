/*
 * Starts the whole app against a server shared by the class and finds the visible
 * ForYouFeedFragment. It compares the titles of its on-screen rows before and after a refresh
 * fired straight at the refresh listener. A PNG of the refreshed screen is written under target,
 * with native graphics mode doing the drawing.
 */
package com.ss.android.ugc.live.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** A pull to refresh on the Video tab with nothing new on the server keeps the videos it shows (the repeat filter starts afresh). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class VideoTabRefreshTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // AppUnderTest starts one server for every test in the class, and the AfterClass method
        // stops it.
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // Titles may include null for rows without a title view; the lists are compared whole, order
    // included.
    private static List<String> titles(ForYouFeedFragment tab) {
        List<String> titles = new ArrayList<>();
        for (RecyclerView.ViewHolder row : MainScreen.rows(tab)) {
            titles.add(MainScreen.title(row));
        }
        return titles;
    }

    @Test
    public void aRefreshWithNothingNewKeepsTheVideos() throws Exception {
        MainActivity activity = MainScreen.start();
        ForYouFeedFragment video = MainScreen.shownTab(activity.getSupportFragmentManager(), ForYouFeedFragment.class);
        List<String> before = titles(video);
        // A non-empty start keeps the later equality from passing on two empty lists.
        assertFalse(before.isEmpty());

        MainScreen.pullToRefresh(video);
        // Twelve settle rounds give the refresh time to reach the server and post back before the
        // rows are read again.
        MainScreen.settle(12);
        assertEquals(before, titles(video));
        MainScreen.png(activity, "video-tab-refreshed");
    }
}
