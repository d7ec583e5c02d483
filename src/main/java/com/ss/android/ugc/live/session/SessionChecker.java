/*
 * Makes two synchronous GET calls to the user endpoints and reads their JSON. isSessionExpired
 * fetches user info and decides from the message, the error name or the user id whether the
 * session has expired. fetchLoginStatus calls logout with an invoke source and returns whether it
 * succeeded, paired with the X-TT-LOGID header value. Both methods seed a HeaderGroup with
 * X-TT-LOGID set to 0, read it back after the request and throw on an empty body. A JSON key they
 * need that is missing raises JSONException.
 */
package com.ss.android.ugc.live.session;

import android.util.Pair;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.Header;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.header.BasicHeader;
import com.ss.android.http.legacy.header.HeaderGroup;
import com.ss.android.ugc.core.api.ApiConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionChecker {
    public static IMoss changeQuickRedirect;
    /**
     * Both URLs are fixed once, at class load, from ApiConstants.API_URL_PREFIX_I.
     */
    private static final String LOGOUT_URL = (ApiConstants.API_URL_PREFIX_I + "/2/user/logout/");
    private static final String USER_INFO_URL = (ApiConstants.API_URL_PREFIX_I + "/2/user/info/");

    static boolean isSessionExpired() throws HttpResponseException, JSONException {
        if (MossProxy.iS(new Object[0], (Object) null, changeQuickRedirect, true, 13691, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], (Object) null, changeQuickRedirect, true, 13691, new Class[0], Boolean.TYPE)).booleanValue();
        }
        HeaderGroup headers = new HeaderGroup();
        headers.addHeader(new BasicHeader("X-TT-LOGID", "0"));
        String response = NetworkUtils.executeGet(4096, USER_INFO_URL, true, true, null, headers, true);
        Header lastHeader = headers.getLastHeader("X-TT-LOGID");
        if (lastHeader != null) {
            lastHeader.getValue();
        }
        // A null or empty body throws an unchecked RuntimeException, which callers catching only
        // the declared exceptions will not see.
        if (response == null || response.length() == 0) {
            throw new RuntimeException("response is empty");
        }
        JSONObject responseJson = new JSONObject(response);
        // getString throws JSONException when message is absent. An "error" message counts as
        // expired only when data.name is exactly session_expired; a missing name reads as "" and
        // gives false.
        if ("error".equals(responseJson.getString("message"))) {
            return "session_expired".equals(responseJson.getJSONObject("data").optString("name"));
        }
        try {
            // Any other message judges by user_id: -1 gives true, 12345 gives false, and a
            // non-numeric id such as "abc" reaches the catch and gives false. A missing data or
            // user_id throws JSONException instead.
            return Long.parseLong(responseJson.getJSONObject("data").get("user_id").toString()) < 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static Pair<Boolean, String> fetchLoginStatus(String invokeSource) throws HttpResponseException, JSONException {
        if (MossProxy.iS(new Object[]{invokeSource}, (Object) null, changeQuickRedirect, true, 13690, new Class[]{String.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{invokeSource}, (Object) null, changeQuickRedirect, true, 13690, new Class[]{String.class}, Pair.class);
        }
        UrlBuilder urlBuilder = new UrlBuilder(LOGOUT_URL);
        urlBuilder.addParam("invoke_source", invokeSource);
        HeaderGroup headers = new HeaderGroup();
        headers.addHeader(new BasicHeader("X-TT-LOGID", "0"));
        String response = NetworkUtils.executeGet(1024, urlBuilder.build(), true, true, null, headers, true);
        Header lastHeader = headers.getLastHeader("X-TT-LOGID");
        // Falls back to an empty string when no X-TT-LOGID header is present.
        String value = lastHeader != null ? lastHeader.getValue() : "";
        if (StringUtils.isEmpty(response)) {
            throw new IllegalArgumentException("empty response");
        }
        // Only a message of exactly "success" gives true; any other message gives false, and a
        // missing one throws JSONException.
        return Pair.create(Boolean.valueOf("success".equals(new JSONObject(response).getString("message"))), value);
    }
}
