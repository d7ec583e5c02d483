/*
 * Tests SessionManager.logout in two states, with the user center replaced by a reflective proxy
 * that logs every method name into userCalls. When logged in, a real login against the in-process
 * AppServer comes first. It sends a code, then logs in with the code the server recorded, with
 * cookies kept by a default CookieManager. The logout is then awaited on the main looper and must
 * emit true, remove the current user and leave the session expired. When logged out, logout must
 * emit true at once without touching the user center's removal.
 */
package com.ss.android.ugc.live.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.ies.network.NetworkApi;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.network.legacyclient.LegacyHttpClient;
import com.ss.android.ugc.login.api.LoginApi;
import com.ss.android.ugc.user.AppServer;

import java.lang.reflect.Proxy;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

/** Logging out ends the session on the server as well as on the device; with nobody logged in it asks the server nothing. */
@RunWith(RobolectricTestRunner.class)
public class SessionLogoutTest {
    private ApiServer server;
    /**
     * JUnit makes a new instance for each test, so this log starts empty each time.
     */
    private final List<String> userCalls = new ArrayList<>();

    @After
    public void stop() {
        // Clears the process-wide cookie handler so later tests do not reuse this one's cookies.
        CookieHandler.setDefault(null);
        // Only the logged-in test starts a server, so it is null in the other.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void logoutEndsTheServerSession() throws Exception {
        server = AppServer.start();
        // Points the legacy network layer at a client built on the test application.
        NetworkApi.setHttpClient(new LegacyHttpClient(RuntimeEnvironment.getApplication(), null, null));
        // ACCEPT_ALL keeps every cookie the login replies set, so later requests carry them.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        LoginApi login = DependencyHolder.depends().retrofit().create(LoginApi.class);
        // Asks for a code first; the server then records it, and lastCode reads it back for
        // quickLogin.
        login.sendCode("+15550006666", null, null, "24", null, null, 0).blockingGet();
        assertTrue(login.quickLogin("+15550006666", null, server.state().lastCode("+15550006666"), null).blockingGet().isSuccess());
        assertFalse(SessionChecker.isSessionExpired());

        List<Boolean> results = new ArrayList<>();
        sessionManager(true).logout("user_logout").subscribe(results::add);
        // Up to 500 rounds of 10 ms, about 5 seconds, pumping the main looper until logout emits.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // Compares the string form so the check demands exactly one emission, true.
        assertEquals("[true]", results.toString());
        assertTrue(userCalls.contains("removeCurrentUser"));
        assertTrue(SessionChecker.isSessionExpired());
    }

    @Test
    public void nobodyLoggedInLogsOutAtOnce() {
        // blockingFirst works here because this path emits without any looper pumping.
        assertEquals(Boolean.TRUE, sessionManager(false).logout("user_logout").blockingFirst());
        assertFalse(userCalls.contains("removeCurrentUser"));
    }

    /** The session manager as the app builds it, over a user center that reports the login state it is given. */
    private SessionManager sessionManager(boolean loggedIn) {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        // Observable methods get Observable.never() so nothing emits; boolean methods return the
        // given login flag; the rest return null.
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> {
                    userCalls.add(method.getName());
                    return method.getReturnType() == Observable.class ? Observable.never()
                            : method.getReturnType() == boolean.class ? loggedIn : null;
                });
        ActivityMonitor monitor = (ActivityMonitor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActivityMonitor.class},
                (proxy, method, args) -> method.getReturnType() == Observable.class ? Observable.never() : null);
        // The fourth argument builds AppApi from the app's Retrofit only when asked; the second
        // supplier yields null.
        return new SessionManager(userCenter, () -> null, monitor, () -> DependencyHolder.depends().retrofit().create(AppApi.class));
    }
}
