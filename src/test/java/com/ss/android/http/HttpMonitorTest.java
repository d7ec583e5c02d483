/*
 * Sets a free port in HttpMonitorConfig, creates HttpMonitorManager and signals that the service
 * was created. It then reads the root page over HTTP and expects JSON with the app's package name
 * and the port. The finally block sends the destroy signal even when an assertion fails.
 */
package com.ss.android.http;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;

/** With a monitor port configured, the debug HTTP monitor answers on it when the service starts. */
@RunWith(RobolectricTestRunner.class)
public class HttpMonitorTest {

    @Test
    public void theMonitorAnswersOnTheConfiguredPort() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The port has to be set before onNotifyServiceCreate, the call after which the monitor is
        // expected to answer.
        HttpMonitorConfig.getInstance(context).setHttpMonitorPort(port);
        HttpMonitorManager manager = new HttpMonitorManager();
        manager.onNotifyServiceCreate(context);
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = new URL("http://127.0.0.1:" + port + "/").openStream()) {
                // Reads one byte at a time until read returns -1 at end of stream, collecting the
                // whole body.
                for (int b; (b = in.read()) != -1; ) {
                    body.write(b);
                }
            }
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            assertEquals(context.getPackageName(), answer.getString("package"));
            assertEquals(port, answer.getInt("port"));
        } finally {
            manager.onNotifyDestroy();
        }
    }
}
