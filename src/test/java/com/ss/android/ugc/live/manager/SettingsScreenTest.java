package com.ss.android.ugc.live.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The settings screen, injected by the app: it shows its rows, and a row that leads to a screen opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class SettingsScreenTest {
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
    public void settingsShowTheirRowsAndThePrivacyRowOpensItsScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<TextView> rows = new ArrayList<>();
        collectTexts(settings.getWindow().getDecorView(), rows);
        List<String> texts = new ArrayList<>();
        for (TextView row : rows) {
            texts.add(row.getText().toString());
        }
        for (int row : new int[]{R.string.language_setting_text, R.string.push_manage, R.string.privacy_manage,
                R.string.feedback, R.string.check_update}) {
            assertTrue(texts + "", texts.contains(settings.getString(row)));
        }

        View privacyRow = rows.get(texts.indexOf(settings.getString(R.string.privacy_manage)));
        ((View) privacyRow.getParent()).performClick();
        // Runs the tap's re-enable, so that ButterKnife lets the next test's first tap through.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PrivacyManagerActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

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
