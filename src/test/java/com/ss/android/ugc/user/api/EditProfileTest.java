/*
 * Starts the API server through AppServer before each test and stops it after. Nickname and
 * signature are sent in one updateAllUserInfo call. The nickname is read from the user that call
 * returns. The signature is read from a separate queryUser on the server's /hotsoon/user/ URL,
 * showing the server kept the edit.
 */
package com.ss.android.ugc.user.api;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.core.model.user.User;
import com.ss.android.http.legacy.param.NameValuePair;
import com.ss.android.ugc.user.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import apiserver.ApiServer;

/** Edit profile: the fields sent in one update come back in the user the server returns, and in the next query. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test; AppServer.start also installs the graph with Gson and a
        // Retrofit again.
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void editedFieldsAreSavedForTheUser() throws Exception {
        User updated = UserRequests.updateAllUserInfo(Arrays.asList(new NameValuePair("nickname", "Ada L."),
                new NameValuePair("signature", "Sea and sky")));
        assertEquals("Ada L.", updated.getNickName());
        assertEquals("Sea and sky", UserRequests.queryUser(server.url() + "/hotsoon/user/").getSignature());
    }
}
