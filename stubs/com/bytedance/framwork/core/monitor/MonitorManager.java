// Stand-in for the maker's monitor SDK setup: keeps the logs in the monitor database and sends them to the report URLs.
package com.bytedance.framwork.core.monitor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.framwork.core.storage.MonitorDbHelper;
import com.bytedance.framwork.core.storage.config.DefaultMonitorConfig;
import com.bytedance.framwork.core.storage.config.MonitorConfig;
import com.bytedance.ttnet.c.TTNetClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MonitorManager {
    private static final MonitorConfig CONFIG = new DefaultMonitorConfig();
    private static final ScheduledExecutorService SENDER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "monitor_sender");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile List<String> sDefaultReportUrls = Collections.emptyList();
    private static volatile List<String> sConfigUrls;
    private static volatile JSONObject sCommonParams;
    private static volatile Callback sCallback;
    private static volatile Context sContext;
    /** Logs made before init (up to the store limit), stored once init gives the context. */
    private static final List<Runnable> PENDING = new ArrayList<>();

    /** What the monitor asks of the app. */
    public interface Callback {
        Map<String, String> getCommonParams();

        String getSessionId();

        long getUid();
    }

    public static void setDefaultReportUrlList(List<String> urls) {
        sDefaultReportUrls = urls;
    }

    public static void setConfigUrl(List<String> urls) {
        sConfigUrls = urls;
    }

    /** Opens the monitor database and sends what it holds every reportInterval() seconds. */
    public static boolean init(Context context, JSONObject commonParams, Callback callback) {
        sCommonParams = commonParams;
        sCallback = callback;
        boolean first = sContext == null;
        synchronized (PENDING) {
            sContext = context.getApplicationContext();
            for (Runnable log : PENDING) {
                SENDER.execute(log);
            }
            PENDING.clear();
        }
        if (first) {
            SENDER.scheduleWithFixedDelay(MonitorManager::send, CONFIG.reportInterval(), CONFIG.reportInterval(), TimeUnit.SECONDS);
        }
        return true;
    }

    /** Keeps one log (held until init); past the store limit the oldest go; a full batch is sent at once. */
    static void store(String type, String type2, JSONObject data) {
        long time = System.currentTimeMillis();
        Runnable log = () -> {
            Context context = sContext;
            SQLiteDatabase db = MonitorDbHelper.getInstance(context).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("aid", sCommonParams == null ? 0 : sCommonParams.optInt("aid"));
            values.put("type", type);
            values.put("type2", type2);
            values.put("time", time);
            values.put("data", data == null ? "{}" : data.toString());
            db.insert("monitor_log", null, values);
            db.execSQL("DELETE FROM monitor_log WHERE _id <= (SELECT MAX(_id) FROM monitor_log) - ?",
                    new Object[]{CONFIG.getMonitorLogMaxSaveCount()});
            try (Cursor count = db.rawQuery("SELECT COUNT(*) FROM monitor_log", null)) {
                if (count.moveToFirst() && count.getLong(0) >= CONFIG.reportCount()) {
                    send();
                }
            }
        };
        synchronized (PENDING) {
            if (sContext == null) {
                if (PENDING.size() < CONFIG.getMonitorLogMaxSaveCount()) {
                    PENDING.add(log);
                }
            } else {
                SENDER.execute(log);
            }
        }
    }

    /** Sends the oldest logs, reportCount() at a time, to the first report URL that takes them; sent logs are deleted. */
    private static void send() {
        Context context = sContext;
        if (context == null || !CONFIG.isLogSendSwitch()) {
            return;
        }
        SQLiteDatabase db = MonitorDbHelper.getInstance(context).getWritableDatabase();
        JSONArray logs = new JSONArray();
        long lastId = -1;
        try (Cursor rows = db.rawQuery("SELECT _id, type, type2, time, data FROM monitor_log ORDER BY _id LIMIT ?",
                new String[]{String.valueOf(CONFIG.reportCount())})) {
            while (rows.moveToNext()) {
                JSONObject log = new JSONObject(rows.getString(4));
                log.put("log_type", rows.getString(1));
                log.put("service", rows.getString(2));
                log.put("timestamp", rows.getLong(3));
                logs.put(log);
                lastId = rows.getLong(0);
            }
        } catch (JSONException e) {
            return;
        }
        if (lastId < 0) {
            return;
        }
        byte[] body;
        try {
            JSONObject header = new JSONObject(sCommonParams == null ? "{}" : sCommonParams.toString());
            Callback callback = sCallback;
            if (callback != null && callback.getCommonParams() != null) {
                for (Map.Entry<String, String> param : callback.getCommonParams().entrySet()) {
                    header.put(param.getKey(), param.getValue());
                }
            }
            body = new JSONObject().put("header", header).put("data", logs).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return;
        }
        for (String url : sDefaultReportUrls) {
            if (post(TTNetClient.mapHost(url), body)) {
                db.delete("monitor_log", "_id <= ?", new String[]{String.valueOf(lastId)});
                return;
            }
        }
    }

    private static boolean post(String url, byte[] body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
