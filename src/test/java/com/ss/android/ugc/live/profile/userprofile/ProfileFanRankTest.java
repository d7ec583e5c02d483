package com.ss.android.ugc.live.profile.userprofile;

import static org.junit.Assert.assertFalse;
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

import apiserver.ApiServer;

/** Another user's profile shows the fans who rank first for them (Bo's, from the server's data), and no slot for a place no fan fills. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class ProfileFanRankTest {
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
    public void profileShowsTheUsersTopFans() throws Exception {
        MainActivity main = SignedInApp.start();
        UserProfileActivity.startActivity(main, 1002L, "other_profile", false, false);
        Activity profile = SignedInApp.next(main);

        assertTrue(profile.findViewById(R.id.ll_single_gift).isShown());
        assertTrue(profile.findViewById(R.id.first_user_avatar).isShown() && profile.findViewById(R.id.second_user_avatar).isShown());
        // two fans: the third place is not filled, so it does not show
        assertFalse(profile.findViewById(R.id.third_user_avatar).isShown() || profile.findViewById(R.id.iv_top3).isShown());
    }
}
