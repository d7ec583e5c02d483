/*
 * Runs a local HTTP server on a free port that records each request URI and answers 204. It then
 * fires a show, a click and a VAST error for one ad whose track, click, impression and error URLs
 * all point at that server. The wait loop alternates idling Robolectric's main looper with 20 ms
 * sleeps, for up to 250 rounds (about five seconds), and stops as soon as four hits are recorded.
 */
package com.ss.android.ugc.live.ad.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.ugc.core.model.ad.SSAd;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad tracking: a show fires the ad's track URLs and its VAST impressions, a click its click tracking, a VAST error its error URL. */
@RunWith(RobolectricTestRunner.class)
public class AdTrackingTest {
    private HttpServer server;
    private String base;
    /**
     * Written on the server's handler threads and read on the test thread, hence a copy-on-write
     * list.
     */
    private final List<String> hits = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port; base is then built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().toString());
            // A length of -1 tells the exchange that no response body follows.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void showClickAndErrorFireTheirTrackingUrls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SSAd ad = new SSAd();
        ad.setId(61);
        ad.setTrackUrlList(Collections.singletonList(base + "/show"));
        ad.setClickTrackUrlList(Collections.singletonList(base + "/click"));
        ad.setVastInfo(VastHelper.parse("<VAST version=\"3.0\"><Ad id=\"v\"><InLine><Impression>" + base + "/imp</Impression>"
                + "<Error>" + base + "/err?code=[ERRORCODE]</Error><Creatives><Creative><Linear><Duration>00:00:05</Duration>"
                + "<MediaFiles><MediaFile type=\"video/mp4\" width=\"1\" height=\"1\">" + base + "/a.mp4</MediaFile></MediaFiles>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>"));

        AdEventReporter3.onShowEvent(app, ad, "feed_ad", "video", 1);
        AdEventReporter3.onClickEvent(app, ad, "feed_ad", "video", 1, false);
        // 303 should replace the [ERRORCODE] macro in the error URL, giving /err?code=303.
        AdEventReporter3.onVastError(app, ad, 303, null);
        for (int i = 0; i < 250 && hits.size() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(4, hits.size());
        // The four expected URIs are distinct and the size is exactly four, so each URL was hit
        // exactly once.
        assertTrue(hits.toString(), hits.containsAll(java.util.Arrays.asList("/show", "/imp", "/click", "/err?code=303")));
    }
}
