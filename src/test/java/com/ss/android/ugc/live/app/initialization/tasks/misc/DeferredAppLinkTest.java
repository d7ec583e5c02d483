/*
 * Registers the app routes as at start and wraps a real DeferredAppLinkTask in a
 * DeferredAppLinkListener. It then hands the listener first null and then AppLinkData built from
 * an intent extra. What, if anything, was started is read from the shadow application's
 * started-activity queue.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.router.SmartRouter;
import com.facebook.applinks.AppLinkData;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.live.app.AppRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A deferred app link fetched after install opens its target screen through the router; no link opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class DeferredAppLinkTest {

    /**
     * Builds AppLinkData as the SDK would from an incoming intent: a Bundle under
     * "al_applink_data" whose target_url holds the link.
     */
    private static AppLinkData link(String target) {
        Bundle data = new Bundle();
        data.putString("target_url", target);
        return AppLinkData.createFromAlApplinkData(new Intent().putExtra("al_applink_data", data));
    }

    @Test
    public void theDeferredLinkOpensItsTarget() {
        Application app = RuntimeEnvironment.getApplication();
        SmartRouter.init(app);
        SmartRouter.configRouter("snssdk" + AppConfig2.AID).withOtherSchemes(new String[]{"sslocal"});
        AppRoutes.register();
        DeferredAppLinkListener listener = new DeferredAppLinkListener(new DeferredAppLinkTask(app));

        // Null data must be accepted, and the null read below shows nothing was started.
        listener.onDeferredAppLinkDataFetched(null);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The target uses the app's own scheme and the feedback route. Its query parameter
        // source=ad should come through as a string extra.
        listener.onDeferredAppLinkDataFetched(link("snssdk" + AppConfig2.AID + "://feedback?source=ad"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.feedback.ui.FeedbackActivity", started.getComponent().getClassName());
        assertEquals("ad", started.getStringExtra("source"));
    }
}
