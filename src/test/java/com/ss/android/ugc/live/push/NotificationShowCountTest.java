/*
 * Builds PushSettingsManager on the Robolectric application with a proxied SettingModel. Its
 * ttSettingsLoadedEvent never emits, and every other method returns null. One test leaves
 * yesterday's count stale and checks that showing a notification restarts it at one. The other
 * allows window notifications and reads that they may show.
 */
package com.ss.android.ugc.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.live.setting.model.SettingModel;

import java.lang.reflect.Proxy;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first notification shown on a new day starts that day's count at one; window notifications show once allowed. */
@RunWith(RobolectricTestRunner.class)
public class NotificationShowCountTest {

    @Test
    public void firstNotificationOfANewDayCountsOne() {
        Application app = RuntimeEnvironment.getApplication();
        // Points GlobalContext at the test application before any setting is touched.
        GlobalContext.setContext(app);
        // The last show date is set far in the past, so the stored count belongs to an earlier
        // day.
        app.getSharedPreferences("app_setting", 0).edit().putString("notification_show_date", "2000-01-01").commit();
        // A count of 5 tells a restart, which gives 1, from a plain increment, which would give 6.
        PushSettingKeys.NOTIFICATION_SHOW_COUNT_TODAY.setValue(5);
        // The proxy answers ttSettingsLoadedEvent with Observable.never(), so nothing subscribed
        // to it fires, and it returns null for every other method.
        SettingModel settings = (SettingModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SettingModel.class},
                (proxy, method, args) -> method.getName().equals("ttSettingsLoadedEvent") ? Observable.never() : null);
        PushSettingsManager push = new PushSettingsManager(app, settings);

        push.addNotificationShowCountToday();

        assertEquals(1, push.getNotificationShowCountToday());
    }

    @Test
    public void allowingWindowNotificationsLetsThemShow() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        SettingModel settings = (SettingModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SettingModel.class},
                (proxy, method, args) -> method.getName().equals("ttSettingsLoadedEvent") ? Observable.never() : null);
        PushSettingsManager push = new PushSettingsManager(app, settings);

        push.setCanShowNotifyWithWindow(true);

        // The allowance set above must make the check return true for the "push" source.
        assertTrue(push.canShowNotifyWithWindow("push"));
    }
}
