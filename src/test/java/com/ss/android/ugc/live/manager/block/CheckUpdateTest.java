/*
 * Builds the check-for-update row as a block on the real settings activity, with a recording
 * AppUpdater proxy, and taps it under three setups. With default settings, the tap ends in the
 * no-update toast. With enable_inapp_update off, it calls checkManualUpdate with the activity and
 * shows no toast. With the UpgradeJumpHelper package installed and the settings back to default,
 * it opens a dialog and makes no further manual check. The same row is tapped each time, so each
 * step relies on the previous tap having been let through again.
 */
package com.ss.android.ugc.live.manager.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lightblock.BlockManager;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.manager.SettingActivity;
import com.ss.android.ugc.live.upgrade.UpgradeJumpHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** Check for update: Play's check says when there is none; without in-app update the manual check runs; with the full app installed the dialog that opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class CheckUpdateTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void defaults() {
        // Empties the setting values so that the enable_inapp_update override does not reach later
        // tests.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
    }

    @Test
    public void eachBranchOfTheUpdateRow() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        final List<Object> manualChecks = new ArrayList<>();
        // Records the argument of each checkManualUpdate call; the && adds only when the name
        // matches. Both branches of the ternary give null, so every method returns null.
        AppUpdater updater = (AppUpdater) Proxy.newProxyInstance(AppUpdater.class.getClassLoader(), new Class[]{AppUpdater.class},
                (proxy, method, args) -> method.getName().equals("checkManualUpdate") && manualChecks.add(args[0]) ? null : null);
        BlockManager blocks = new BlockManager(settings);
        blocks.addBlock(new CheckUpdateBlock(settings, TestGraphs.idle(AppConfig3.class), updater));
        View block = blocks.build(ViewGroup.LayoutParams.WRAP_CONTENT);
        // On the screen, so that a tap is let through again once the last one is handled.
        settings.addContentView(block, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View row = block.findViewById(R.id.text_desc);

        row.performClick();
        // Idling the main looper runs whatever the tap posted, so the toast is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.need_not_upgrade_vigo_lite), ShadowToast.getTextOfLatestToast());

        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("enable_inapp_update", false));
        // Resetting the toast shadow means the next assertions see only what this tap shows.
        ShadowToast.reset();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one call, carrying the activity, shows that the manual branch ran.
        assertEquals(1, manualChecks.size());
        assertEquals(settings, manualChecks.get(0));
        assertNull(ShadowToast.getLatestToast());

        PackageInfo host = new PackageInfo();
        host.packageName = UpgradeJumpHelper.getJumpPackageName();
        // A package under the jump package name, installed in the shadow package manager, switches
        // the tap to the dialog branch.
        shadowOf(settings.getPackageManager()).installPackage(host);
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one call, so this tap never reached the manual check. Toasts are not reset before
        // this tap, so the null toast also covers the previous one.
        assertEquals(1, manualChecks.size());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(settings.getString(R.string.default_jump_2_hotsoon),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
