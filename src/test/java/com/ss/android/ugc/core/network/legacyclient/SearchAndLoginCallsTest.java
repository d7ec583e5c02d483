package com.ss.android.ugc.core.network.legacyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bytedance.retrofit2.a.b;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Search and suggestions; login by SMS code and reports. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndLoginCallsTest extends ApiCallsTestBase {

    @Test
    public void searchFindsVideosHashtagsAndUsers() throws Exception {
        JsonArray results = get("/hotsoon/general_search/", "query", "sea", "search_type", "0").getAsJsonArray("data");
        assertEquals(2, results.get(0).getAsJsonObject().getAsJsonObject("item_result").getAsJsonArray("items").size());
        assertEquals("sea", results.get(1).getAsJsonObject().getAsJsonObject("hashtag_result").getAsJsonArray("hashtags")
                .get(0).getAsJsonObject().getAsJsonObject("hashtag").get("title").getAsString());
        JsonArray sug = get("/hotsoon/search/get_suggest/", "query", "bo").getAsJsonArray("data");
        assertEquals(1002, sug.get(0).getAsJsonObject().getAsJsonObject("user").get("id").getAsLong());
    }

    @Test
    public void smsLoginNeedsTheCodeSentAndMakesANewUser() throws Exception {
        assertEquals("success", post("/passport/mobile/send_code/", "mobile", "+15550009999", "type", "24").get("message").getAsString());
        String code = server.state().lastCode("+15550009999");
        String wrong = code.equals("0000") ? "1111" : "0000";
        JsonObject refused = post("/passport/mobile/sms_login/", "mobile", "+15550009999", "code", wrong);
        assertEquals(1202, refused.getAsJsonObject("data").get("error_code").getAsInt());
        JsonObject login = post("/passport/mobile/sms_login/", "mobile", "+15550009999", "code", code);
        assertEquals("success", login.get("message").getAsString());
        headers = Collections.singletonList(new b("X-Tt-Token", login.getAsJsonObject("data").get("session_key").getAsString()));
        long id = get("/hotsoon/user/").getAsJsonObject("data").get("id").getAsLong();
        assertEquals(login.getAsJsonObject("data").get("user_id").getAsLong(), id);
        assertNotEquals(1001, id);
        assertEquals("error", post("/passport/mobile/sms_login/", "mobile", "+15550009999", "code", code).get("message").getAsString());
    }

    @Test
    public void reportIsKeptAndUnknownObjectRefused() throws Exception {
        assertEquals(3, get("/hotsoon/feedback/get_report_reasons/", "report_type", "video").getAsJsonArray("data").size());
        post("/hotsoon/feedback/report/", "report_type", "video", "object_id", "2004", "owner_id", "1004", "reason", "1");
        assertEquals("2004", server.state().reports().get(0).get("object_id").getAsString());
        assertEquals(40001, post("/hotsoon/feedback/report/", "report_type", "user", "object_id", "77", "reason", "1")
                .get("status_code").getAsInt());
    }
}
