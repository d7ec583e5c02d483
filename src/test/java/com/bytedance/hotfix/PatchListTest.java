package com.bytedance.hotfix;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.patcher.model.PatchInfo;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.StartedApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.ApiServer;

/** At start the patch list is fetched from the server; a patch offered there is downloaded, its MD5 matches, and as it is not signed it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class PatchListTest {
    private static ApiServer server;
    private static final List<String> events = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
        String url = server.url() + "/media/patch/1.png";
        byte[] bytes;
        try (InputStream in = new URL(url).openStream()) {
            bytes = in.readAllBytes();
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("url", url);
        patch.addProperty("md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))));
        server.state().addPatch(patch);
        // Before the app starts, as its own listener is: the list, the download and the result as they come.
        PatchManager.getInstance().addFrankieListener(new PatchListener() {
            @Override
            public void onPatchInfoResponse(String jsonResponse) {
                events.add("list " + jsonResponse.contains(patch.get("md5").getAsString()));
            }

            @Override
            public void onPatchDownloadResult(int result, String version) {
                events.add("download " + result);
            }

            @Override
            public void onPatchResult(boolean success, PatchInfo requestParam) {
                events.add("applied " + success);
            }

            @Override
            public void exceptionLog(String info) {
            }
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void anUnsignedPatchFromTheListIsDownloadedAndRefused() throws Exception {
        StartedApp.launch();
        for (int i = 0; i < 50 && !events.toString().contains("applied"); i++) {
            StartedApp.settle(1);
        }
        assertEquals("[list true, download 0, applied false]", events.toString());
    }
}
