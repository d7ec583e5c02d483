/*
 * A single shared instance. putEvent checks the flag, host and event on the caller's thread, then
 * queues the POST on one background thread, so sends run one at a time in the order they were
 * queued. send swallows every failure, so the caller never learns whether an event arrived.
 */
package com.ss.android.common.util;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Debug copy of events: while enabled, each event is POSTed as JSON to the debug host
 * (http://host/ unless the host gives a scheme).
 */
public class EventsSender {
    private static final EventsSender INSTANCE = new EventsSender();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean senderEnable;
    private volatile String host;

    public static EventsSender inst() {
        return INSTANCE;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSenderEnable(boolean enable) {
        this.senderEnable = enable;
    }

    public boolean isSenderEnable() {
        return senderEnable;
    }

    public void putEvent(final JSONObject event) {
        // The volatile host is read once, so the check and the URL use the same value even if
        // setHost runs in between.
        final String host = this.host;
        if (!senderEnable || TextUtils.isEmpty(host) || event == null) {
            return;
        }
        executor.execute(() -> send(host.contains("://") ? host : "http://" + host + "/", event));
    }

    private static void send(String url, JSONObject event) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Five-second limits keep a dead host from holding the single send thread for long.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(event.toString().getBytes("UTF-8"));
            out.close();
            // Reading the response code makes the connection send the body and wait for the reply;
            // the code itself is not used.
            connection.getResponseCode();
        } catch (Exception ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
