/*
 * Runs the "google" authorize flow on a Robolectric device where an error dialog comes up instead
 * of a sign-in. A bare host activity calls newInstance, and the intent it started is used to build
 * the AuthorizeActivity. Cancelling the latest dialog must then leave that activity finishing. The
 * API server is started once for the class and stopped after all its tests.
 */
package com.ss.android.ugc.login.provider.google;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.login.ui.AuthorizeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

/** Google sign-in on a device without Play services: the authorize screen shows Play services' error, and closing it ends the sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class GoogleSignInTest {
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
    public void withoutPlayServicesTheErrorDialogEndsTheSignIn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AuthorizeActivity.newInstance(host, "google", 1001, false);
        // newInstance only records a started intent on the host, and Robolectric does not launch
        // it. That intent is taken and used to build and set up the AuthorizeActivity here.
        AuthorizeActivity authorize = Robolectric.buildActivity(AuthorizeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        error.cancel();
        // Runs the callbacks the cancel posted to the main looper before the finishing state is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(authorize.isFinishing());
    }
}
