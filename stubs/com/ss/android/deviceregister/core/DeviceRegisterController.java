// Stand-in for the maker's device-register controller: the device gets AppLog's stable ids, no server call.
package com.ss.android.deviceregister.core;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.ss.android.common.applog.AppLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceRegisterController {
    private static final List<Object> sConfigListeners = new CopyOnWriteArrayList<>();
    private static volatile long sLastActivityTime;
    private static volatile Object sCustomMonitor;
    private static volatile Object sLogDepend;
    private static final Bundle sCustomHeader = new Bundle();
    private final Context context;
    private volatile boolean running;

    public DeviceRegisterController(Context context) {
        this.context = context;
    }

    public void init() {
        running = true;
        AppLog.getServerDeviceId();
    }

    public void stop() {
        running = false;
    }

    public String getDeviceId() {
        return AppLog.getServerDeviceId();
    }

    public String getInstallId() {
        return AppLog.getInstallId();
    }

    public String getClientUDID() {
        return AppLog.getClientId();
    }

    /** The Android id when the system gives one, else the client id. */
    public String getOpenUdid() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null && !androidId.isEmpty() ? androidId : AppLog.getClientId();
    }

    public void saveAppTrack(Context context, String appTrack) {
        context.getSharedPreferences("device_register", Context.MODE_PRIVATE).edit().putString("app_track", appTrack).apply();
    }

    public void updateDeviceInfo() {
        AppLog.getServerDeviceId();
    }

    public static void onUpdateActivityTime() {
        sLastActivityTime = System.currentTimeMillis();
    }

    /** The ids are at hand at once, so there is nothing to wait for. */
    public static void tryWaitDeviceInit(Context context) {
        AppLog.getServerDeviceId();
    }

    public static void addOnDeviceRegisterConfigUpdateListener(Object listener) {
        sConfigListeners.add(listener);
    }

    public static void setCustomMonitor(Object customMonitor) {
        sCustomMonitor = customMonitor;
    }

    public static void setILogDepend(Object logDepend) {
        sLogDepend = logDepend;
    }

    public static void addCustomHeader(Bundle header) {
        synchronized (sCustomHeader) {
            sCustomHeader.putAll(header);
        }
    }
}
