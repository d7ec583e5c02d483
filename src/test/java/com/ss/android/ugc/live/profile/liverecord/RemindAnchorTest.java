/*
 * The reminder is sent through the live-record repository, using the base class's signed-in
 * session. The test then signs in as the anchor over the passport endpoints and reads the anchor's
 * notices. It checks that the newest notice names the viewer as its sender.
 */
package com.ss.android.ugc.live.profile.liverecord;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** "Remind me" on an anchor's live records: the anchor finds the viewer's reminder among their notices. */
@RunWith(RobolectricTestRunner.class)
public class RemindAnchorTest extends ApiCallsTestBase {

    @Test
    public void remindedAnchorGetsANoticeFromTheViewer() throws Exception {
        LiveRecordRepositoryImpl records = new LiveRecordRepositoryImpl(service(LiveRecordApi.class));
        // A status code of 0 is what the reminder call must return before the notice is checked.
        assertEquals(0, records.remindAnchor(1002).blockingFirst().statusCode);

        // Replaces the base class's request headers, so the get below runs with the anchor's
        // session token.
        headers = Collections.singletonList(new com.bytedance.retrofit2.a.Header("X-Tt-Token", login("+15550001002")));
        JsonObject notice = get("/hotsoon/notice/get_notice/").getAsJsonObject("data").getAsJsonArray("new_list").get(0).getAsJsonObject();
        // The first entry of new_list must come from user 1001.
        assertEquals(1001L, notice.getAsJsonObject("content").getAsJsonObject("from_user").get("id").getAsLong());
    }

    /**
     * Asks the server to send a code to the number, reads that code back from the server's state
     * and signs in with it. It returns the session key, used as the token header above.
     */
    private String login(String mobile) throws Exception {
        post("/passport/mobile/send_code/", "mobile", mobile, "type", "24");
        return post("/passport/mobile/sms_login/", "mobile", mobile, "code", server.state().lastCode(mobile))
                .getAsJsonObject("data").get("session_key").getAsString();
    }
}
