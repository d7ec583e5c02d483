/*
 * Submits a click event marked compatibleWithV1, then polls the Robolectric log under the
 * EventLogUtils tag until a message naming the event appears. It waits up to 300 rounds of 10 ms,
 * since the message may arrive after submit returns. The logged JSON must carry _staging_flag set
 * to the string "1".
 */
package com.ss.android.ugc.core.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** In this Lite build an event marked compatible with v1 reaches the log with its staging flag. */
@RunWith(RobolectricTestRunner.class)
public class V3UtilsTest {

    @Test
    public void compatibleEventCarriesTheStagingFlag() throws Exception {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").compatibleWithV1().submit("enter_profile");

        String logged = "";
        for (int i = 0; i < 300 && logged.isEmpty(); i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogUtils")) {
                if (item.msg.contains("enter_profile")) {
                    logged = item.msg;
                }
            }
            Thread.sleep(10);
        }
        // The log line is the assertion message, so a failure shows what was logged, or an empty
        // string if nothing came.
        assertTrue(logged, logged.contains("\"_staging_flag\":\"1\""));
    }
}
