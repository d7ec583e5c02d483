/*
 * Builds a user center by hand, over a locally saved user and a live AppServer, and drives
 * MyProfileFragment's shown and hidden callbacks as a tab host would. rename changes the nickname
 * on the server as another client would, so the local copy changes only when the fragment asks for
 * a refresh. nickname waits up to a second for an expected name and returns whatever is current. A
 * stale name coming back therefore shows that no refresh happened.
 */
package com.ss.android.ugc.live.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.cache.LruCache2;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.user.AppServer;
import com.ss.android.ugc.user.api.CurrentUserManager;
import com.ss.android.ugc.user.api.LocalUserDataSource;
import com.ss.android.ugc.user.api.UserDataSource;
import com.ss.android.ugc.user.impl.UserCenterImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import apiserver.ApiServer;

/** My profile: the tab shows the current user, read again from the server when shown stale or after three minutes away. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    /**
     * A new server per test, so a rename in one test does not carry into the next.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private UserCenterImpl userCenter;
    private MyProfileFragment profile;

    @Before
    public void showProfileOfSavedUser() {
        // The saved user is where the current-user manager starts, before any refresh from the
        // server.
        User me = new User();
        me.setId(1001);
        me.setNickName("Ada");
        new LocalUserDataSource(RuntimeEnvironment.getApplication()).saveUser(me);
        // As the app component builds them (UserManagerFactory, UserModule).
        CurrentUserManager manager = new CurrentUserManager(new LocalUserDataSource(RuntimeEnvironment.getApplication()),
                new UserDataSource(), RuntimeEnvironment.getApplication(), null);
        userCenter = new UserCenterImpl(new LruCache2<>(10), manager, () -> null);
        profile = new MyProfileFragment();
        // Set directly on the field, bypassing dependency injection, so the fragment uses this
        // hand-built center.
        profile.userCenter = userCenter;
    }

    @Test
    public void shownTabRefreshesTheCurrentUserOnlyWhenStale() throws Exception {
        rename("Ada L.");
        profile.onSetAsPrimaryFragment();
        assertEquals("Ada L.", nickname("Ada L."));

        profile.onUnsetAsPrimaryFragment();
        rename("Ada M.");
        profile.onSetAsPrimaryFragment();
        // Shown again right after leaving, so no refresh is made: the wait for the new name runs
        // its full second and the earlier name is returned.
        assertEquals("Ada L.", nickname("Ada M."));

        profile.onUnsetAsPrimaryFragment();
        // A leave time 180000 ms earlier is three minutes away, enough to make the next show
        // refresh.
        profile.updateLeaveTime(System.currentTimeMillis() - 180000L);
        profile.onSetAsPrimaryFragment();
        assertEquals("Ada M.", nickname("Ada M."));
    }

    @Test
    public void failedRefreshIsTriedAgainOnTheNextShow() throws Exception {
        // With the server down, the refresh on the next line fails.
        server.stop();
        profile.onSetAsPrimaryFragment();
        // Waits up to 100 times 20 ms for the failed refresh to leave the user center out of date.
        for (int i = 0; i < 100 && !userCenter.isOutOfDate(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reassigned so the @After hook stops this server rather than the stopped one.
        server = AppServer.start();
        rename("Ada L.");
        profile.onUnsetAsPrimaryFragment();
        // A show this soon after leaving did not refresh in the test above, so a refresh here
        // comes from the earlier failure.
        profile.onSetAsPrimaryFragment();
        assertEquals("Ada L.", nickname("Ada L."));
    }

    /** The current user's nickname once it is the expected one, or after a second. */
    private String nickname(String expected) throws InterruptedException {
        for (int i = 0; i < 50 && !expected.equals(userCenter.currentUser().getNickName()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return userCenter.currentUser().getNickName();
    }

    /** Another device of the same user changes the name on the server. */
    private static void rename(String nickname) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(ApiConstants.API_SERVER + "/hotsoon/user/_update/").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            // Spaces become '+', as the form encoding of the content type above expects.
            out.write(("nickname=" + nickname.replace(" ", "+")).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the reply; anything but 200 fails the
        // test here.
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }
}
