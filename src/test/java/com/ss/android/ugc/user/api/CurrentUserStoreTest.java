/*
 * Fetches the user JSON at /hotsoon/user/ through the test base's get, parses its data member into
 * a User with Gson, and round-trips it through the prefs-backed local store. Each read uses a new
 * LocalUserDataSource on the application, so each check is on what a fresh instance reads back.
 * The manager test builds CurrentUserManager after the save and expects it to start with user
 * 1001. The short-id test sets 7001 before saving and reads it back.
 */
package com.ss.android.ugc.user.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The current-user store: the user the server sends is kept in prefs "live_user", and an edit is read back. */
@RunWith(RobolectricTestRunner.class)
public class CurrentUserStoreTest extends ApiCallsTestBase {

    @Test
    public void savedUserAndItsEditAreReadBack() throws Exception {
        User me = new Gson().fromJson(get("/hotsoon/user/").get("data"), User.class);
        new LocalUserDataSource(RuntimeEnvironment.getApplication()).saveUser(me);

        LocalUserDataSource store = new LocalUserDataSource(RuntimeEnvironment.getApplication());
        // 1001 and "Ada" are the id and nickname in the server's /hotsoon/user/ reply.
        assertEquals(1001L, store.loadUser().getId());
        assertEquals("Ada", store.loadUser().getNickName());
        // The update map carries only nickname. A fresh instance must then read the edited value.
        store.updateUser(Collections.<String, Object>singletonMap("nickname", "Ada L."));
        assertEquals("Ada L.", new LocalUserDataSource(RuntimeEnvironment.getApplication()).loadUser().getNickName());
    }

    @Test
    public void managerStartsFromTheSavedUser() throws Exception {
        User me = new Gson().fromJson(get("/hotsoon/user/").get("data"), User.class);
        new LocalUserDataSource(RuntimeEnvironment.getApplication()).saveUser(me);
        // In the order the app component hands them in (through UserManagerFactory and UserModule): the prefs store, then the server loader.
        CurrentUserManager manager = new CurrentUserManager(new LocalUserDataSource(RuntimeEnvironment.getApplication()),
                new UserDataSource(), RuntimeEnvironment.getApplication(), null);
        assertEquals(1001L, manager.getCurUser().getId());
    }

    @Test
    public void savedUserKeepsItsShortId() throws Exception {
        User me = new Gson().fromJson(get("/hotsoon/user/").get("data"), User.class);
        // Set on the parsed user before the save, so 7001 must survive both the write and the
        // read.
        me.setShortId(7001L);
        new LocalUserDataSource(RuntimeEnvironment.getApplication()).saveUser(me);
        assertEquals(7001L, new LocalUserDataSource(RuntimeEnvironment.getApplication()).loadUser().getShortId());
    }
}
