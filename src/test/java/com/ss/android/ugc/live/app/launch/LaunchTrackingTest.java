/*
 * Captures every statistic event and gives LaunchTracker a real ActivityTracker and a proxy
 * AppConfig3. That proxy's getLastVersionCode returns 560 and every other method returns 0.
 * mainLaunch is called twice, the first time with enter_from=click_push. Events arrive off the
 * calling thread, so the test polls up to about one second for the first launch_log, waits another
 * 100 ms for any second one, and then counts.
 */
package com.ss.android.ugc.live.app.launch;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.statistic.StatisticEvent;
import com.ss.android.statistic.StatisticManager;
import com.ss.android.statistic.applog.AppLogChannel;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.activity.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A cold start reports one launch_log event with how the app was entered; a second call in the same run reports none. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTrackingTest {

    @Test
    public void aLaunchIsReportedOnceWithWhereItCameFrom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        List<StatisticEvent> events = new CopyOnWriteArrayList<>();
        StatisticManager.getInstance().addChannel(new AppLogChannel() {
            @Override
            public void sendLog(StatisticEvent event) {
                events.add(event);
            }
        }, true);
        AppConfig3 hostApp = (AppConfig3) Proxy.newProxyInstance(AppConfig3.class.getClassLoader(),
                new Class[]{AppConfig3.class}, (proxy, method, args) -> "getLastVersionCode".equals(method.getName()) ? 560 : 0);
        ActivityTracker activities = new ActivityTracker(app);
        LaunchTracker tracker = new LaunchTracker(() -> activities, () -> hostApp);

        // The enter_from extra of this first call is what the event reports as its type.
        tracker.mainLaunch(new Intent().putExtra("enter_from", "click_push"), app);
        // A second call in the same run, with no extra; the count below expects it to add no
        // launch_log.
        tracker.mainLaunch(new Intent(), app);

        StatisticEvent launch = null;
        int launches = 0;
        // Up to 50 rounds of 20 ms. Each round rescans the whole list and keeps the last
        // launch_log found.
        for (int i = 0; i < 50 && launch == null; i++) {
            Thread.sleep(20);
            for (StatisticEvent event : events) {
                if ("launch_log".equals(event.name)) {
                    launch = event;
                }
            }
        }
        // The extra 100 ms gives a late duplicate time to arrive, so the count below would catch
        // it rather than miss it.
        Thread.sleep(100);
        for (StatisticEvent event : events) {
            if ("launch_log".equals(event.name)) {
                launches++;
            }
        }
        assertEquals(1, launches);
        assertEquals("click_push", launch.info.get("type"));
        // The 560 from the proxy appears as android_debug_last_app_version. String.valueOf makes
        // the check independent of the stored type.
        assertEquals("560", String.valueOf(launch.info.get("android_debug_last_app_version")));
    }
}
