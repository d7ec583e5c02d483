/*
 * Tests the download manager wrapper against a local server with three paths: a plain file, a 301
 * that points to an https address, and a 404. Each test enqueues a request, starts
 * DownloadHandlerService to run the pending downloads, then polls the download table through query
 * or DownloadManagerApi. await idles the main looper between polls because the transfer runs on
 * other threads. Statuses are compared by number: 16 is filtered on as the failed state, 1 is the
 * state after a restart, and 8 is the state after which the finished file is checked.
 */
package com.ss.android.downloadlib.core.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.ss.android.download.api.download.listener.DownloadInfoChangeListener;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.downloadlib.DownloadSdk;
import com.ss.android.download.api.DownloadManagerApi;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download manager: a queued request is fetched over HTTP into its file, its state kept in the download table. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * Served as the body of /app.apk and compared byte for byte with the saved file.
     */
    private static final byte[] APK = "not really an apk, but bytes all the same".getBytes(StandardCharsets.UTF_8);

    /**
     * The application Robolectric sets up for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
        });
        server.createContext("/moved.apk", exchange -> {
            byte[] page = "<html>Moved</html>".getBytes(StandardCharsets.UTF_8);
            // The Location points to https on the same plain-HTTP port, so following the redirect
            // cannot reach the file.
            exchange.getResponseHeaders().add("Location", "https://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            exchange.sendResponseHeaders(301, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.createContext("/missing.apk", exchange -> {
            // A length of -1 tells HttpServer that no response body is sent.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // DownloadSdk is set up before any test uses the wrapper, the extra manager or the helper.
        DownloadSdk.inst(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void queuedDownloadIsFetchedAndReported() throws Exception {
        DownloadManagerWrapper wrapper = DownloadManagerWrapper.inst(app);
        File target = new File(app.getFilesDir(), "app.apk");
        // The destination lies in the app's files folder so the test can read it back; a positive
        // id shows that a row was inserted.
        long id = wrapper.enqueue(new DownloadManagerWrapper.DownloadRequest(Uri.parse(base + "/app.apk"))
                .setDestinationUri(Uri.fromFile(target)).setTitle("app"));
        assertTrue(id > 0);
        List<Integer> statuses = new ArrayList<>();
        // The listener is set after enqueue but before the handler service runs, so every status
        // change from the run lands in statuses.
        DownloadExtraManager.inst(app).setDownloadListener(id, new DownloadInfoChangeListener() {
            @Override
            public void setDownloadId(long downloadId) {
            }

            @Override
            public void downloadInfoChange(DownloadInfo info, int status, long totalBytes, long receivedBytes, long downloadId) {
                statuses.add(status);
            }
        });

        runPendingDownloads();
        // The helper looks downloads up by URL rather than by id.
        DownloadManagerApi helper = (DownloadManagerApi) DownloadSdk.inst(app).getDownloadHelper();
        await(() -> {
            DownloadInfo info = helper.queryDownloadInfo(base + "/app.apk");
            // Waits for status 8 before the size, the file name and the content are checked.
            return info != null && info.status == 8;
        });
        DownloadInfo info = helper.queryDownloadInfo(base + "/app.apk");
        assertEquals(id, info.id);
        // totalBytes must equal the length the server sent in its headers.
        assertEquals(APK.length, info.totalBytes);
        assertEquals(target.getAbsolutePath(), info.fileName);
        assertArrayEquals(APK, Files.readAllBytes(target.toPath()));
        // The listener can fire later than the table update, so the success status is awaited
        // separately.
        await(() -> statuses.contains(DownloadExtraManager.STATUS_SUCCESSFUL));
        assertEquals(Uri.fromFile(target), wrapper.getUriForDownloadedFile(id));

        // A finished download whose file is gone counts as missing, and its row is dropped.
        assertTrue(target.delete());
        assertTrue(helper.isDownloadSuccessAndFileNotExist(info));
        // The row is removed after the check, so the wait polls until the URL lookup returns null.
        await(() -> helper.queryDownloadInfo(base + "/app.apk") == null);
    }

    @Test
    public void httpErrorFailsTheDownloadWithItsCodeAsReason() throws Exception {
        DownloadManagerWrapper wrapper = DownloadManagerWrapper.inst(app);
        long id = wrapper.enqueue(new DownloadManagerWrapper.DownloadRequest(Uri.parse(base + "/missing.apk")));
        runPendingDownloads();
        // 16 is the value the cursor query below filters on as failed.
        await(() -> status(wrapper, id) == 16);
        try (Cursor cursor = wrapper.query(new DownloadManagerWrapper.DownloadQuery().setFilterByStatus(16))) {
            assertNotNull(cursor);
            assertTrue(cursor.moveToFirst());
            assertEquals(id, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            // The reason column holds the HTTP code itself, 404.
            assertEquals(404L, cursor.getLong(cursor.getColumnIndexOrThrow("reason")));
        }
        // A failed download may be restarted: it is pending again.
        wrapper.restartDownload(1, id);
        // After the restart the same row goes back to status 1.
        await(() -> status(wrapper, id) == 1);
    }

    /** A redirect that is not followed (here to https) fails the download instead of saving the redirect page as the file. */
    @Test
    public void unfollowedRedirectFailsTheDownload() throws Exception {
        DownloadManagerWrapper wrapper = DownloadManagerWrapper.inst(app);
        long id = wrapper.enqueue(new DownloadManagerWrapper.DownloadRequest(Uri.parse(base + "/moved.apk")));
        runPendingDownloads();
        // Waiting for either end state means a download that wrongly succeeds also ends the wait,
        // and it then fails the assertion below instead of timing out.
        await(() -> status(wrapper, id) == 16 || status(wrapper, id) == 8);
        assertEquals(16, status(wrapper, id));
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlyHttpUrisAreAccepted() {
        // The constructor checks the scheme at once, so an ftp URI throws before anything is
        // queued.
        new DownloadManagerWrapper.DownloadRequest(Uri.parse("ftp://example.org/app.apk"));
    }

    private void runPendingDownloads() {
        // Creating and starting the handler service, with flags 0 and start id 1, is what runs the
        // downloads queued so far.
        Robolectric.buildService(DownloadHandlerService.class).create().startCommand(0, 1);
    }

    private static int status(DownloadManagerWrapper wrapper, long id) {
        try (Cursor cursor = wrapper.query(new DownloadManagerWrapper.DownloadQuery().setFilterById(id))) {
            // Returns -1 when there is no cursor or no row for the id, so a wait for 16 or 1 keeps
            // polling.
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndexOrThrow("status")) : -1;
        }
    }

    /** Lets the download threads and the main looper run until the condition holds (10 s at most). */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms and idles the main looper each round; after 10,000 ms it throws an
        // AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
