/*
 * Starts the app on a local API server, turns the delete_account_entrance setting on with a page
 * URL, logs a user in through the app's user center and opens the settings activity. The row is
 * found by its text among the visible TextViews and then tapped. The started intent must go to the
 * scheme activity and carry the page URL in its url query parameter. The setting values are
 * emptied after each test.
 */
package com.ss.android.ugc.live.manager.block;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.manager.SettingActivity;
import com.ss.android.ugc.live.manager.SettingsScreenTest;
import com.ss.android.ugc.live.schema.SchemaActivity;

import org.json.JSONObject;
import org.junit.After;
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

/** Delete account: with the setting on, a signed-in user sees the row, and it opens the setting's web page (through the scheme screen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class DeleteAccountTest {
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
        // Empties the local setting values so that the entrance setting does not reach later
        // tests.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
    }

    private static final String PAGE = "https://www.app-intl.example/delete_account";
    /**
     * The entrance JSON sets show to 1 and holds the page URL. It is used for both the server
     * setting and the local one.
     */
    private static final String ENTRANCE = "{\"show\": 1, \"url\": \"" + PAGE + "\"}";

    @Test
    public void theRowOpensTheDeleteAccountPage() throws Exception {
        // Set on the server too, so that the app's own settings sync keeps it.
        server.state().putSetting("delete_account_entrance", new JsonParser().parse(ENTRANCE));
        // Also applied to the local setting values, before the activity is built.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("delete_account_entrance", new JSONObject(ENTRANCE)));
        User user = new User();
        user.setId(42L);
        // Notifying a login with user id 42 makes the user center report a signed-in user before
        // the settings screen is created.
        DependencyHolder.combinationGraph().provideIUserCenter().notifyUserLogin(user);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<TextView> texts = new ArrayList<>();
        SettingsScreenTest.collectTexts(settings.getWindow().getDecorView(), texts);
        View row = null;
        for (TextView text : texts) {
            if (text.getText().toString().equals(settings.getString(R.string.pm_delete_deleteaccount))) {
                // The clickable row is the text's grandparent; if more than one text matches, the
                // last match wins.
                row = (View) text.getParent().getParent();
            }
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(SchemaActivity.class.getName(), opened.getComponent().getClassName());
        // The query value is decoded once more before the comparison, which leaves this page URL
        // unchanged since it has no escapes.
        assertEquals(PAGE, Uri.decode(Uri.parse(opened.getDataString()).getQueryParameter("url")));
    }
}
