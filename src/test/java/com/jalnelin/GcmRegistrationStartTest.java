/*
 * Starts the app with Play services reported as present and follows the GCM path. After launch it
 * takes started services until it finds the RegistrationIntentService intent, then runs that
 * service's onHandleIntent by hand. It then takes the next started service with the app's GCM
 * message action and checks that it holds the instance token for the app's sender id. An ApiServer
 * from AppUnderTest runs for the whole class.
 */
package com.jalnelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.StartedApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.function.Predicate;

import apiserver.ApiServer;

/** On a device with Play services, push init registers the app's GCM adapter, and the token it gets reaches the app's push message service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, shadows = {GcmRegistrationStartTest.PlayServicesPresent.class, AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class GcmRegistrationStartTest {
    // Shared by all tests; started once before them and stopped after them.
    private static ApiServer server;

    /** A device with Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Reporting SUCCESS makes every availability check see Play services, so push init
            // treats the device as having them.
            return ConnectionResult.SUCCESS;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void pushInitRegistersGcmAndTheTokenReachesTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartedApp.launch();
        Intent registration = nextStarted(app, i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(RegistrationIntentService.class.getName()));
        assertNotNull("push init started no GCM registration", registration);

        // Builds and creates the service, then calls onHandleIntent directly on the test thread
        // with the intent it was started with.
        Robolectric.buildService(RegistrationIntentService.class, registration).create().get().onHandleIntent(registration);
        StartedApp.settle(1);
        // The first search stopped at its match, so this one continues from there. Services that
        // don't match are dropped on the way.
        Intent token = nextStarted(app, i -> "com.ss.android.gcm.message".equals(i.getAction()));
        // -1 is the default, so a missing message_type extra fails rather than passing as 0.
        assertEquals(0, token.getIntExtra("message_type", -1));
        // Asks InstanceID for the token with the app's sender id and the GCM scope, and expects
        // the message to carry that same string.
        assertEquals(InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null),
                token.getStringExtra("message_obj"));
    }

    /** The next service started that matches, or null. */
    private static Intent nextStarted(Application app, Predicate<Intent> which) {
        // getNextStartedService removes each intent it returns, so intents passed over here are
        // gone for later calls. The loop ends when it returns null.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (which.test(started)) {
                return started;
            }
        }
        return null;
    }
}
