/*
 * Builds a fake installed package. A one-entry temporary zip gets a V1 channel block holding JSON
 * with a uid and did, and the shadow package manager's sourceDir is pointed at that file. The
 * first test starts a local AppServer, runs ShareApkTask, polls the has_bind_invite preference for
 * up to about 3 seconds, and then asks the server's share_invite info endpoint for the invite
 * count. The second test sets the preference to true beforehand and checks the device-info
 * provider is never called. The preference key here must match the one the task writes.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.JsonParser;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.user.AppServer;

import com.ss.android.common.applog.GlobalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import apiserver.ApiServer;
import io.reactivex.Flowable;

/** A package shared by a user carries the sharer's ids; installed, it binds this device to the sharer once. */
@RunWith(RobolectricTestRunner.class)
public class InviteBindTest {

    /** The installed package as a user shared it: the sharer's uid and device id in its channel block. */
    private static Application installedFromAShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // A fresh temporary file each time; the channel block is written into it.
        File apk = File.createTempFile("base", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // One small entry is enough to give a well-formed zip to add the channel block to.
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
        }
        com.leon.channel.b.ChannelWriter.addChannelByV1(apk, "{\"uid\":\"1001\",\"did\":\"5550042\"}");
        // getInternalMutablePackageInfo hands back the shadow's own PackageInfo. Setting sourceDir
        // there changes the package path the application reports.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.sourceDir = apk.getPath();
        return app;
    }

    /**
     * Every call on the proxy sets asked, so any method call counts as contact. Only deviceId()
     * gets an answer, a Flowable of "777"; everything else returns null.
     */
    private static DeviceInfoProvider devices(AtomicBoolean asked) {
        return (DeviceInfoProvider) Proxy.newProxyInstance(InviteBindTest.class.getClassLoader(), new Class[]{DeviceInfoProvider.class},
                (proxy, method, args) -> {
                    asked.set(true);
                    return "deviceId".equals(method.getName()) ? Flowable.just("777") : null;
                });
    }

    @Test
    public void theSharerInTheInstalledPackageIsBound() throws Exception {
        ApiServer server = AppServer.start();
        try {
            Application app = installedFromAShare();
            // Reads the task's has_bind_invite flag, which is false when unset.
            PrefValue<Boolean> bound = new PrefValue<>("has_bind_invite", false);

            new ShareApkTask(app, () -> devices(new AtomicBoolean())).execute();
            // Polls at most 300 times with 10 ms sleeps, about 3 seconds in all, and stops as soon
            // as the flag turns true.
            for (int i = 0; i < 300 && !bound.getValue(); i++) {
                Thread.sleep(10);
            }

            assertTrue(bound.getValue());
            // Reads the count back over HTTP from the server's own state: data.invite_user_count
            // should be 1 after the bind.
            try (InputStreamReader in = new InputStreamReader(new URL(server.url() + "/hotsoon/share_invite/info/").openStream())) {
                assertEquals(1, new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("data").get("invite_user_count").getAsInt());
            }
        } finally {
            // Runs in finally, so the server stops even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void aDeviceAlreadyBoundIsNotBoundAgain() throws Exception {
        Application app = installedFromAShare();
        new PrefValue<>("has_bind_invite", false).setValue(true);
        AtomicBoolean asked = new AtomicBoolean();

        // Only calls on the provider set asked; calling the supplier alone does not.
        new ShareApkTask(app, () -> devices(asked)).execute();

        assertFalse(asked.get());
    }
}
