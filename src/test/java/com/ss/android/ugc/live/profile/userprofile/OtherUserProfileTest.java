package com.ss.android.ugc.live.profile.userprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.cache.LruCache2;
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

import apiserver.ApiServer;

/** Another user's profile: the profile screen's view model shows the user the server sends for that id. */
@RunWith(RobolectricTestRunner.class)
public class OtherUserProfileTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void profileShowsTheUserOfThatId() throws Exception {
        // In the order the app component hands them in (through UserManagerFactory and UserModule): the prefs store, then the server loader.
        CurrentUserManager manager = new CurrentUserManager(new LocalUserDataSource(RuntimeEnvironment.getApplication()),
                new UserDataSource(), RuntimeEnvironment.getApplication(), null);
        UserCenterImpl userCenter = new UserCenterImpl(new LruCache2<>(10), manager, () -> null);
        // The recommendation repository is not read by a profile search.
        ProfileViewModel viewModel = new ProfileViewModel(userCenter, null);

        viewModel.search(1002);
        // The query runs on the io thread and is handed back to the main thread, as in the app.
        for (int i = 0; i < 250 && viewModel.user().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1002L, viewModel.user().getValue().getId());
        assertEquals("Bo", viewModel.user().getValue().getNickName());
        assertEquals("Bo", userCenter.getCacheUser(1002).getNickName());
    }
}
