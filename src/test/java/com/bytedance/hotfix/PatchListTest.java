/*
 * Starts the app against a local API server that offers one patch, and follows that patch from the
 * fetched list to disk. The server is started once for the class. Before any test, the patch file
 * is read from it, its MD5 computed, and an entry with its URL and MD5 added to the server's patch
 * list. The test launches the app, then checks the list entry, the downloaded file and its checked
 * copy, and that the patch is not marked applied.
 */
package com.bytedance.hotfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.google.gson.JsonObject;
import com.bytedance.hotfix.patch.model.Patch;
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

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;

import apiserver.ApiServer;

/** At start the patch list is fetched from the server; a patch offered there is downloaded, its MD5 matches, and as it is not signed it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class PatchListTest {
    private static ApiServer server;
    private static String md5;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
        String url = server.url() + "/media/patch/1.png";
        byte[] bytes;
        // The bytes come from the same URL the app will fetch, so the MD5 in the entry matches
        // what the app downloads.
        try (InputStream in = new URL(url).openStream()) {
            bytes = in.readAllBytes();
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("url", url);
        md5 = md5(bytes);
        patch.addProperty("md5", md5);
        server.state().addPatch(patch);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void anUnsignedPatchFromTheListIsDownloadedAndRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartedApp.launch();
        PatchManager patches = PatchManager.getInstance();
        // Each wait is capped at 50 settle calls; if the list is still empty then, get(0) throws
        // and the test fails instead of hanging.
        for (int i = 0; i < 50 && patches.mLastPatchFetchInfos.isEmpty(); i++) {
            StartedApp.settle(1);
        }
        Patch offered = patches.mLastPatchFetchInfos.get(0);
        assertEquals(md5, offered.getMd5());
        // Downloaded, then copied for the checks: the copy's MD5 is the list's, so only the signature can refuse it.
        File checked = new File(app.getCacheDir(), "moss/" + offered.getName());
        for (int i = 0; i < 50 && !checked.exists(); i++) {
            StartedApp.settle(1);
        }
        StartedApp.settle(4);
        assertEquals(md5, md5(Files.readAllBytes(new File(PatchManager.getDefaultPatchDir(app) + offered.getName() + "_moss").toPath())));
        assertEquals(md5, md5(Files.readAllBytes(checked.toPath())));
        assertFalse(offered.isAppliedSuccess());
    }

    private static String md5(byte[] bytes) throws Exception {
        // BigInteger with signum 1 reads the digest as positive, and %032x pads to 32 hex digits,
        // so a digest starting with byte 0x0a prints as 0a rather than a.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }
}
