/*
 * Tests SSCookieManager's persistent cookie store against the test API server. A login session
 * must survive a new manager built over the same prefs, but not once the store mode is switched
 * off. A cookie that is already expired must be dropped on lookup and leave nothing in the prefs.
 * Each test installs its own process-wide CookieHandler, and the saved default is put back after
 * every test.
 */
package com.ss.android.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Session cookies: with the app's cookie store on, the session set at login is still sent after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SessionCookieTest extends ApiCallsTestBase {
    /**
     * Captured when the test instance is created, before any test replaces the default.
     */
    private final CookieHandler before = CookieHandler.getDefault();

    @After
    public void restore() {
        // CookieHandler.setDefault is global to the JVM; without this, later tests would send
        // cookies through this test's manager.
        CookieHandler.setDefault(before);
    }

    @Test
    public void appCookieStoreKeepsTheSessionAcrossARestart() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cookieStore_switch", Context.MODE_PRIVATE);
        // Each manager wraps a new CookieManager with its own in-memory store, so the prefs are
        // the only thing that links one manager to the next.
        CookieHandler.setDefault(manager(prefs, 2));
        // The device login answers with the user id that the later calls are compared against.
        long me = get("/passport/user/device_login/", "device_id", "77").getAsJsonObject("data").get("user_id").getAsLong();

        // A new process: the system's cookies are gone, the app's store reads its prefs again.
        CookieHandler.setDefault(manager(prefs, 2));
        // Only the prefs-backed store can supply the session here, because the new CookieManager
        // starts empty.
        assertEquals(me, get("/2/user/info/").getAsJsonObject("data").get("user_id").getAsLong());
        // With the app's store off (mode 1) only the system's cookies go out.
        CookieHandler.setDefault(manager(prefs, 1));
        // With mode 1 the new in-memory store has no session, so user info answers for someone
        // other than the logged-in user.
        assertNotEquals(me, get("/2/user/info/").getAsJsonObject("data").get("user_id").getAsLong());
    }

    @Test
    public void anExpiredCookieLeavesTheStoreWhenItIsLookedUp() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cookieStore_expiry", Context.MODE_PRIVATE);
        PersistentCookieStore store = new PersistentCookieStore(prefs);
        HttpCookie cookie = new HttpCookie("sessionid", "abc");
        cookie.setDomain("127.0.0.1");
        cookie.setPath("/");
        // A max age of 0 makes the cookie expired from the moment it is added.
        cookie.setMaxAge(0);
        store.add(URI.create("http://127.0.0.1/feed"), cookie);

        assertTrue(store.get(URI.create("http://127.0.0.1/feed")).isEmpty());
        // The prefs must be empty as well as the lookup result, so the expired cookie is not kept
        // on disk either.
        assertTrue(prefs.getAll().isEmpty());
    }

    private static SSCookieManager manager(SharedPreferences prefs, int mode) {
        SSCookieManager manager = new SSCookieManager(new CookieManager(null, CookiePolicy.ACCEPT_ALL), prefs);
        // Mode 2 keeps the app's store on and mode 1 turns it off; the first test relies on both.
        manager.setCookieStoreMode(mode);
        return manager;
    }
}
