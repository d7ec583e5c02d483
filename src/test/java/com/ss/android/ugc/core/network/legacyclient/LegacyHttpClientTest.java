/*
 * Installs LegacyHttpClient with a hook as NetworkApi's client before each test and sends GETs
 * through NetworkUtils to a local ApiServer. The hook appends a marker parameter to every request
 * URL and records every response body it is handed, so the tests can check which bodies passed
 * through it.
 */
package com.ss.android.ugc.core.network.legacyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.network.NetworkApi;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.header.BasicHeader;
import com.ss.android.http.legacy.header.HeaderGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The legacy HTTP client as the app installs it behind NetworkApi, called through the legacy NetworkUtils. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHttpClientTest {
    private ApiServer server;
    /**
     * Bodies handed to the hook's onResponse, in order.
     */
    private final List<String> responses = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        ApiHook hook = new ApiHook() {
            @Override
            public String filterRequestUrl(String url) {
                // Appends with &, so every URL in these tests already carries a query string.
                return url + "&filtered=1";
            }

            @Override
            public void onResponse(String url, String response) {
                responses.add(response);
            }
        };
        NetworkApi.setHttpClient(new LegacyHttpClient(RuntimeEnvironment.getApplication(), hook, null).setConnectTimeOut(60000L).setReadTimeOut(60000L));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void getReturnsTheServersBodyAndHandsItToTheHook() throws Exception {
        // A first argument of 0 here, against 16 in the next test, lets the whole feed body
        // through.
        String body = NetworkUtils.executeGet(0, server.url() + "/hotsoon/feed/?type=video");
        assertTrue(body.contains("\"data\""));
        assertEquals(1, responses.size());
        assertEquals(body, responses.get(0));

        HeaderGroup headers = new HeaderGroup();
        headers.addHeader(new BasicHeader("Content-Type", "none"));
        // The response's headers are written into the group passed in, so the server's JSON
        // Content-Type comes after the placeholder.
        NetworkUtils.executeGet(0, server.url() + "/hotsoon/feed/?type=video", true, true, null, headers, true);
        assertTrue(headers.getLastHeader("Content-Type").getValue().startsWith("application/json"));
    }

    @Test
    public void failingStatusAndOverlongBodyRaise() {
        try {
            // An unknown path gives 404, raised as HttpResponseException with that status.
            NetworkUtils.executeGet(0, server.url() + "/no/such/call/?a=1");
            fail();
        } catch (HttpResponseException e) {
            assertEquals(404, e.getStatusCode());
        }
        try {
            // With 16, the feed body is too long and the call raises.
            NetworkUtils.executeGet(16, server.url() + "/hotsoon/feed/?type=video");
            fail();
        } catch (HttpResponseException e) {
            // Neither failed call handed a body to the hook.
            assertTrue(responses.isEmpty());
        }
    }
}
