/*
 * Starts the local API server on the port the telemetry URL is mapped to and initialises the
 * monitor with an app id. It records 100 status-rate entries and waits until the server has
 * received at least 100 monitor logs. It then checks the monitor database name, and the service,
 * log type and header of the last log received.
 */
package com.ss.android.ugc.core.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.framwork.core.storage.MonitorDbHelper;
import com.bytedance.ttnet.c.TTNetClient;
import com.google.gson.JsonObject;
import com.ss.android.ugc.user.AppServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.List;

import apiserver.ApiServer;

/** Monitor rates are kept in the process's monitor database and a full batch goes to the telemetry URL. */
@RunWith(RobolectricTestRunner.class)
public class AppMonitorTest {

    @Test
    public void aFullBatchOfRatesReachesTheTelemetryServer() throws Exception {
        AppServer.initGraph();
        // Only the port of the mapped telemetry URL is used, so the server listens where that URL
        // points.
        ApiServer server = ApiServer.start(URI.create(TTNetClient.mapHost("http://telemetry-a.example/")).getPort());
        try {
            Context app = RuntimeEnvironment.getApplication();
            AppMonitor.initMonitorCommonWithAidProcess(app, new JSONObject().put("aid", 1112));
            // i % 2 alternates status 0 and 1, giving 100 entries in all.
            for (int i = 0; i < 100; i++) {
                AppMonitor.monitorStatusRate("hotsoon_share_success_rate", i % 2, new JSONObject().put("share_type", "more"));
            }
            List<JsonObject> logs = server.state().monitorLogs();
            // Waits up to 500 × 10 ms, about 5 s, for the whole batch.
            for (int i = 0; i < 500 && logs.size() < 100; i++) {
                Thread.sleep(10);
                logs = server.state().monitorLogs();
            }

            assertEquals("mainsdkmon.db", MonitorDbHelper.getInstance(app).getDatabaseName());
            assertTrue(logs.size() >= 100);
            JsonObject last = logs.get(logs.size() - 1);
            assertEquals("hotsoon_share_success_rate", last.get("service").getAsString());
            assertEquals("statusRate", last.get("log_type").getAsString());
            assertTrue(last.getAsJsonObject("header").has("aid"));
        } finally {
            server.stop();
        }
    }
}
