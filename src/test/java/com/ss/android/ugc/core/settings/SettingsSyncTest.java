/*
 * Checks how setting values from the server reach typed setting keys, and how they are fetched.
 * Two tests feed a JSONObject to SettingsManager.updateABTest under "SERVER_SETTING_VALUES" and
 * read the VideoPlayerSettings keys. Those keys keep their defaults when a value is absent or of
 * the wrong type. The third starts a local ApiServer, builds a Retrofit client over it and runs
 * SettingModelImpl.forceUpdateSetting. It then checks the loaded event and the value stored in
 * SettingsManager.
 */
package com.ss.android.ugc.core.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.ugc.core.depend.activity.ActivityTracker;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.player.VideoPlayerSettings;
import com.ss.android.ugc.live.setting.api.SettingApi;
import com.ss.android.ugc.live.setting.api.TTSettingApi;
import com.ss.android.ugc.live.setting.model.SettingModelImpl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Collections;

import apiserver.ApiServer;
import io.reactivex.observers.TestObserver;

/** Settings the server sends replace the defaults of the keys that name them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSyncTest {

    @Test
    public void syncedSettingsReachTheirKeys() throws Exception {
        // With an empty object, the player type reads its default of 1.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
        assertEquals(Integer.valueOf(1), VideoPlayerSettings.VIDEO_PLAYER_TYPE.getValue());

        // The JSON keys match the keys' server names, so video_player_type 2 and
        // enable_media_proxy false replace the defaults.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject()
                .put("video_player_type", 2)
                .put("enable_media_proxy", false));

        assertEquals(Integer.valueOf(2), VideoPlayerSettings.VIDEO_PLAYER_TYPE.getValue());
        assertFalse(VideoPlayerSettings.ENABLE_MEDIA_PROXY.getValue());
        // A key the server left out keeps its default.
        assertTrue(VideoPlayerSettings.VIDEO_PRELOAD_PARALLEL.getValue());
        // After an update the group counts as ready.
        assertTrue(SettingsManager.isSettingReady("SERVER_SETTING_VALUES"));
    }

    @Test
    public void settingsAreFetchedFromTheServerAndStored() throws Exception {
        // Port 0 lets the server pick a free port; server.url() gives the address used below.
        ApiServer server = ApiServer.start(0);
        try {
            final TTNetClient client = new TTNetClient();
            // No interceptors are added; Gson parses replies and the RxJava2 adapter turns calls
            // into reactive types.
            Retrofit retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                    GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
            // Every method of this IUserCenter proxy returns null; a method with a primitive
            // return type would throw NullPointerException if called.
            IUserCenter users = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(),
                    new Class[]{IUserCenter.class}, (proxy, method, args) -> null);
            // The APIs are passed as suppliers, so retrofit.create runs only when the model asks
            // for one.
            SettingModelImpl model = new SettingModelImpl(() -> retrofit.create(SettingApi.class),
                    () -> retrofit.create(TTSettingApi.class), RuntimeEnvironment.getApplication(),
                    new ActivityTracker(RuntimeEnvironment.getApplication()), users);
            // Subscribing before the fetch captures the event the fetch emits.
            TestObserver<JSONObject> loaded = model.settingsLoadedEvent().test();

            // Errors are swallowed so the asserts below report what arrived rather than the fetch
            // error.
            model.forceUpdateSetting().blockingSubscribe(done -> { }, error -> { });

            // The server's comment_max_length of 500 arrives both in the event and in the stored
            // group values.
            assertEquals(500, loaded.values().get(0).getInt("comment_max_length"));
            assertEquals(Integer.valueOf(500), SettingsManager.getValue("SERVER_SETTING_VALUES", "comment_max_length", Integer.class, 0));
        } finally {
            // Stopped in finally so the port is released even when an assert fails.
            server.stop();
        }
    }

    @Test
    public void aValueThatDoesNotFitItsKeyLeavesTheDefault() throws Exception {
        // A string where an integer is expected is not used, so the player type stays at its
        // default of 1.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject()
                .put("video_player_type", "fast"));

        assertEquals(Integer.valueOf(1), VideoPlayerSettings.VIDEO_PLAYER_TYPE.getValue());
    }
}
