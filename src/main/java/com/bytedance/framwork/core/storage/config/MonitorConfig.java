package com.bytedance.framwork.core.storage.config;

import java.util.List;

import org.json.JSONObject;

/**
 * How the monitor keeps and reports its logs: store limit, report URLs, batch size and timing,
 * retries and the header sent with each report.
 */
public interface MonitorConfig {
    long getMonitorLogMaxSaveCount();

    List<String> reportUrl(String nextUrl);

    int reportInterval();

    int reportCount();

    boolean isLogSendSwitch();

    boolean getRemoveSwitch();

    long stopMoreChannelInterval();

    int reportFailRepeatBaseTime();

    int reportFailRepeatCount();

    JSONObject reportJsonHeaderInfo();
}
