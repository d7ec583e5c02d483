/*
 * Starts the app signed in against the local API server, opens the profile tab and its friend
 * button, and checks that the names Ada, Bo, Cyd and Dee are all among the texts shown on the
 * find-friends screen. One server is shared by the class: it is started once before the test and
 * stopped after it.
 */
package com.ss.android.ugc.live.contacts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ss.android.ugc.boomlite.R;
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

/** Find friends, from the Me tab: every suggested user shows in the list, not only the first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class FindFriendsListTest {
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
    public void findFriendsShowsEverySuggestedUser() throws Exception {
        MainActivity main = SignedInApp.start();
        main.getIndicatorView("profile").performClick();
        // The profile tab gets eight settle rounds to load before its friend button is looked up.
        SignedInApp.settle(8);
        main.findViewById(R.id.friend).performClick();
        Activity findFriends = SignedInApp.next(main);

        List<String> shown = SignedInApp.shownTexts(findFriends);
        // The message prints every shown text, so a failure tells which of the four names was
        // missing.
        assertTrue(shown.toString(), shown.contains("Ada") && shown.contains("Bo") && shown.contains("Cyd") && shown.contains("Dee"));
    }
}
