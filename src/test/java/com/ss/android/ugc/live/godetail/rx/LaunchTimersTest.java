/*
 * Starts the app against the test API server, then polls until a performance record has shown up
 * in either of two places. One is the monitor's local log table and the other is the monitor logs
 * the server received. The test fails if neither has one within the polling budget.
 */
package com.ss.android.ugc.live.godetail.rx;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.bytedance.framwork.core.storage.MonitorDbHelper;
import com.google.gson.JsonObject;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.StartedApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/** The launch timers, taken before the performance monitor's init, reach its store (or, sent on, the server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class LaunchTimersTest {
    private static ApiServer server;

    // One server serves the whole class; it is started before the first test and stopped after the
    // last.
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launchTimersReachTheMonitor() throws Exception {
        StartedApp.launch();
        boolean kept = false;
        // At most 50 rounds, each settling the app once before checking. The loop stops at the
        // first round that finds a record in either place.
        for (int i = 0; i < 50 && !kept; i++) {
            StartedApp.settle(1);
            // The cursor is closed each round. A count above zero in the single result row means a
            // record was stored locally.
            try (Cursor rows = MonitorDbHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                    .rawQuery("SELECT COUNT(*) FROM monitor_log WHERE type2 = ?", new String[]{"hotsoon_app_performance"})) {
                kept = rows.moveToFirst() && rows.getLong(0) > 0;
            }
            for (JsonObject log : server.state().monitorLogs()) {
                // OR-ing keeps a hit already found by the database query above.
                kept |= "hotsoon_app_performance".equals(log.get("service").getAsString());
            }
        }
        assertTrue("no launch timer reached the monitor", kept);
    }
}
