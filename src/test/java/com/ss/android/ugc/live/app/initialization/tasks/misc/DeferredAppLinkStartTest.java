/*
 * Starts the full LiteApplication under Robolectric against the AppUnderTest server, with shadows
 * for the platform tab classes. It collects every uncaught exception through a default handler,
 * launches the app, and settles it one step at a time until the Facebook SDK reports it is
 * initialized. It then expects no uncaught exceptions and an SDK application id equal to the
 * facebook_app_id string resource.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookSdk;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.StartedApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.ApiServer;

/** At start the deferred app link task asks the Facebook SDK for a link under the app id the manifest names, and no start-up thread dies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class DeferredAppLinkStartTest {
    // Shared by the class: started once before all tests and stopped after them.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theStartAsksForADeferredLinkWithoutAThreadDying() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // A CopyOnWriteArrayList, because start-up threads may add exceptions while the test
        // thread reads the list.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        StartedApp.launch();
        // At most 50 single settle steps, stopping as soon as the SDK is initialized.
        for (int i = 0; i < 50 && !FacebookSdk.isInitialized(); i++) {
            StartedApp.settle(1);
        }

        // Comparing the string form to "[]" puts every collected throwable into the failure
        // message.
        assertEquals("[]", uncaught.toString());
        assertTrue(FacebookSdk.isInitialized());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.facebook_app_id), FacebookSdk.getApplicationId());
    }
}
