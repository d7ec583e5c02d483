package com.ss.android.ugc.core.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.live.player.VideoPlayerSettings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings the server sends replace the defaults of the keys that name them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSyncTest {

    @Test
    public void syncedSettingsReachTheirKeys() throws Exception {
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
        assertEquals(Integer.valueOf(1), VideoPlayerSettings.VIDEO_PLAYER_TYPE.getValue());

        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject()
                .put("video_player_type", 2)
                .put("enable_media_proxy", false));

        assertEquals(Integer.valueOf(2), VideoPlayerSettings.VIDEO_PLAYER_TYPE.getValue());
        assertFalse(VideoPlayerSettings.ENABLE_MEDIA_PROXY.getValue());
        // A key the server left out keeps its default.
        assertTrue(VideoPlayerSettings.VIDEO_PRELOAD_PARALLEL.getValue());
        assertTrue(SettingsManager.isSettingReady("SERVER_SETTING_VALUES"));
    }

    @Test
    public void aValueThatDoesNotFitItsKeyLeavesTheDefault() throws Exception {
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject()
                .put("video_player_type", "fast"));

        assertEquals(Integer.valueOf(1), VideoPlayerSettings.VIDEO_PLAYER_TYPE.getValue());
    }
}
