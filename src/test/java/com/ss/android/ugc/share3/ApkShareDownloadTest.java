/*
 * Runs the app's package share against a local API server. After a plain activity comes up, the
 * test waits until the share download-URL setting points at the server. It then sends two shareApk
 * messages through a bridge to ApkShareHandler. The first must leave vigolite32.apk in the app's
 * external downloads folder. The second must start a send-multiple intent to the "com.whatsapp"
 * package with one stream and the given text. Each wait loop sleeps 20 ms and idles the main
 * looper up to 300 times, so a step gets at least six seconds before its assertion fails.
 */
package com.ss.android.ugc.share3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.ss.android.ugc.ShareConfigs;
import com.bytedance.ies.b.a.BaseJsBridge;
import com.ss.android.ugc.browser.live.jsbridge2.ApkShareHandler;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.ref.WeakReference;

import apiserver.ApiServer;

/** Sharing the app's package: the package from the share setting's address arrives, and the share goes to WhatsApp with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class ApkShareDownloadTest {
    /**
     * Static, shared by the class-level start and stop hooks.
     */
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
    public void thePackageArrivesAndIsSharedToWhatsApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks external storage as mounted, since the package is downloaded into external files
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The address comes with the app's settings, which it asks the server for as a screen comes up.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Idling the main looper runs work the settings fetch posted there. The loop ends as soon
        // as the value starts with the server's URL.
        for (int i = 0; i < 300 && !ShareConfigs.VIGOLITE_SHARE_INVITE_APK_DOWNLOAD_URL.getValue().startsWith(server.url()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShareConfigs.VIGOLITE_SHARE_INVITE_APK_DOWNLOAD_URL.getValue().startsWith(server.url()));
        // The invite page's two bridge calls: the first fetches the package, the second shares it.
        BaseJsBridge bridge = new BaseJsBridge(null);
        // The handler gets only a weak reference to the bridge it is registered on.
        bridge.registerJavaMethod("shareApk", new ApkShareHandler(new WeakReference<>(bridge)));
        // preload 1 with is32bit true asks for the 32-bit package, which is why the file waited
        // for is vigolite32.apk.
        bridge.postMessage("{\"func\":\"shareApk\",\"params\":{\"preload\":1,\"is32bit\":true},\"__callback_id\":\"1\"}");
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "vigolite32.apk");
        for (int i = 0; i < 300 && !apk.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(apk.exists());

        bridge.postMessage("{\"func\":\"shareApk\",\"params\":{\"content\":\"Try the app\"},\"__callback_id\":\"2\"}");
        // Uses peek, so the intent stays queued for getNextStartedActivity below to take.
        for (int i = 0; i < 300 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // One stream: the downloaded package is the only attachment.
        assertEquals(1, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals("Try the app", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
