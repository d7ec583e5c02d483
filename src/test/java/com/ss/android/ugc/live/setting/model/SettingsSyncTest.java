package com.ss.android.ugc.live.setting.model;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.core.settings.SettingKey;
import com.ss.android.ugc.live.setting.api.SettingApi;
import com.ss.android.ugc.live.setting.api.TTSettingApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A settings sync fetches the server's settings, keeps them where the setting keys read them and announces them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSyncTest extends ApiCallsTestBase {

    @Test
    public void serverSettingsReachTheSettingKeys() {
        SettingModelImpl settings = new SettingModelImpl(() -> service(SettingApi.class), () -> service(TTSettingApi.class),
                RuntimeEnvironment.getApplication(), null, null);
        List<JSONObject> loaded = new ArrayList<>();
        settings.settingsLoadedEvent().subscribe(loaded::add);

        settings.forceUpdateSetting().blockingSubscribe(done -> { }, error -> { });

        assertEquals(1, loaded.size());
        assertEquals(500, loaded.get(0).optInt("comment_max_length"));
        assertEquals(Integer.valueOf(500), new SettingKey<>("comment_max_length", 0).getValue());
    }
}
