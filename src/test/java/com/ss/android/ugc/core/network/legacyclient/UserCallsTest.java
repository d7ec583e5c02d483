/*
 * Checks user calls against the test API server: following and unfollowing, profile and privacy
 * updates, and the notices a like creates. In these tests, requests from the inherited get and
 * post act as user 1001 unless the headers field carries an X-Tt-Token. The login helper obtains
 * such a token for another number by sending an SMS code and logging in with the code read from
 * server state. Each call's effect is observed through a later read.
 */
package com.ss.android.ugc.core.network.legacyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Follows and follow lists, profile edits, privacy switches (through PrivacyManagerApi) and the notices they cause. */
@RunWith(RobolectricTestRunner.class)
public class UserCallsTest extends ApiCallsTestBase {

    @Test
    public void followShowsInBothListsAndUnfollowRemovesIt() throws Exception {
        // Following 1004 reports follow_status 1 in the same reply.
        assertEquals(1, post("/hotsoon/user/1004/_follow/").getAsJsonObject("data").get("follow_status").getAsInt());
        JsonArray followers = get("/hotsoon/user/1004/_followers/").getAsJsonArray("data");
        assertEquals(1001, followers.get(0).getAsJsonObject().get("id").getAsLong());
        // User 1001's followings number two after the follow.
        assertEquals(2, get("/hotsoon/user/1001/_followings/").getAsJsonArray("data").size());
        post("/hotsoon/user/1004/_unfollow/");
        // After unfollowing, both the profile's follow_status and the follower list return to
        // empty.
        assertEquals(0, get("/hotsoon/user/1004/").getAsJsonObject("data").get("follow_status").getAsInt());
        assertEquals(0, get("/hotsoon/user/1004/_followers/").getAsJsonArray("data").size());
    }

    @Test
    public void profileEditAndPrivacySwitchAreReadBack() throws Exception {
        post("/hotsoon/user/_update/", "nickname", "Ada L.", "signature", "Sea and sky");
        JsonObject me = get("/hotsoon/user/").getAsJsonObject("data");
        assertEquals("Ada L.", me.get("nickname").getAsString());
        assertEquals("Sea and sky", me.get("signature").getAsString());
        PrivacyManagerApi privacy = service(PrivacyManagerApi.class);
        // blockingFirst waits for the reply; the value "0" then reads back from settings as false.
        privacy.setPrivacy("allow_strange_comment", "0").blockingFirst();
        assertFalse(get("/hotsoon/settings/").getAsJsonObject("data").get("allow_strange_comment").getAsBoolean());
        // A comment_restrict of 7 is refused with status_code 40002, checked in the raw reply
        // string.
        assertTrue(privacy.setPrivacy("comment_restrict", "7").blockingFirst().contains("\"status_code\":40002"));
    }

    @Test
    public void likeOnAnothersVideoBecomesTheirNotice() throws Exception {
        // Reads user 1002's notices first, so that only the like's notice counts later; before the
        // like there are none.
        headers = java.util.Collections.singletonList(new com.bytedance.retrofit2.a.Header("X-Tt-Token", login("+15550001002")));
        assertEquals(0, get("/hotsoon/notice/get_notice/").getAsJsonObject("data").getAsJsonArray("new_list").size());
        // With the headers cleared, the like comes from user 1001.
        headers = java.util.Collections.emptyList();
        post("/hotsoon/item/2002/_action/", "type", "1");
        headers = java.util.Collections.singletonList(new com.bytedance.retrofit2.a.Header("X-Tt-Token", login("+15550001002")));
        JsonArray fresh = get("/hotsoon/notice/get_notice/").getAsJsonObject("data").getAsJsonArray("new_list");
        assertEquals(1, fresh.size());
        assertEquals(1001, fresh.get(0).getAsJsonObject().getAsJsonObject("content").getAsJsonObject("from_user").get("id").getAsLong());
        // A second read returns an empty new_list, so reading the notices marks them as seen.
        assertEquals(0, get("/hotsoon/notice/get_notice/").getAsJsonObject("data").getAsJsonArray("new_list").size());
    }

    /**
     * Returns the session_key from the SMS login reply, used as the X-Tt-Token value; each call
     * sends a fresh code, so it can run again for the same number.
     */
    private String login(String mobile) throws Exception {
        post("/passport/mobile/send_code/", "mobile", mobile, "type", "24");
        return post("/passport/mobile/sms_login/", "mobile", mobile, "code", server.state().lastCode(mobile))
                .getAsJsonObject("data").get("session_key").getAsString();
    }
}
