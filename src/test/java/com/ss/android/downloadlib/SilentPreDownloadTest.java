/*
 * Tests PreDownloadManager against a local server that serves a fixed byte array. A server-style
 * list names two packages: one carries the true MD5 of those bytes and the other a wrong MD5. Once
 * both silent downloads are started and the download handler service runs, the good file must hold
 * the bytes and stay usable, while the bad one is flagged and deleted. A second test plants an
 * eight-day-old file and expects deleteExpiredFiles to remove it along with its pre-download
 * record. await polls between idles of the main looper because the downloads run on other threads.
 */
package com.ss.android.downloadlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.ss.android.downloadlib.core.download.DownloadHandlerService;
import com.ss.android.downloadlib.utils.DownloadUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Silent pre-download: an app on the server's list is fetched into the downloads folder and checked against its MD5. */
@RunWith(RobolectricTestRunner.class)
public class SilentPreDownloadTest {
    /**
     * The exact bytes served; both the expected MD5 and the final file comparison are based on
     * them.
     */
    private static final byte[] APK = "the game's bytes".getBytes(StandardCharsets.UTF_8);
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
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
    public void listedAppsArePreDownloadedAndABadMd5IsMarked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadSdk.inst(app);
        PreDownloadManager pre = PreDownloadManager.getInstance();
        // The list sits under data. The query strings only make the two URLs differ, since the
        // server context matches on the path and serves the same bytes to both. The bad entry's
        // md5 is not the MD5 of APK, so its check must fail.
        pre.handleResponse(new JSONObject().put("data", new JSONArray()
                .put(new JSONObject().put("package_name", "com.example.good").put("download_url", url + "?good").put("md5", md5(APK)))
                .put(new JSONObject().put("package_name", "com.example.bad").put("download_url", url + "?bad").put("md5", "0123"))));
        pre.tryStartSilentDownload("com.example.good", true, 7, "");
        pre.tryStartSilentDownload("com.example.bad", true, 8, "");

        // Both packages must be recorded as pre-downloaded before the handler service is started
        // to process the pending downloads.
        await(() -> pre.hasPreDownLoad("com.example.good") && pre.hasPreDownLoad("com.example.bad"));
        Robolectric.buildService(DownloadHandlerService.class).create().startCommand(0, 1);
        // The MD5 error flag can only appear after the bad package's download has finished.
        await(() -> pre.hasMD5Error("com.example.bad"));
        File good = pre.getTargetFile("com.example.good");
        // The good file may appear later than the flags, so its existence is awaited on its own.
        await(good::exists);
        assertArrayEquals(APK, Files.readAllBytes(good.toPath()));
        assertFalse(pre.hasMD5Error("com.example.good"));
        assertTrue(pre.canSilentDownload("com.example.good"));
        // Flagging alone is not enough: the file that failed its MD5 must also be gone from disk.
        assertFalse("a file that fails its MD5 is deleted", pre.getTargetFile("com.example.bad").exists());
    }

    /** A pre-downloaded file past its seven days is deleted, and its app no longer counts as pre-downloaded. */
    @Test
    public void anExpiredPreDownloadIsForgotten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadSdk.inst(app);
        PreDownloadManager pre = PreDownloadManager.getInstance();
        // Gives the package a name in the manager's prefs, as an earlier pre-download would have
        // left.
        pre.mContext.getSharedPreferences("ss_fife_name", Context.MODE_PRIVATE).edit().putString("com.example.old", "oldGame").commit();
        pre.savePackageNameUrl("com.example.old", url + "?old");
        File old = pre.getTargetFile("com.example.old");
        Files.write(old.toPath(), APK);
        // Sets the file eight days back (8 × 24 × 60 × 60 × 1000 = 691,200,000 ms), one day past
        // the limit. The result is asserted because setLastModified can return false.
        assertTrue(old.setLastModified(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000));

        // Only the file's age marks it as expired, so this call alone must remove both the file
        // and the record.
        pre.deleteExpiredFiles();
        assertFalse(old.exists());
        assertFalse(pre.hasPreDownLoad("com.example.old"));
    }

    /**
     * The expected hash comes from the library's own DownloadUtils.md5Hex over a temp file, so its
     * format matches what the manager compares.
     */
    private static String md5(byte[] bytes) throws Exception {
        File file = File.createTempFile("apk", null);
        Files.write(file.toPath(), bytes);
        return DownloadUtils.md5Hex(file);
    }

    /** Lets the download threads and the main looper run until the condition holds (10 s at most). */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Checks the condition before each wait; each round idles the main looper so posted
        // callbacks run, then sleeps 20 ms, and after 10,000 ms it throws an AssertionError.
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
