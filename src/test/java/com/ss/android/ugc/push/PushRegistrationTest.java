/*
 * Builds the push initializer from the same factories the app uses, with dynamic proxies for the
 * settings model and device info, then feeds one settings payload through the settings-loaded
 * stream. That one emission must set the system-channel show limit on the push settings. It must
 * also write the local-push interval and enable flag into the multi-process shared store.
 * initCommon has to run before onNext, because a PublishSubject gives nothing to subscribers that
 * arrive after an emission.
 */
package com.ss.android.ugc.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.common.util.MultiProcessSharedProvider;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.live.push.PushModule;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.push.appinfo.AppInfoProviderFactory;
import com.ss.android.ugc.push.appinfo.PushHostAdapterFactory;

import java.lang.reflect.Proxy;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Push start-up, built as the app component builds it: push limits from the server's settings are kept, and the
 * local-push ones reach the store that the push process reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @Test
    public void pushSettingsFromTheServerAreKeptForThePushProcess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(context);
        PublishSubject<JSONObject> settingsLoaded = PublishSubject.create();
        // Only ttSettingsLoadedEvent returns the subject. Any other call on this proxy answers
        // with Observable.never(), so no other settings event fires.
        SettingModel settings = (SettingModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SettingModel.class},
                (proxy, method, args) -> method.getName().equals("ttSettingsLoadedEvent") ? settingsLoaded : Observable.never());
        PushNotifyManager pushSettings = new PushModule().providePushSettings(context, settings);
        // Every call on the device-info proxy answers with Observable.never(), so no device event
        // arrives during the test.
        DeviceInfoProvider devices = (DeviceInfoProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DeviceInfoProvider.class}, (proxy, method, args) -> Observable.never());
        // The same pushSettings instance is handed both to the host adapter and to the initializer
        // directly. That makes it the object whose values are asserted below.
        PushInitializer push = PushInitializerFactory.create(() -> context, AppInfoProviderFactory.create(() -> null), () -> null,
                PushHostAdapterFactory.create(() -> context, () -> null, () -> pushSettings), () -> pushSettings, () -> devices).createInstance();
        push.initCommon(context);

        // ies_main_local_push_enable is 0 and must come back as false. local_push_get_interval
        // 600000 must come back as a long.
        settingsLoaded.onNext(new JSONObject("{\"app\":{\"live_push_system_max_show_count\":3,"
                + "\"ies_main_local_push_enable\":0,\"local_push_get_interval\":600000}}"));
        // Drains work the emission posted to the main looper before the stored values are read.
        ShadowLooper.idleMainLooper();

        assertEquals(3, pushSettings.getSystemChannelMaxShowCount());
        MultiProcessSharedProvider.MultiProcessShared shared = MultiProcessSharedProvider.getMultiprocessShared(context);
        assertEquals(600000L, shared.getLong("local_push_get_interval", 0L));
        // The default of true means this passes only if false was actually written.
        assertFalse(shared.getBoolean("ies_main_local_push_enable", true));
    }
}
