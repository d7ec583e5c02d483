/*
 * Installs a graph of dynamic proxies and passes a response body to ResponseHandler.onResponse.
 * With a user of account type 1 and the bind status code, the handler must start MobileActivity
 * for a result with is_visitor true. Calling onSuccess on the mobile manager's pending callback
 * must then trigger exactly one tryRefreshUser. With account type 0, or with status 20001, no
 * activity is started. installGraph runs before each response because each graph carries its own
 * user.
 */
package com.ss.android.ugc.user.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.Gson;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.app.config.ResponseHandler;
import com.ss.android.ugc.live.daggerproxy.mobile.MobileManagerFactory;
import com.ss.android.ugc.live.daggerproxy.mobile.MobileModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.daggerproxy.user.VisitorManagerFactory;
import com.ss.android.ugc.livemobile.ui.MobileActivity;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A visitor account that the server asks to bind a phone gets the bind screen, and the user is refreshed once it is bound. */
@RunWith(RobolectricTestRunner.class)
public class VisitorBindTest {
    /**
     * A body whose status_code is the visitor manager's own bind constant, so the test follows
     * whatever value that constant has.
     */
    private static final String BIND_STATUS = "{\"status_code\":" + VisitorManager.CODE_VISITOR_NEED_BIND + "}";

    /**
     * Counts tryRefreshUser calls on the user-center proxy.
     */
    private final AtomicInteger refreshes = new AtomicInteger();
    /**
     * Reported as current by the activity-monitor proxy, so the bind screen is started from it and
     * the tests look for it there.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void visitorGetsTheBindScreenAndIsRefreshedWhenBound() {
        AppServiceProvider graph = installGraph(1);
        // All seven constructor arguments are null; what this path uses comes from the installed
        // graph.
        new ResponseHandler(null, null, null, null, null, null, null).onResponse("/hotsoon/item/comment/", BIND_STATUS);

        ShadowActivity.IntentForResult bind = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MobileActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertTrue(bind.intent.getBooleanExtra("is_visitor", false));
        // getAndSetNull takes the pending callback from the mobile manager. onSuccess on it marks
        // the bind as done and must cause exactly one refresh.
        graph.provideIMobileManager().getAndSetNull().onSuccess(null);
        assertEquals(1, refreshes.get());
    }

    @Test
    public void fullAccountOrOtherStatusOpensNothing() {
        // Account type 0 with the bind status is the first case that must open nothing.
        installGraph(0);
        new ResponseHandler(null, null, null, null, null, null, null).onResponse("/hotsoon/item/comment/", BIND_STATUS);
        // Account type 1 again, but status 20001 is not the bind code.
        installGraph(1);
        new ResponseHandler(null, null, null, null, null, null, null).onResponse("/hotsoon/item/comment/", "{\"status_code\":20001}");
        // Neither response started an activity, so no intent for a result is queued.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** The app's graph as far as the response handler and the visitor manager read it. */
    private AppServiceProvider installGraph(int accountType) {
        // Only account_type is set; the other User fields keep Gson's defaults.
        User user = new Gson().fromJson("{\"account_type\":" + accountType + "}", User.class);
        // isLogin answers true in every case, so account_type alone separates a visitor from a
        // full account.
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "currentUser": return user;
                        case "isLogin": return true;
                        case "tryRefreshUser": refreshes.incrementAndGet(); return null;
                        default: return null;
                    }
                });
        // The app's own visitor and mobile managers, built from its modules, so the bind logic
        // exercised is the app's.
        Object visitorManager = VisitorManagerFactory.create(new UserModule()).get();
        Object mobileManager = MobileManagerFactory.proxyProvideMobileManager(new MobileModule());
        Object activityMonitor = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.ss.android.ugc.core.depend.activity.ActivityMonitor.class},
                (proxy, method, args) -> method.getName().equals("currentActivity") ? activity : null);
        AppServiceProvider graph = (AppServiceProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "provideIUserCenter": return userCenter;
                        case "provideIVisitorManager": return visitorManager;
                        case "provideIMobileManager": return mobileManager;
                        // Both method names return the same monitor, so either way of reading it
                        // sees the test activity.
                        case "activityMonitor":
                        case "provideActivityMonitor": return activityMonitor;
                        default: return null;
                    }
                });
        // Installed as the Dependencies graph, and returned so a test can reach
        // provideIMobileManager.
        TestGraphs.install((Dependencies) graph);
        return graph;
    }
}
