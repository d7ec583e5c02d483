/*
 * Exercises search, SMS and password login, and reporting against the test API server, through the
 * inherited get, post and service helpers. Each test issues requests and then checks the parsed
 * JSON reply. It can also check the server's recorded state through server.state(), which gives
 * the last SMS code sent to a number and the reports kept. The SMS test installs a process-wide
 * cookie handler around its login calls so a session cookie from the login reply can go with the
 * following requests. It clears the handler in finally so other tests start without one.
 */
package com.ss.android.ugc.core.network.legacyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.ss.android.ugc.core.model.account.ApiResponse;
import com.ss.android.ugc.live.session.AppApi;
import com.ss.android.ugc.login.api.LoginApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/** Search and suggestions; login by SMS code, by password, and reports. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndLoginCallsTest extends ApiCallsTestBase {

    @Test
    public void searchFindsVideosHashtagsAndUsers() throws Exception {
        // The query "sea" with search_type 0 returns a data array whose first entry holds the item
        // results (two here) and whose second holds the hashtag results.
        JsonArray results = get("/hotsoon/general_search/", "query", "sea", "search_type", "0").getAsJsonArray("data");
        assertEquals(2, results.get(0).getAsJsonObject().getAsJsonObject("item_result").getAsJsonArray("items").size());
        assertEquals("sea", results.get(1).getAsJsonObject().getAsJsonObject("hashtag_result").getAsJsonArray("hashtags")
                .get(0).getAsJsonObject().getAsJsonObject("hashtag").get("title").getAsString());
        // Suggestions for the prefix "bo" put user 1002 first.
        JsonArray sug = get("/hotsoon/search/get_suggest/", "query", "bo").getAsJsonArray("data");
        assertEquals(1002, sug.get(0).getAsJsonObject().getAsJsonObject("user").get("id").getAsLong());
    }

    @Test
    public void smsLoginNeedsTheCodeSentAndOpensASessionForANewUser() throws Exception {
        LoginApi login = service(LoginApi.class);
        // The send reply only says whether it worked; the code itself is read back from server
        // state on the next line.
        assertTrue(login.sendCode("+15550009999", null, null, "24", null, null, 0).blockingGet().isSuccess());
        String code = server.state().lastCode("+15550009999");
        // Picks a wrong code that surely differs from the real one: if the sent code is 0000 it
        // tries 1111, otherwise 0000.
        ApiResponse refused = login.quickLogin("+15550009999", null, code.equals("0000") ? "1111" : "0000", null).blockingGet();
        assertFalse(refused.isSuccess());
        // A refused login still comes back as a parsed reply, not an exception from blockingGet;
        // the failure shows as error_code 1202 inside data.
        assertEquals(1202, refused.dataElement.getAsJsonObject().get("error_code").getAsInt());
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        try {
            ApiResponse ok = login.quickLogin("+15550009999", null, code, null).blockingGet();
            assertTrue(ok.isSuccess());
            // The current user must be the one the login reply names, and must not be 1001, so a
            // new account was made for the number.
            long id = get("/hotsoon/user/").getAsJsonObject("data").get("id").getAsLong();
            assertEquals(ok.dataElement.getAsJsonObject().get("user_id").getAsLong(), id);
            assertNotEquals(1001, id);
            // Reusing the same code fails, so a code is good for one login only.
            assertFalse(login.quickLogin("+15550009999", null, code, null).blockingGet().isSuccess());
            // checkout ends the session; afterwards /2/user/info/ reports the name
            // session_expired.
            assertTrue(service(AppApi.class).checkout().blockingFirst().contains("success"));
            assertEquals("session_expired", get("/2/user/info/").getAsJsonObject("data").get("name").getAsString());
        } finally {
            // Resetting to null keeps the cookie store from reaching other tests in the same JVM.
            CookieHandler.setDefault(null);
        }
    }

    @Test
    public void registeredPasswordLogsIn() throws Exception {
        LoginApi login = service(LoginApi.class);
        // The send result is not checked; only the code stored for the number matters.
        login.sendCode("+15550008888", null, null, "1", null, null, 0).blockingGet();
        String code = server.state().lastCode("+15550008888");
        // The password "abc" is refused while "secret1" then succeeds with the same code, so a
        // refused register must not use up the code.
        assertFalse(login.register("+15550008888", null, code, "abc", "1", null).blockingGet().isSuccess());
        assertTrue(login.register("+15550008888", null, code, "secret1", "1", null).blockingGet().isSuccess());
        // Login by number and password succeeds only with the password that was registered.
        assertFalse(login.userNameLogin("+15550008888", "secret2", null, null).blockingGet().isSuccess());
        assertTrue(login.userNameLogin("+15550008888", "secret1", null, null).blockingGet().isSuccess());
    }

    @Test
    public void reportIsKeptAndUnknownObjectRefused() throws Exception {
        // Video reports offer three reasons.
        assertEquals(3, get("/hotsoon/feedback/get_report_reasons/", "report_type", "video").getAsJsonArray("data").size());
        // The reply is ignored; the check is on what the server stored.
        post("/hotsoon/feedback/report/", "report_type", "video", "object_id", "2004", "owner_id", "1004", "reason", "1");
        assertEquals("2004", server.state().reports().get(0).get("object_id").getAsString());
        // Reporting user 77, which the server does not know, gives status_code 40001 in the reply
        // body.
        assertEquals(40001, post("/hotsoon/feedback/report/", "report_type", "user", "object_id", "77", "reason", "1")
                .get("status_code").getAsInt());
    }
}
