/*
 * Runs DownloadManager2 against a local HTTP server that serves 10,000 bytes at /lite.apk. The
 * handler waits on the release latch before replying, so a test can start a second download while
 * the first is still running. Tests that don't need this release the latch at once. Listeners
 * record progress and results. While waiting, the tests drain the main looper in 20 ms steps so
 * listener calls posted to it can run.
 */
package com.ss.android.ugc.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app file download (the shared APK): a URL is saved to a file, listeners hear progress and the result once. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {
    private HttpServer server;
    /**
     * JUnit makes a new instance for each test, so the latch starts closed and every request
     * blocks in the handler until it is opened.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Filled in setUp with i cast to a byte, so values repeat every 256 bytes; the saved file is
     * compared to it byte for byte.
     */
    private final byte[] body = new byte[10000];

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        // Port 0 asks for any free port, read back later from server.getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lite.apk", exchange -> {
            try {
                // An interrupt ends the wait and restores the thread's interrupt flag; the reply
                // is still sent.
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Sends status 200 with Content-Length set to the body size.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Delay 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void fileIsSavedAndASecondRequestJoinsTheRunningOne() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/lite.apk";
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lite.apk");
        List<Boolean> results = new ArrayList<>();
        List<Integer> progress = new ArrayList<>();
        DownloadManager2.DownloadListener2 listener = new DownloadManager2.DownloadListener2() {
            @Override
            public void onDownloadProgress(int percent) {
                progress.add(percent);
            }

            @Override
            public void onDownloadResult(boolean result) {
                results.add(result);
            }
        };

        // The first call starts a download and returns true.
        assertTrue(DownloadManager2.INSTANCE.download("lite", url, target.getAbsolutePath(), listener));
        // While it runs, the same file is not fetched twice; the new listener waits for that run.
        assertFalse(DownloadManager2.INSTANCE.download("lite", url, target.getAbsolutePath(), listener));
        // The server replies only after both calls are made, so the second call surely found the
        // first still running.
        release.countDown();

        long end = System.currentTimeMillis() + 10000;
        // Waits up to ten seconds for two results: the same listener was given twice, so it hears
        // the run's result once per registration.
        while (results.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, results.size());
        assertTrue(results.get(0) && results.get(1));
        // Each progress step is delivered on its own, so they may arrive out of order.
        assertEquals(Integer.valueOf(100), Collections.max(progress));
        // The file on disk holds exactly the served bytes.
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aFinishedDownloadNoLongerNotifiesItsListener() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/lite.apk";
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "again.apk").getAbsolutePath();
        List<Boolean> first = new ArrayList<>();
        List<Boolean> second = new ArrayList<>();
        // Released before starting, so each download finishes without waiting.
        release.countDown();
        assertTrue(DownloadManager2.INSTANCE.download("again", url, path, results(first)));
        // Waits for the first run to report before starting the second, so the second starts after
        // the first has finished instead of joining it.
        idleUntil(first);
        // the same file again, from a new screen: only that screen hears this run's result
        assertTrue(DownloadManager2.INSTANCE.download("again", url, path, results(second)));
        idleUntil(second);
        // Extra looper rounds, about half a second, give any late duplicate result time to arrive
        // before the counts are checked.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Each listener hears exactly one result, so the first is not called again for the second
        // run.
        assertEquals(1, first.size());
        assertEquals(1, second.size());
    }

    /**
     * Builds a listener that ignores progress and adds each result to the given list.
     */
    private static DownloadManager2.DownloadListener2 results(List<Boolean> results) {
        return new DownloadManager2.DownloadListener2() {
            @Override
            public void onDownloadProgress(int percent) {
            }

            @Override
            public void onDownloadResult(boolean result) {
                results.add(result);
            }
        };
    }

    /**
     * Returns once the list has an entry or ten seconds have passed; the caller's asserts catch a
     * timeout.
     */
    private static void idleUntil(List<Boolean> results) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
