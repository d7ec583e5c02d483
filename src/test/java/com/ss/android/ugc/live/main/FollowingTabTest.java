/*
 * Signs in through the visitor login fragment, opens the main activity, switches to the Following
 * tab and follows the feed fragment from recommended users to followed videos. It follows user
 * 1002 from the recommendation list, then taps the tab again to refresh. It checks that the
 * recommendation layout is gone and the list is back at its top. It also checks that the shown
 * video rows carry the two expected titles, the on-air row starts with that user, and a cover tap
 * starts the detail activity. Apart from the sign-in wait, the waits are fixed rounds of fake and
 * real time.
 */
package com.ss.android.ugc.live.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.feed.FeedFollowFragment;
import com.ss.android.ugc.live.feed.adapter.FollowVideoViewHolder;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

/**
 * The Following tab of the signed-in main screen: with nobody followed it offers recommended users; once one is followed,
 * the tab shows them on air and their videos, and a tap on a video opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class FollowingTabTest {
    private static ApiServer server;

    // One server serves every test of the class and is stopped after the last.
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
        // the live gate open: followed users on air show in a row above their videos
        server.state().putSetting("enable_live", new JsonPrimitive(1));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // Each round advances the main looper 250 ms of fake time and sleeps 50 ms of real time, so
    // settle(16) is 4 s of fake time and 0.8 s of real time.
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    // Depth-first search of the fragment tree. Child managers are read only for fragments that are
    // added, and null comes back if no level holds a feed fragment.
    private static FeedFollowFragment followFeed(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof FeedFollowFragment) {
                return (FeedFollowFragment) fragment;
            }
            FeedFollowFragment inner = fragment.isAdded() ? followFeed(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void followingTabOffersUsersThenShowsTheFollowedUsersVideos() throws Exception {
        // signed in through the login screen's visitor option, as AppStart does
        ActivityController<FragmentActivity> loginHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The visitor fragment runs as a child of a plain parent fragment, and commitNow makes
        // both transactions take effect before the wait below.
        Fragment loginScreen = new Fragment();
        loginHost.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        IUserCenter userCenter = DependencyHolder.combinationGraph().provideIUserCenter();
        // Polls up to 100 rounds for the user center to report a login.
        for (int i = 0; i < 100 && !userCenter.isLogin(); i++) {
            settle(1);
        }
        assertTrue("the visitor login signed nobody in", userCenter.isLogin());
        // The login host is torn down before the main activity is built.
        loginHost.pause().stop().destroy();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle(8);
        Screens.render(activity.getWindow().getDecorView(), "main-live-on");
        View followingTab = activity.getIndicatorView("follow");
        // The click switches the tab host, and the assertion below reads its current tag.
        followingTab.performClick();
        settle(16);
        assertEquals("follow", ((TabHost) activity.findViewById(android.R.id.tabhost)).getCurrentTabTag());

        // the new visitor follows nobody: the tab shows the recommended users; a tap follows Bo (1002)
        FeedFollowFragment feed = followFeed(activity.getSupportFragmentManager());
        View recommended = feed.getView().findViewById(R.id.recommend_refresh_layout);
        assertEquals(View.VISIBLE, recommended.getVisibility());
        RecyclerView users = feed.getView().findViewById(R.id.follow_recommend_list);
        View followBo = null;
        // Scans the bound rows for the one whose nickname matches and keeps its follow button.
        // Rows without a name view are passed over. If none matches, followBo stays null and the
        // click throws.
        for (int i = 0; i < users.getChildCount(); i++) {
            TextView name = users.getChildAt(i).findViewById(R.id.nick_name);
            followBo = name != null && name.getText().toString().equals("Bo") ? users.getChildAt(i).findViewById(R.id.follow) : followBo;
        }
        followBo.performClick();
        settle(8);

        // a tap on the tab again refreshes the feed: Bo's videos, and the recommended users give way
        followingTab.performClick();
        settle(16);
        // The recommendation layout read before the follow is now gone.
        assertEquals(View.GONE, recommended.getVisibility());
        RecyclerView list = feed.getView().findViewById(R.id.list);
        // the refreshed feed shows from its start, not scrolled to the footer it held before
        assertEquals(0, list.computeVerticalScrollOffset());
        List<String> titles = new ArrayList<>();
        View firstCover = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            // Only video rows that are shown and laid out with a height count, so hidden or
            // zero-height rows add no title.
            if (row instanceof FollowVideoViewHolder && row.itemView.isShown() && row.itemView.getHeight() > 0) {
                titles.add(((TextView) row.itemView.findViewById(R.id.video_title)).getText().toString());
                // Keeps the first counted row's cover for the tap at the end.
                firstCover = firstCover == null ? row.itemView.findViewById(R.id.video_cover) : firstCover;
            }
        }
        // Sorting makes the check independent of feed order.
        Collections.sort(titles);
        assertEquals("[Dance battle #dance, New routine #dance]", titles.toString());
        // The on-air row is a nested recycler inside the list, and its first child shows the
        // followed user.
        RecyclerView onAir = list.findViewById(R.id.item_recyclerView);
        assertEquals("Bo", ((TextView) onAir.getChildAt(0).findViewById(R.id.item_user_name)).getText().toString());

        // a tap on a video opens it in the detail pager
        firstCover.performClick();
        // The cover tap must start the detail activity.
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
