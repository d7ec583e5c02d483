/*
 * Checks where AdClickHandler sends a click for a web ad, an app ad and an ad with an open URL,
 * reading the next Intent each call starts on a bare Robolectric activity. Before each test a
 * proxy graph is installed; after each test the server settings are reset and the graph is
 * cleared. Which targets resolve is set per test through installHandler, which adds entries to the
 * shadow package manager; with checkActivities on, a start that nothing resolves throws.
 */
package com.ss.android.ugc.live.ad.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An ad click: a web ad opens its landing page in the browser, an app ad the Play store, and an open_url its app. */
@RunWith(RobolectricTestRunner.class)
public class AdClickTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The proxy dispatches on method name alone: application and context return the activity's
        // application, and every other service call returns whatever TestGraphs.idle gives for
        // that method's return type.
        TestGraphs.install((AppServiceProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppServiceProvider.class},
                (proxy, method, args) -> method.getName().equals("application") || method.getName().equals("context")
                        ? activity.getApplication() : TestGraphs.idle(method.getReturnType())));
    }

    @After
    public void tearDown() throws Exception {
        // Clears the deep-link flag that openUrlOpensTheAdvertisersAppOnlyWhenItIsInstalled sets,
        // so it cannot leak into the next test.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
        TestGraphs.install(null);
    }

    /**
     * Every ad built here has id 31 and the same web URL and package name; only the type differs,
     * so each test reaches the branch chosen by type.
     */
    private static SSAd ad(String type) {
        SSAd ad = new SSAd();
        ad.setId(31);
        ad.setType(type);
        ad.setWebUrl("https://shop.example/sale");
        ad.setPackageName("com.shop.app");
        return ad;
    }

    /**
     * Pops the oldest Intent started since the last call; returns null when none was started.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void installHandler(String uri, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName), info);
    }

    @Test
    public void webAdOpensItsLandingPageInTheBrowser() {
        AdClickHandler.handleWebItem(activity, ad("web"), 1, "req-1");
        Intent opened = nextStarted();
        assertEquals(LiveBrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://shop.example/sale", opened.getDataString());
        assertEquals(31L, opened.getLongExtra("ad_id", 0));
    }

    @Test
    public void appAdOpensThePlayStoreOrWarnsWithoutOne() {
        // As on a device, a start that nothing resolves throws.
        shadowOf(activity.getApplication()).checkActivities(true);
        // No store app is registered yet, so the click must start nothing and show the install
        // warning toast instead.
        AdClickHandler.handleWebAppItem(activity, ad("app"), 1, "req-1");
        assertEquals(null, nextStarted());
        assertEquals(activity.getString(com.ss.android.ugc.boomlite.R.string.install_google_play_warning), ShadowToast.getTextOfLatestToast());

        // Once a store package resolves market links, the same click starts a market Intent pinned
        // to that package.
        installHandler("market://details?id=com.shop.app", "com.android.vending");
        AdClickHandler.handleWebAppItem(activity, ad("app"), 1, "req-1");
        Intent store = nextStarted();
        assertEquals("market://details?id=com.shop.app", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void appAdWithoutAStoreAppOpensTheStorePageOnTheWeb() {
        shadowOf(activity.getApplication()).checkActivities(true);
        // Only the web store page resolves here, through a non-store package, so the click falls
        // back to that URL.
        installHandler("https://play.google.com/store/apps/details?id=com.shop.app", "com.browser");
        AdClickHandler.handleWebAppItem(activity, ad("app"), 1, "req-1");
        assertEquals("https://play.google.com/store/apps/details?id=com.shop.app", nextStarted().getDataString());
    }

    @Test
    public void openUrlOpensTheAdvertisersAppOnlyWhenItIsInstalled() throws Exception {
        // Turns on the deep-link server setting for this test only; tearDown resets it.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("i18n_support_deeplink", true));
        SSAd ad = ad("web");
        ad.setOpenUrl("shopapp://item/1");
        AdClickHandler.handleWebItem(activity, ad, 1, "req-1");
        assertEquals("without the app, the landing page opens", LiveBrowserActivity.class.getName(), nextStarted().getComponent().getClassName());

        installHandler("shopapp://item/1", "com.shop.app");
        AdClickHandler.handleWebItem(activity, ad, 1, "req-1");
        Intent app = nextStarted();
        assertEquals("shopapp://item/1", app.getDataString());
        // The deep-link Intent is implicit, with no component, so the registered app is chosen by
        // resolving its data.
        assertTrue(app.getComponent() == null);
    }
}
