/*
 * Runs DeviceInfoTask on a fixed 360×640 dp xhdpi configuration. It catches device_info events
 * through a channel added to the StatisticManager singleton and polls for up to about one second,
 * since the event arrives asynchronously. The expected screen size is in pixels at xhdpi's density
 * of 2: 360 dp × 2 = 720 and 640 dp × 2 = 1280.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.statistic.StatisticEvent;
import com.ss.android.statistic.StatisticManager;
import com.ss.android.statistic.applog.AppLogChannel;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The start-up device info task reports the screen, memory, storage and CPU in one device_info event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceInfoReportTest {

    @Test
    public void deviceInfoIsReportedAsOneEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        List<StatisticEvent> events = new CopyOnWriteArrayList<>();
        // The channel keeps only device_info events, so other events sent during the test do not
        // affect the count.
        StatisticManager.getInstance().addChannel(new AppLogChannel() {
            @Override
            public void sendLog(StatisticEvent event) {
                if ("device_info".equals(event.name)) {
                    events.add(event);
                }
            }
        }, true);

        new DeviceInfoTask(app).execute();

        // Polls at most 50 times with 20 ms sleeps, about one second, and stops at the first
        // event.
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, events.size());
        StatisticEvent info = events.get(0);
        // String.valueOf lets the comparison hold whether the value is stored as a number or a
        // string.
        assertEquals("720", String.valueOf(info.info.get("screen_width")));
        assertEquals("1280", String.valueOf(info.info.get("screen_height")));
        assertNotNull(info.info.get("memory_total_size"));
        assertNotNull(info.info.get("storage_total_internal_size"));
        // Only the key's presence is checked here, not its value.
        assertTrue(info.info.containsKey("cpu_core_nums"));
        // The fastest core in Hz, which is past an int's range on a machine above 2.1 GHz.
        assertEquals(String.valueOf(SystemInfo.getCPUMaxFreqKHz() * 1000L), String.valueOf(info.info.get("cpu_freq")));
    }
}
