/*
 * Queries the manifest through Robolectric's PackageManager, one declaration per test. The tests
 * cover the launch intent's activity, and that each allowed scheme resolves to SchemaActivity
 * alone while an unknown one resolves to nothing. They also check that every declared activity
 * class can be loaded, the push listener service's process, and the first provider's class and
 * authority.
 */
package com.ss.android.ugc.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ss.android.ugc.core.utils.SchemeUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest starts the app at MainActivity, hands the app's deep links to SchemaActivity, runs push in ":push" and names the provider's authority. */
@RunWith(RobolectricTestRunner.class)
public class AppManifestTest {

    /**
     * Built for each test instance from the Robolectric application.
     */
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    @Test
    public void launcherOpensMainActivity() {
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals("com.ss.android.ugc.live.main.MainActivity", launch.getComponent().getClassName());
    }

    @Test
    public void appSchemesOpenSchemaActivity() {
        // Each scheme must pass both the code's allow list and the manifest's intent filters,
        // which keeps the two in step.
        for (String scheme : new String[]{"sslocal", "snssdk1112", "snssdk1128"}) {
            assertTrue(SchemeUtils.isCurrentSchemeAllowed(scheme));
            List<ResolveInfo> found = pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://main")), 0);
            // Exactly one match: with two activities claiming the scheme, Android would ask the
            // user which to use.
            assertEquals(scheme, 1, found.size());
            assertEquals("com.ss.android.ugc.live.schema.SchemaActivity", found.get(0).activityInfo.name);
        }
        assertTrue(pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk9://main")), 0).isEmpty());
    }

    @Test
    public void everyActivityItNamesIsInTheBuild() throws Exception {
        List<String> missing = new ArrayList<>();
        // Missing names are collected rather than failing at once, so one run lists them all.
        for (ActivityInfo activity : pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            try {
                // false skips static initializers, so only whether the class exists in the build
                // is tested.
                Class.forName(activity.name, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                missing.add(activity.name);
            }
        }
        // Comparing with an empty list prints the missing names on failure.
        assertEquals(new ArrayList<String>(), missing);
    }

    @Test
    public void pushServicesRunInThePushProcess() throws Exception {
        // The push process gets its own AppLifecycle (bootstrap AppModule tests the ":push" suffix).
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The service's processName must be the package name plus ":push".
        assertEquals(pkg + ":push", pm.getServiceInfo(new ComponentName(pkg, "com.jalnelin.MyGcmListenerService"), 0).processName);
    }

    @Test
    public void sharedProviderHasAnAuthority() throws Exception {
        // MultiProcessSharedProvider looks its authority up by its class name among the package's providers.
        ProviderInfo[] providers = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // Only the first provider is checked, so the shared provider must be listed first.
        assertEquals("com.ss.android.common.util.MultiProcessSharedProvider", providers[0].name);
        assertFalse(providers[0].authority.isEmpty());
    }
}
