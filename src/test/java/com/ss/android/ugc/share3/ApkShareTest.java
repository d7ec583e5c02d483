/*
 * Sets up what ApkShareManager reads: the application context, mounted external storage, a graph
 * with Gson and a user center reporting user 1001, and a registered FileProvider. It then writes a
 * minimal zip at the manager's 32-bit download path and calls shareApk. The test polls for the
 * started intent and finds the shared copy in the external cache directory. It parses the string
 * embedded in that copy as DeviceIdentity, which must hold uid 1001 and AppLog's server device id.
 */
package com.ss.android.ugc.share3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.google.gson.Gson;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.user.DeviceIdentity;
import com.ss.android.ugc.core.utils.StorageUtils;
import com.ss.di.provider.AppServiceProvider;

import com.ss.android.common.applog.GlobalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The app's own package is copied with the sharer's ids written in and sent to the one target app. */
@RunWith(RobolectricTestRunner.class)
public class ApkShareTest {

    @Test
    public void thePackageGoesToTheTargetAppWithTheSharersIds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalContext.setContext(activity.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // currentUserId gives 1001L and every boolean method gives true; anything else gives null.
        IUserCenter users = (IUserCenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IUserCenter.class},
                (proxy, method, args) -> "currentUserId".equals(method.getName()) ? 1001L : method.getReturnType() == boolean.class ? true : null);
        // The graph answers context, gson and provideIUserCenter by method name; other methods get
        // null.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Dependencies.class, AppServiceProvider.class},
                (proxy, method, args) -> "context".equals(method.getName()) ? activity.getApplication()
                        : "gson".equals(method.getName()) ? new Gson() : "provideIUserCenter".equals(method.getName()) ? users : null));
        // Registers a FileProvider under the package name plus ".AndroidN.FileProvider", with the
        // app's path config in its metadata. This lets a content URI be made for the shared copy.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = activity.getPackageName() + ".AndroidN.FileProvider";
        provider.name = FileProvider.class.getName();
        provider.packageName = activity.getPackageName();
        provider.metaData = new Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_provider_paths);
        shadowOf(activity.getPackageManager()).addOrUpdateProvider(provider);
        ApkShareManager manager = ApkShareManager.getInstance();
        // The download folder may not exist yet. FileOutputStream cannot create a file whose
        // parent folder is missing.
        manager.bit32downloadApkFile.getParentFile().mkdirs();
        // The package to share is a zip holding one classes.dex entry of three bytes.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(manager.bit32downloadApkFile))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
        }

        manager.shareApk(activity, "", "", "Try this app", "", "");
        Intent sent = null;
        // Up to 300 rounds of a 10 ms sleep plus a main-looper idle, about three seconds in all.
        // The loop stops at the first started activity.
        for (int i = 0; i < 300 && (sent = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(sent);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The copy's file name is the last path segment of the first stream URI, looked up in the
        // external cache directory.
        File copy = new File(StorageUtils.getExternalCacheDir(activity), streams.get(0).getLastPathSegment());
        // The channel string read from the copy is JSON. Parsing it as DeviceIdentity gives the
        // uid and did written in.
        DeviceIdentity ids = new Gson().fromJson(com.leon.channel.a.ChannelReader.getChannelByV1(copy), DeviceIdentity.class);
        assertEquals("1001", ids.getUid());
        // The did must equal the server device id AppLog holds in this run.
        assertEquals(AppLog.getServerDeviceId(), ids.getDid());
    }
}
