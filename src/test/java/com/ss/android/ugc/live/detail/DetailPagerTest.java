package com.ss.android.ugc.live.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.component.AppComponentImpl;
import com.ss.android.ugc.live.detail.ui.DetailFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** A list opened through DetailNavigator shows in the detail pager at the chosen item, each page loading its item from the server, and pages on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
// The app's start leaves process-wide state (router, network, graph): like AppStart, this runs apart from the unit tests.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailPagerTest {
    private static ApiServer server;

    /**
     * The app holds its graph and installs LeakCanary once per process: each start in this JVM (AppStart may run
     * beside this test) begins without them.
     */
    private static void forgetTheAppStart() throws ReflectiveOperationException {
        TestGraphs.install(null);
        Field leakWatcher = Class.forName("com.squareup.leakcanary.internal.LeakCanaryInternals").getDeclaredField("installedRefWatcher");
        leakWatcher.setAccessible(true);
        leakWatcher.set(null, null);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Before the Application is created, so that the hosts it reads at start point at this server.
        server = ApiServer.startFromSetting();
        forgetTheAppStart();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        forgetTheAppStart();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the pages load; true once the page of the item shows the text. */
    private static boolean pageShows(DetailActivity activity, long id, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof DetailFragment && page.getArguments().getLong("media_id") == id && shows(page.getView(), text)) {
                    return true;
                }
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void listOpensAtItsItemAndPagesToTheNext() throws Exception {
        // a screen hands over the ids of its list; each page loads its item from the server
        List<FeedItem> list = new ArrayList<>();
        for (long id = 2001; id <= 2003; id++) {
            MediaItem media = new MediaItem();
            media.setId(id);
            FeedItem item = new FeedItem();
            item.item = media;
            item.type = 3;
            list.add(item);
        }
        DetailNavigator navigator = ((AppComponentImpl) DependencyHolder.depends()).provideDetailActivityJumperProvider.get();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.withStore(from, list, (MediaItem) list.get(1).item, FeedDataKey.buildKey("video_list"), "video", "profile").jump();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());

        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        assertTrue(pageShows(activity, 2002, "New routine"));
        assertEquals(3, activity.fragmentAdapter.getCount());
        assertEquals(2002, activity.detailListViewModel.getCurItem().item.getId());

        activity.viewPager.setCurrentItem(2);
        assertTrue(pageShows(activity, 2003, "Pasta in five minutes"));
        assertEquals(2003, activity.detailListViewModel.getCurItem().item.getId());
    }
}
