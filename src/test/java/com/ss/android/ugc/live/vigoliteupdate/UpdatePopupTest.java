/*
 * Writes the popup setting straight into SERVER_SETTING_VALUES with frequency_all 2,
 * frequency_single 1 and the scenes app_launch and video_publish. It checks which scenes canShow
 * allows, then opens the launch popup once. It checks that app_launch is now used up while
 * video_publish is still allowed, and finally puts back an empty settings object.
 */
package com.ss.android.ugc.live.vigoliteupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.settings.SettingsManager;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update popup: shown only for its scenes, and no more often than the setting allows per scene and per day. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePopupTest {

    @Test
    public void launchPopupOpensOnceForItsSceneWithinTheDailyLimits() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalContext.setContext(activity.getApplication());
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("vigo_upgrade_popup", new JSONObject()
                .put("title", "New version").put("confirm_scheme", "https://example.org/full.apk")
                .put("frequency_all", 2).put("frequency_single", 1)
                .put("scenes", new JSONArray().put("app_launch").put("video_publish"))));
        VigoUpdateManager manager = new VigoUpdateManager();
        // app_launch is listed, so it is allowed before anything was shown.
        assertTrue(manager.canShow("app_launch"));
        // profile is not among the scenes, so it is refused even with no popup shown yet.
        assertFalse(manager.canShow("profile"));

        // Showing counts one use against app_launch and one against the total.
        manager.showLaunchSceneActivity(activity);
        assertEquals(VigoUpdateActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // One popup a scene (frequencySingle 1), two in all (frequencyAll 2).
        assertFalse(manager.canShow("app_launch"));
        // video_publish has used 0 of its 1, and the total stands at 1 of 2, so it is still
        // allowed.
        assertTrue(manager.canShow("video_publish"));
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
    }
}
