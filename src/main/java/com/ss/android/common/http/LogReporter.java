package com.ss.android.common.http;

/**
 * Receives the cookie manager's log lines.
 */
public interface LogReporter {
    void reportLog(String event, String log);
}
