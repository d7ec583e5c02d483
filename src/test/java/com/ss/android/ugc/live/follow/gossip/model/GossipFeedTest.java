/*
 * Signs in by phone code against the test API server, posts an item action carrying that session
 * token, then reads the first gossip page through the page source and checks that it holds exactly
 * one entry, for user 1002 and item 2003.
 */
package com.ss.android.ugc.live.follow.gossip.model;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.follow.gossip.model.api.GossipApi;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The gossip tab: a like by someone the user follows shows up in the user's gossip feed. */
@RunWith(RobolectricTestRunner.class)
public class GossipFeedTest extends ApiCallsTestBase {

    @Test
    public void likeByAFollowedUserShowsInGossip() throws Exception {
        // The token goes in as a request header only for the action post. The empty list set after
        // it means the feed read is sent without a token.
        headers = java.util.Collections.singletonList(new com.bytedance.retrofit2.a.Header("X-Tt-Token", login("+15550001002")));
        post("/hotsoon/item/2003/_action/", "type", "1");
        headers = java.util.Collections.emptyList();
        GossipRepositoryImpl.GossipPageSource source = new GossipRepositoryImpl.GossipPageSource(service(GossipApi.class));
        List<GossipItem> items = source.createObservable(true, null, 0).blockingFirst().first;
        assertEquals(1, items.size());
        assertEquals(1002, items.get(0).getContent().getUser().getId());
        assertEquals(2003, items.get(0).getContent().getMedia().getId());
    }

    /**
     * Two-step phone login: it requests a code, reads that code back from the server's state, and
     * exchanges it at the login endpoint. It returns the session key from the response's data
     * object.
     */
    private String login(String mobile) throws Exception {
        post("/passport/mobile/send_code/", "mobile", mobile, "type", "24");
        return post("/passport/mobile/sms_login/", "mobile", mobile, "code", server.state().lastCode(mobile))
                .getAsJsonObject("data").get("session_key").getAsString();
    }
}
