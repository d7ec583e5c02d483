package com.ss.android.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Session cookies: with the app's cookie store on, the session set at login is still sent after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SessionCookieTest extends ApiCallsTestBase {
    private final CookieHandler before = CookieHandler.getDefault();

    @After
    public void restore() {
        CookieHandler.setDefault(before);
    }

    @Test
    public void appCookieStoreKeepsTheSessionAcrossARestart() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cookieStore_switch", Context.MODE_PRIVATE);
        CookieHandler.setDefault(manager(prefs, 2));
        long me = get("/passport/user/device_login/", "device_id", "77").getAsJsonObject("data").get("user_id").getAsLong();

        // A new process: the system's cookies are gone, the app's store reads its prefs again.
        CookieHandler.setDefault(manager(prefs, 2));
        assertEquals(me, get("/2/user/info/").getAsJsonObject("data").get("user_id").getAsLong());
        // With the app's store off (mode 1) only the system's cookies go out.
        CookieHandler.setDefault(manager(prefs, 1));
        assertNotEquals(me, get("/2/user/info/").getAsJsonObject("data").get("user_id").getAsLong());
    }

    private static SSCookieManager manager(SharedPreferences prefs, int mode) {
        SSCookieManager manager = new SSCookieManager(new CookieManager(null, CookiePolicy.ACCEPT_ALL), prefs);
        manager.setCookieStoreMode(mode);
        return manager;
    }
}
