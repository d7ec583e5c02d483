/*
 * Sets the launch label, logs one v2 and one v3 event through EventLogger, then searches
 * Robolectric's captured log for each, expecting the label as launch_from in both.
 */
package com.ss.android.ugc.core.monitor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

/** Events the app logs reach the app log through the statistic channels, with the launch source added. */
@RunWith(RobolectricTestRunner.class)
public class AppLogEventsTest {

    /**
     * Polls the captured log for the tag up to 300 times, 10 ms apart, and returns the first
     * message containing part. If none turns up it returns an empty string, so the assertion that
     * follows fails and shows an empty message.
     */
    private static String logged(String tag, String part) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.contains(part)) {
                    return item.msg;
                }
            }
            Thread.sleep(10);
        }
        return "";
    }

    @Test
    public void v2AndV3EventsReachTheLog() throws Exception {
        EventLogger.setGdLabel("push");
        EventLogger.onEvent(RuntimeEnvironment.getApplication(), "video", "share", "2001", 0, 0, null);
        EventLogger.onEventV3("launch_log", Collections.singletonMap("launch_method", "cold"));

        String v2 = logged("AppLog", "video/share");
        assertTrue(v2, v2.contains("2001") && v2.contains("\"launch_from\":\"push\""));
        String v3 = logged("EventLogUtils", "launch_log");
        assertTrue(v3, v3.contains("\"launch_method\":\"cold\"") && v3.contains("\"launch_from\":\"push\""));
        // The label is static; clearing it keeps it out of later events.
        EventLogger.setGdLabel(null);
    }
}
