/*
 * Tests the upgrade guidance dialog, with its dependencies replaced by dynamic proxies. The app
 * service provider proxy answers context with the application and provideIWebService with a web
 * navigator proxy, which records the second argument of every goWeb call. Each test shows the
 * guidance, presses the positive button of the latest alert dialog and idles the main looper. One
 * test then checks the single recorded web address. The other checks the view intent started once
 * the host package is installed.
 */
package com.ss.android.ugc.live.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Upgrade guidance: with the full app installed the dialog opens it, else it leads to the upgrade page. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeGuidanceTest {
    private Activity activity;
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> webPages = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any guidance is built, so the code under test finds the application.
        GlobalContext.setContext(activity.getApplication());
        WebNavigator web = (WebNavigator) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebNavigator.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("goWeb")) {
                        // Only the second argument is kept, taken as the page address.
                        webPages.add((String) args[1]);
                    }
                    return null;
                });
        TestGraphs.install((AppServiceProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppServiceProvider.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "context":
                            return activity.getApplication();
                        case "provideIWebService":
                            return web;
                        default:
                            // Any other lookup gets null.
                            return null;
                    }
                }));
    }

    @Test
    public void withoutTheFullAppConfirmOpensTheUpgradePage() {
        // Shown with false and UpgradeSource.create; the other test uses true and
        // UpgradeSource.check.
        new UpgradeGuidance(activity).showGuidance(activity, "update?", "settings", false, UpgradeSource.create);
        clickConfirm();
        assertEquals(1, webPages.size());
        // The address must use https and end with a query naming pid=update and c=create, the
        // second matching the source passed above.
        assertTrue(webPages.get(0), webPages.get(0).startsWith("https://") && webPages.get(0).endsWith("?pid=update&c=create"));
    }

    @Test
    public void withTheFullAppConfirmOpensIt() {
        PackageInfo host = new PackageInfo();
        host.packageName = UpgradeJumpHelper.getJumpPackageName();
        // Registering a package under the jump package name is what makes isHostInstalled return
        // true below.
        shadowOf(activity.getPackageManager()).installPackage(host);
        UpgradeGuidance guidance = new UpgradeGuidance(activity);
        assertTrue(guidance.isHostInstalled());

        guidance.showGuidance(activity, "open it?", "settings", true, UpgradeSource.check);
        clickConfirm();
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("snssdk" + UpgradeJumpHelper.getJumpAppId() + "://main", opened.getDataString());
        // Opening the installed app must not also record a web page.
        assertTrue(webPages.isEmpty());
    }

    private static void clickConfirm() {
        // Takes the most recently created alert dialog; the assertion fails if it was never shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
