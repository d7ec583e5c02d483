/*
 * Checks the Following tab's Activity page end to end against the app under test and its server.
 * The signed-in user follows user 1002, then a second account made by phone signs in and acts on
 * item 2001. The test opens the follow tab, selects the pager's first page and looks for the row
 * text. Clicking the first cover must start DetailActivity.
 */
package com.ss.android.ugc.live.follow.gossip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import apiserver.ApiServer;

/** The Following tab's Activity page: a followed user's like shows as a row with the video's cover, which opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class GossipPageTest {
    // Static so one server serves every test in the class; started once before them and stopped
    // once after.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void activityPageShowsAFollowedUsersLike() throws Exception {
        // The main activity with a user already signed in.
        MainActivity main = SignedInApp.start();
        // The signed-in side follows user 1002 on the server.
        SignedInApp.post(server, null, "/hotsoon/user/1002/_follow/");
        // The value returned for the second account is passed to post to act as that account.
        String bo = SignedInApp.otherPhone(server, "+15550001002");
        SignedInApp.post(server, bo, "/hotsoon/item/2001/_action/", "type", "1");

        // Clicking the follow indicator switches the main activity to the Following tab.
        main.getIndicatorView("follow").performClick();
        SignedInApp.settle(12);
        ((ViewPager) main.findViewById(R.id.follow_main_viewpager)).setCurrentItem(0, false);
        // Settles again after the follow pager's first page was selected without animation.
        SignedInApp.settle(12);
        List<String> shown = SignedInApp.shownTexts(main);
        // The shown texts serve as the failure message, so a miss lists what was on screen.
        assertTrue(shown.toString(), shown.contains("Bo liked 1 videos"));

        RecyclerView covers = main.findViewById(R.id.cover_list);
        // The first child of the cover list is the cover of the liked video.
        covers.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the click started; its component must be
        // DetailActivity.
        assertEquals(DetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
