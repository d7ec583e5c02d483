/*
 * Holds two follow checks. The first sends follow and unfollow requests through FollowApi to the
 * server AppServer starts and reads the status in each reply: 1 after following 1004, 2 for the
 * mutual follow of 1002, and 0 after unfollowing 1004. The second builds a FollowController on a
 * proxy network API that records each call. Its verifier succeeds at once with a token. An
 * unfollow followed by a message carrying error 1104 must then give the same unfollow call twice.
 */
package com.ss.android.ugc.user.follow;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.user.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

/** Follow and unfollow: the pair the app gets back tells the new follow status of that user. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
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
    public void followThenUnfollowChangesTheStatus() throws Exception {
        // Base URL for user 1004; the action is appended as "_follow/" or "_unfollow/".
        String user = ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/1004/";
        assertEquals(1, FollowApi.dealWithFollow(1004, user + "_follow/", "profile").getFollowStatus());
        // 1002 follows the viewer back: following them is mutual.
        assertEquals(2, FollowApi.dealWithFollow(1002, ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/1002/_follow/", "profile").getFollowStatus());
        assertEquals(0, FollowApi.dealWithFollow(1004, user + "_unfollow/", "profile").getFollowStatus());
    }

    /** An unfollow the server holds for verification is sent again, once verified, as the same unfollow. */
    @Test
    public void verifiedUnfollowIsSentAgainAsUnfollow() {
        List<String> sent = new ArrayList<>();
        FollowNetworkApi api = (FollowNetworkApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FollowNetworkApi.class},
                (p, method, args) -> {
                    // Records the method name and second argument, which the assertion expects to
                    // be user id 1004.
                    sent.add(method.getName() + " " + args[1]);
                    return null;
                });
        // The verifier calls onVerifySuccess at once, so the repeated unfollow happens within
        // handleMsg.
        FollowController controller = new FollowController(null, api, null, (type, callback) -> callback.onVerifySuccess("token"));
        controller.unfollow(1004, "profile");
        // A message with what 1 and ApiServerException 1104 is the held-for-verification case.
        // Once verified, it must send the unfollow a second time.
        controller.handleMsg(Message.obtain(null, 1, new ApiServerException(1104)));
        assertEquals(Arrays.asList("unfollow 1004", "unfollow 1004"), sent);
    }
}
