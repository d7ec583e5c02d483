package com.ss.android.ugc.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.jalnelin.MyGcmListenerService;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the push messages held back until the screen is on. When the screen turns on, each one is
 * handed to the push message service again; a message shown in the meantime is dropped by
 * cancelAlarmManager.
 */
public class ScreenReceiver extends BroadcastReceiver {
    private static final Map<String, Integer> pending = new LinkedHashMap<>();
    private static ScreenReceiver registered;

    public static synchronized void setMessage(Context context, int source, String message, String extra) {
        pending.put(message, source);
        if (registered == null) {
            registered = new ScreenReceiver();
            context.getApplicationContext().registerReceiver(registered, new IntentFilter(Intent.ACTION_SCREEN_ON));
        }
    }

    public static synchronized void cancelAlarmManager(Context context, String message) {
        pending.remove(message);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<String, Integer> due;
        synchronized (ScreenReceiver.class) {
            due = new LinkedHashMap<>(pending);
            pending.clear();
        }
        for (Map.Entry<String, Integer> entry : due.entrySet()) {
            MyGcmListenerService.handleMessage(context, 1, entry.getKey(), entry.getValue());
        }
    }
}
