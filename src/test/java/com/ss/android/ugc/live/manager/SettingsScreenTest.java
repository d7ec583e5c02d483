/*
 * Starts the whole app against a local API server once for the class, opens the settings activity
 * and checks both its rendered texts and its navigation. Screens.render returns a screen's texts,
 * which must include each expected row string and the version string. collectTexts then gathers
 * the TextViews themselves so that the privacy row's parent can be tapped. The started intent must
 * target the privacy activity, which is then built from that intent and rendered in turn.
 */
package com.ss.android.ugc.live.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The settings screen, injected by the app: it shows its rows under its title bar (the app's version among them), and the privacy row opens privacy, which shows its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsScreenTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test in the class; it is started before the app's first activity
        // and stopped after the last test.
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void settingsShowTheirRowsAndThePrivacyRowOpensItsScreen() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<String> texts = Screens.render(settings.getWindow().getDecorView(), "settings");
        // Each row string must appear, and the failure message prints the whole rendered list.
        for (int row : new int[]{R.string.setting, R.string.language_setting_text, R.string.push_manage, R.string.privacy_manage,
                R.string.feedback, R.string.check_update}) {
            assertTrue(texts + "", texts.contains(settings.getString(row)));
        }
        // the app's version, from its manifest
        assertTrue(texts + "", texts.contains(settings.getString(R.string.current_version, "1.0")));
        List<TextView> rows = new ArrayList<>();
        collectTexts(settings.getWindow().getDecorView(), rows);
        // The rendered list is replaced by the texts of the collected views, so an index into
        // texts is also an index into rows.
        texts.clear();
        for (TextView row : rows) {
            texts.add(row.getText().toString());
        }

        // If the privacy string is not among the texts, indexOf returns -1 and get throws, which
        // ends the test at this point.
        View privacyRow = rows.get(texts.indexOf(settings.getString(R.string.privacy_manage)));
        ((View) privacyRow.getParent()).performClick();
        // Runs the tap's re-enable, so that ButterKnife lets the next test's first tap through.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the tap started is reused to build the privacy screen, so that screen
        // receives the same component and extras.
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyManagerActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyManagerActivity screen = Robolectric.buildActivity(PrivacyManagerActivity.class, privacy).setup().get();
        texts = Screens.render(screen.getWindow().getDecorView(), "privacy");
        assertTrue(texts + "", texts.contains(settings.getString(R.string.privacy_manage)));
        assertTrue(texts + "", texts.contains(settings.getString(R.string.who_can_comment)));
    }

    /**
     * Walks the view tree depth first, in child order, adding each visible TextView with non-empty
     * text. A view that is not VISIBLE is skipped together with all of its children. The list is
     * only appended to, never cleared.
     */
    public static void collectTexts(View view, List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
