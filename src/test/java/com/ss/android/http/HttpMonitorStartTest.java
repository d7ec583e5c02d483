/*
 * Starts the whole app against a local API server, finds the MessageReceiverService intent that
 * push init started and runs that service. It then sets a free port in HttpMonitorConfig and
 * expects a monitor on that port to answer with JSON naming the port. One server is shared by the
 * class and stopped after all its tests.
 */
package com.ss.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ss.android.newmedia.message.MessageReceiverService;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.StartedApp;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;

import apiserver.ApiServer;

/** The push service that push init starts tells HttpMonitorManager it runs: a debug monitor port set then opens the monitor there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class HttpMonitorStartTest {
    // Static so that one server serves the whole class; it is created in @BeforeClass.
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
    public void theMonitorOpensOnThePortSetWhileThePushServiceRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Launching the app runs push init, which starts the push service that the loop below
        // looks for.
        StartedApp.launch();
        Intent push = shadowOf(app).getNextStartedService();
        // Skips every other started service, including intents without a component; a null means
        // the queue ran out, and the assertion below then fails.
        while (push != null && (push.getComponent() == null || !push.getComponent().getClassName().equals(MessageReceiverService.class.getName()))) {
            push = shadowOf(app).getNextStartedService();
        }
        assertNotNull("push init started no push service", push);
        Robolectric.buildService(MessageReceiverService.class, push).create().startCommand(0, 1);

        int port;
        // Binding port 0 and closing the socket yields a port that was free a moment ago.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The port is set only after the service is running, so the monitor has to react to a
        // later change in the config.
        HttpMonitorConfig.getInstance(app).setHttpMonitorPort(port);
        // Lets the app run its pending work before the request is made.
        StartedApp.settle(4);

        URL monitor = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), port, "/");
        HttpURLConnection connection = (HttpURLConnection) monitor.openConnection();
        try (InputStream in = connection.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // The \A delimiter makes Scanner return the whole body as one token; its port field
            // must match.
            assertEquals(port, new JSONObject(all.next()).getInt("port"));
        }
    }
}
