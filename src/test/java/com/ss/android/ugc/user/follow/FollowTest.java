package com.ss.android.ugc.user.follow;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.user.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        String user = ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/1004/";
        assertEquals(1, FollowApi.dealWithFollow(1004, user + "_follow/", "profile").getFollowStatus());
        // 1002 follows the viewer back: following them is mutual.
        assertEquals(2, FollowApi.dealWithFollow(1002, ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/1002/_follow/", "profile").getFollowStatus());
        assertEquals(0, FollowApi.dealWithFollow(1004, user + "_unfollow/", "profile").getFollowStatus());
    }
}
