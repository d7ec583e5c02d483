package com.ss.android.ugc.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.common.http.SSCookieManager;
import com.ss.android.ugc.browser.live.jsbridge2.TokenInfoHandler;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.network.hook.NetworkParamsHook;
import com.ss.android.ugc.live.app.initialization.tasks.delayed.AuthTokenTask;
import com.ss.android.ugc.login.api.LoginApi;
import com.ss.android.ugc.user.AppServer;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Account token: the launch's token beat brings the signed-in session's token, which the app then hands to its pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTokenTest {
    private final CookieHandler cookiesBefore = CookieHandler.getDefault();
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        CookieHandler.setDefault(cookiesBefore);
    }

    @Test
    public void launchBeatStoresTheSessionToken() throws Exception {
        server = AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // As the app starts its network: cookie handler, token config, the parameter hook.
        NetworkInitializer.initialize(app, null);
        CookieHandler.setDefault(new SSCookieManager(new CookieManager(null, CookiePolicy.ACCEPT_ALL),
                app.getSharedPreferences("cookieStore_switch", Context.MODE_PRIVATE)));
        DependencyHolder.depends().retrofit().create(LoginApi.class).visitorLogin().blockingGet();
        String session = CookieHandler.getDefault().get(URI.create(ApiConstants.API_URL_PREFIX_I), Collections.emptyMap())
                .get("Cookie").toString().replaceAll(".*sessionid=([0-9a-f]+).*", "$1");

        new AuthTokenTask().execute();
        SharedPreferences tokens = app.getSharedPreferences("tt_new_token_save_sp", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && tokens.getString("X-Tt-Token", "").isEmpty(); i++) {
            Thread.sleep(50);
        }
        // The JS bridge's getXTtToken answers the token the beat stored: the session the cookie store holds.
        JSONObject result = new JSONObject();
        new TokenInfoHandler().call(null, result);
        assertEquals(session, result.getJSONObject("token").getString("X-Tt-Token"));
    }

    /** The beat, token change and logout calls (and the domain and crash ones) carry the common parameters; others are left as they are. */
    @Test
    public void onlyTokenCallsGetTheCommonParameters() {
        NetworkParamsHook hook = new NetworkParamsHook();
        assertTrue(hook.addCommonParams("https://api.example/passport/token/beat/", true).contains("device_platform=android"));
        assertTrue(hook.addCommonParams("https://api.example/passport/user/logout/", false).contains("device_platform=android"));
        assertEquals("https://api.example/hotsoon/feed/", hook.addCommonParams("https://api.example/hotsoon/feed/", true));
    }
}
