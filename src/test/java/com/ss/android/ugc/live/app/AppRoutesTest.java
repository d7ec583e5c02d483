/*
 * Sets up SmartRouter in the start-up order (init, scheme config, route registration, then the
 * interceptor) and checks three routes. A "//" path is only resolved to an intent. A full-scheme
 * URL is opened and the started intent is read back from the shadow application. An unknown path
 * is opened and must report failure.
 */
package com.ss.android.ugc.live.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.live.schema.intercept.MainFlagInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The routes registered at start open their screens, from "//" paths and from the app's own scheme. */
@RunWith(RobolectricTestRunner.class)
public class AppRoutesTest {

    @Test
    public void routesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // As LiteApplication.initRouter sets up the router.
        SmartRouter.init(app);
        // The main scheme is "snssdk" followed by the AID constant, and "sslocal" is accepted as a
        // second scheme.
        SmartRouter.configRouter("snssdk" + AppConfig2.AID).withOtherSchemes(new String[]{"sslocal"});
        AppRoutes.register();
        // The interceptor is added after the routes, as at start. The started intent below is
        // expected to carry FLAG_ACTIVITY_CLEAR_TOP.
        SmartRouter.addInterceptor(new MainFlagInterceptor());

        // buildIntent only resolves the route and starts nothing, so the started-activity queue
        // read below stays empty until open().
        assertEquals("com.ss.android.ugc.feedback.ui.FeedbackActivity",
                SmartRouter.buildRoute(app, "//feedback").buildIntent().getComponent().getClassName());

        // The query parameter tab=follow should arrive on the started intent as the string extra
        // "tab".
        assertTrue(SmartRouter.buildRoute(app, "snssdk" + AppConfig2.AID + "://main?tab=follow").open());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.live.main.MainActivity", started.getComponent().getClassName());
        assertEquals("follow", started.getStringExtra("tab"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // An unregistered path makes open() return false rather than throw.
        assertFalse(SmartRouter.buildRoute(app, "//no_such_screen").open());
    }
}
