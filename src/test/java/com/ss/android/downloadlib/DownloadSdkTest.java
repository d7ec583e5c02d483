/*
 * Serves a 4096-byte file from a local HTTP server and drives DownloadSdk through bind, action,
 * cancel and unbind for that URL, checking isStarted after each step. Every test gets its own
 * server on a free port, and the server is stopped afterwards.
 */
package com.ss.android.downloadlib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ss.android.download.api.download.DownloadModel;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An app download that a page asks for: bound to its URL, started by an action, cancelled by the URL. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSdkTest {
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the URL below reads the chosen port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            // The body is 4096 zero bytes; only its length and the successful response matter
            // here.
            byte[] body = new byte[4096];
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void boundDownloadStartsOnActionAndStopsOnCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadSdk sdk = DownloadSdk.inst(activity);
        // Only the download URL and the package name are given.
        DownloadModel model = new DownloadModel() {
            @Override
            public String getDownloadUrl() {
                return url;
            }

            @Override
            public String getPackageName() {
                return "com.example.game";
            }
        };
        // Binding alone starts nothing, as the next assertion checks.
        sdk.bind(activity, 1, null, model);
        assertFalse(sdk.isStarted(url));

        // Action code 2 on the bound URL is what starts the download.
        sdk.action(url, 2);
        assertTrue(sdk.isStarted(url));

        sdk.cancel(url);
        assertFalse(sdk.isStarted(url));
        // Unbinds with the same id, 1, that was used in bind.
        sdk.unbind(url, 1);
    }
}
