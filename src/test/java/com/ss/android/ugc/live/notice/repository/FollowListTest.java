/*
 * Runs the follow-list repository against the test server with different parameter maps: the
 * following and followers lists of a user, and the users behind a notice. The ids helper builds a
 * new repository for each query, sets its parameters through fetchFollowList and returns the user
 * ids of the first page of 20. The second test signs in as user 1002 and sets the headers field
 * only around the action it posts.
 */
package com.ss.android.ugc.live.notice.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.notice.api.FollowListApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Follower and following lists, and "who liked this", as the follow-list screen loads them. */
@RunWith(RobolectricTestRunner.class)
public class FollowListTest extends ApiCallsTestBase {

    @Test
    public void followedUserShowsInBothLists() throws Exception {
        post("/hotsoon/user/1004/_follow/");
        // The assertions that follow expect user 1001 to be the one following, since the post
        // carries the default headers.
        assertTrue(ids("key", "following", "userId", "1001").contains(1004L));
        // Only the first follower is compared, so this passes only while 1001 heads the follower
        // list of 1004.
        assertEquals(1001L, (long) ids("key", "followers", "userId", "1004").get(0));
    }

    @Test
    public void whoLikedThisListsTheUserOfTheNotice() throws Exception {
        headers = java.util.Collections.singletonList(new com.bytedance.retrofit2.a.Header("X-Tt-Token", login("+15550001002")));
        // The action posted on item 2001 as user 1002 is expected to produce the newest notice,
        // the one read below.
        post("/hotsoon/item/2001/_action/", "type", "1");
        headers = java.util.Collections.emptyList();
        // The first entry of new_list is taken as that notice, and its id is passed on as
        // noticeId.
        JsonObject notice = get("/hotsoon/notice/get_notice/").getAsJsonObject("data").getAsJsonArray("new_list").get(0).getAsJsonObject();
        List<Long> users = ids("key", "notice", "noticeId", notice.get("id").getAsString());
        assertEquals(1, users.size());
        assertEquals(1002L, (long) users.get(0));
    }

    /**
     * Puts alternating key and value strings into a map, so ids("key", "following", "userId",
     * "1001") gives {key=following, userId=1001}, and a repeated key keeps its last value.
     * createObservable(true, null, 20) then loads the first page of 20, and the user ids come back
     * in that page's order.
     */
    private List<Long> ids(String... params) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        FollowListRepositoryImpl repository = new FollowListRepositoryImpl(service(FollowListApi.class), null);
        repository.fetchFollowList(map);
        List<Long> ids = new ArrayList<>();
        for (User user : repository.createObservable(true, null, 20).blockingFirst().first) {
            ids.add(user.getId());
        }
        return ids;
    }

    private String login(String mobile) throws Exception {
        post("/passport/mobile/send_code/", "mobile", mobile, "type", "24");
        return post("/passport/mobile/sms_login/", "mobile", mobile, "code", server.state().lastCode(mobile))
                .getAsJsonObject("data").get("session_key").getAsString();
    }
}
