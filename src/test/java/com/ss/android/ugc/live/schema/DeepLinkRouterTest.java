/*
 * Drives links of the app's schemes through SchemaActivity against a router set up the way the app
 * sets it up, then reads the activities it started from the application's shadow, oldest first.
 * setUp installs a graph of proxies and registers routes and four interceptors on the process-wide
 * router, and dropInterceptors empties the interceptor list after each test so the next setUp
 * starts from none. The open helper first checks that the manifest resolves the link to
 * SchemaActivity, then lets that activity route the link while it starts.
 */
package com.ss.android.ugc.live.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bytedance.router.SmartRouter;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.app.AppRoutes;
import com.ss.di.provider.AppServiceProvider;
import com.ss.android.ugc.live.schema.intercept.LoginInterceptor;
import com.ss.android.ugc.live.schema.intercept.MainFlagInterceptor;
import com.ss.android.ugc.live.schema.intercept.MainLaunchInterceptor;
import com.ss.android.ugc.live.schema.intercept.SchemaKitInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * A link in the app's scheme reaches SchemaActivity (the manifest's VIEW filter), which hands it to the router as
 * LiteApplication sets it up: the main screen comes first when it is not running and the link's extras travel on;
 * a link to a screen this app lacks opens the main screen with the guidance to the full app.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Answers false to every method returning boolean and null to every other, so each yes/no
        // question asked of the user center reads as no.
        Object userCenter = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        Object monitor = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActivityMonitor.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // The graph implements both interfaces; only provideIUserCenter and activityMonitor return
        // the proxies above, and any other provider returns null.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppServiceProvider.class, Dependencies.class},
                (proxy, method, args) -> method.getName().equals("provideIUserCenter") ? userCenter
                        : method.getName().equals("activityMonitor") ? monitor : null));
        // As LiteApplication.onCreate and initRouter do.
        GlobalContext.setContext(app);
        SmartRouter.init(app);
        // The main scheme is "snssdk" followed by the app id, and "sslocal" is accepted as well,
        // which the third test's link relies on.
        SmartRouter.configRouter("snssdk" + AppConfig2.AID).withOtherSchemes(new String[]{"sslocal"});
        AppRoutes.register();
        SmartRouter.addInterceptor(new LoginInterceptor());
        SmartRouter.addInterceptor(new MainFlagInterceptor());
        SmartRouter.addInterceptor(new MainLaunchInterceptor());
        SmartRouter.addInterceptor(new SchemaKitInterceptor());
    }

    /** The router's interceptors are process-wide: the ones added here would meet the next test's routes. */
    @After
    public void dropInterceptors() throws Exception {
        // The field is looked up by its private name, so if the router renames it,
        // getDeclaredField throws in every test's teardown.
        Field interceptors = SmartRouter.class.getDeclaredField("INTERCEPTORS");
        interceptors.setAccessible(true);
        ((List<?>) interceptors.get(null)).clear();
    }

    /**
     * Resolves before adding the extra, which shows the manifest alone sends the link to
     * SchemaActivity; a null extraKey adds nothing. setup takes the activity through create, start
     * and resume, and the routing happens during these steps.
     */
    private void open(String link, String extraKey, String extraValue) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(SchemaActivity.class.getName(), handler.activityInfo.name);
        if (extraKey != null) {
            view.putExtra(extraKey, extraValue);
        }
        Robolectric.buildActivity(SchemaActivity.class, view).setup();
    }

    @Test
    public void linkOpensItsScreenAfterTheMainScreen() {
        // The query carries source=push and the intent carries enter_from=notification, and both
        // must arrive as string extras on the screen.
        open("snssdk" + AppConfig2.AID + "://feedback?source=push", "enter_from", "notification");

        // The shadow hands out started intents oldest first: here the feedback screen, then
        // MainActivity.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.feedback.ui.FeedbackActivity", page.getComponent().getClassName());
        assertEquals("push", page.getStringExtra("source"));
        assertEquals("notification", page.getStringExtra("enter_from"));
        assertEquals("com.ss.android.ugc.live.main.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkWithAPathKeepsItsScreenWhenExtrasTravel() {
        // The path selects SubmitFeedbackActivity rather than the host's FeedbackActivity, and
        // adding the extra must not lose that path.
        open("snssdk" + AppConfig2.AID + "://feedback/submit", "enter_from", "notification");

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.feedback.ui.SubmitFeedbackActivity", page.getComponent().getClassName());
        assertEquals("notification", page.getStringExtra("enter_from"));
    }

    @Test
    public void linkToAScreenThisAppLacksShowsTheFullAppGuidance() {
        // An sslocal link to a host with no registered route, sent with no extra.
        open("sslocal://no_such_page", null, null);

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.live.main.MainActivity", main.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing flag fails this check.
        assertEquals(1, main.getIntExtra("show_app_popup_guidance", 0));
        // Nothing else was started, so the app never tried to open the missing page itself.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
