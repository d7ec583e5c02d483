/*
 * Sends a web address through SchemaUtils.openScheme, then replays the intent it started into a
 * real SchemaActivity so the router can pick the in-app browser. The graph is set up inside the
 * test because the schema kit it hands out is built from the same user center and monitor that the
 * graph also returns. Here the monitor says yes to every yes/no question, and dropInterceptors
 * empties the router's process-wide interceptor list afterwards.
 */
package com.ss.android.ugc.live.schema;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bytedance.router.SmartRouter;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.app.AppRoutes;
import com.ss.android.ugc.live.schema.intercept.LoginInterceptor;
import com.ss.android.ugc.live.schema.intercept.MainFlagInterceptor;
import com.ss.android.ugc.live.schema.intercept.MainLaunchInterceptor;
import com.ss.android.ugc.live.schema.intercept.SchemaKitInterceptor;
import com.ss.di.provider.AppServiceProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

/** A web address handed to SchemaUtils.openScheme goes through SchemaActivity to the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class WebLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The router's interceptors are process-wide: the ones added here would meet the next test's routes. */
    @After
    public void dropInterceptors() throws Exception {
        // The private field is looked up by name, so if the router renames it, teardown fails with
        // NoSuchFieldException.
        Field interceptors = SmartRouter.class.getDeclaredField("INTERCEPTORS");
        interceptors.setAccessible(true);
        ((List<?>) interceptors.get(null)).clear();
    }

    @Test
    public void webAddressOpensTheBrowser() {
        IUserCenter userCenter = TestGraphs.idle(IUserCenter.class);
        ActivityMonitor idleMonitor = TestGraphs.idle(ActivityMonitor.class);
        // Returns true for every boolean method and passes every other call on to the idle monitor
        // with the same arguments.
        ActivityMonitor monitor = (ActivityMonitor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActivityMonitor.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : method.invoke(idleMonitor, args));
        // The other six parameters are null. The kit is made once, before the graph, so every
        // schemaKit lookup returns this instance.
        Object schemaKit = new SchemaModule().provideSchemaKit(null, userCenter, monitor, null, null, null, null, null);
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppServiceProvider.class, Dependencies.class},
                (proxy, method, args) -> method.getName().equals("provideIUserCenter") ? userCenter
                        : method.getName().equals("activityMonitor") ? monitor
                        : method.getName().equals("schemaKit") ? schemaKit : null));
        // As LiteApplication.onCreate and initRouter do.
        GlobalContext.setContext(app);
        SmartRouter.init(app);
        SmartRouter.configRouter("snssdk" + AppConfig2.AID).withOtherSchemes(new String[]{"sslocal"});
        AppRoutes.register();
        SmartRouter.addInterceptor(new LoginInterceptor());
        SmartRouter.addInterceptor(new MainFlagInterceptor());
        SmartRouter.addInterceptor(new MainLaunchInterceptor());
        SmartRouter.addInterceptor(new SchemaKitInterceptor());

        // The address has a query and an unencoded space, and the browser intent's data must equal
        // it character for character, so any re-encoding on the way fails the check.
        String web = "https://example.com/delete_account?lang=en&x=a b";
        // The third argument comes out as the browser's title extra.
        SchemaUtils.openScheme(app, web, "settings");
        // openScheme does not open the browser itself: it starts SchemaActivity, and building that
        // activity from the recorded intent lets the routing happen.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(SchemaActivity.class.getName(), link.getComponent().getClassName());
        Robolectric.buildActivity(SchemaActivity.class, link).setup();

        // The browser is the next start recorded after SchemaActivity's.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.browser.live.activity.LiveBrowserActivity", page.getComponent().getClassName());
        assertEquals(web, page.getDataString());
        assertEquals("settings", page.getStringExtra("title"));
    }
}
