// Stand-in for the maker's applog (analytics) SDK: stable device ids, common parameters, sessions; events go to logcat.
package com.ss.android.common.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ss.android.common.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AppLog {
    private static final String TAG = "AppLog";
    private static volatile AppContext sAppContext;
    private static volatile String sDeviceId;
    private static volatile String sInstallId;
    private static volatile String sClientId;
    private static boolean sIdsStored;
    private static volatile int sAppId;
    private static volatile String sChannel;
    private static volatile long sUserId;
    private static volatile String sAbSdkVersion;
    private static volatile String sHostI;
    private static volatile String sReleaseBuild;
    private static volatile JSONObject sAppTrack;
    private static volatile boolean sReportCrash;
    private static volatile boolean sNotRequestSender;
    private static volatile Bundle sCustomerHeader;
    private static volatile ILogEncryptConfig sLogEncryptConfig;
    private static volatile ILogSessionHook sSessionHook;
    private static volatile ConfigUpdateListener sConfigUpdateListener;
    private static volatile AliYunUUIDHandler sAliYunHandler;
    private static volatile String sSessionId;
    private static int sAppCount;

    public interface ConfigUpdateListener {
        void onConfigUpdate();

        void onRemoteConfigUpdate(boolean updated);
    }

    public interface ILogEncryptConfig {
        boolean getEncryptSwitch();

        boolean getRecoverySwitch();

        boolean getEventV3Switch();
    }

    public interface ILogSessionHook {
        void onLogSessionStart(long time);

        void onLogSessionTerminate(long time, String sessionId, JSONObject additionObj);

        void onLogSessionBatchEvent(long time, String sessionId, JSONObject additionObj);
    }

    public static void setAppContext(AppContext appContext) {
        sAppContext = appContext;
        NetUtil.setAppContext(appContext);
        if (appContext != null && appContext.getContext() != null && GlobalContext.getContext() == null) {
            GlobalContext.setContext(appContext.getContext().getApplicationContext());
        }
    }

    /** Registers this device: takes the ids kept on it (made once), then tells the config listener. */
    public static void init(Context context, boolean autoActive, UrlConfig urlConfig) {
        if (context != null && GlobalContext.getContext() == null) {
            GlobalContext.setContext(context.getApplicationContext());
        }
        ensureIds();
        ConfigUpdateListener listener = sConfigUpdateListener;
        if (listener != null) {
            listener.onConfigUpdate();
        }
    }

    /** Makes the ids once and keeps them on the device, so they stay the same from start to start. */
    private static synchronized void ensureIds() {
        if (sIdsStored) {
            return;
        }
        Context context = GlobalContext.getContext();
        SharedPreferences prefs = context != null ? context.getSharedPreferences("applog_stats", Context.MODE_PRIVATE) : null;
        if (prefs != null && prefs.contains("device_id")) {
            sDeviceId = prefs.getString("device_id", null);
            sInstallId = prefs.getString("install_id", null);
            sClientId = prefs.getString("clientudid", null);
            sIdsStored = true;
            return;
        }
        if (sDeviceId == null) {
            UUID uuid = UUID.randomUUID();
            sDeviceId = String.valueOf(Math.abs(uuid.getMostSignificantBits() % 1000000000000L) + 1000000000000L);
            sInstallId = String.valueOf(Math.abs(uuid.getLeastSignificantBits() % 1000000000000L) + 1000000000000L);
            sClientId = uuid.toString();
        }
        if (prefs != null) {
            prefs.edit().putString("device_id", sDeviceId).putString("install_id", sInstallId)
                    .putString("clientudid", sClientId).apply();
            sIdsStored = true;
        }
    }

    public static String getServerDeviceId() {
        ensureIds();
        return sDeviceId;
    }

    public static String getInstallId() {
        ensureIds();
        return sInstallId;
    }

    public static String getClientId() {
        ensureIds();
        return sClientId;
    }

    public static int getAppId() {
        if (sAppId == 0 && sAppContext != null) {
            return sAppContext.getAid();
        }
        return sAppId;
    }

    public static void setAppId(int appId) {
        sAppId = appId;
    }

    public static void setChannel(String channel) {
        sChannel = channel;
    }

    public static void setUserId(long userId) {
        sUserId = userId;
    }

    public static void getSSIDs(Map<String, String> ssids) {
        if (ssids == null) {
            return;
        }
        ssids.put("device_id", getServerDeviceId());
        ssids.put("install_id", getInstallId());
        ssids.put("clientudid", getClientId());
        ssids.put("user_id", String.valueOf(sUserId));
    }

    public static String addCommonParams(String url, boolean full) {
        if (url == null) {
            return null;
        }
        Map<String, String> params = new LinkedHashMap<>();
        NetUtil.putCommonParams(params, full);
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (uri.getQueryParameter(entry.getKey()) == null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    public static void appendCommonParams(StringBuilder url, boolean full) {
        if (url == null) {
            return;
        }
        String result = addCommonParams(url.toString(), full);
        url.setLength(0);
        url.append(result);
    }

    public static void setCustomerHeader(Bundle header) {
        sCustomerHeader = header;
    }

    /** A copy of the header that goes with every log: the ids, the app and the customer fields. */
    public static JSONObject getHeaderCopy() {
        JSONObject header = new JSONObject();
        try {
            header.put("device_id", getServerDeviceId());
            header.put("install_id", getInstallId());
            header.put("clientudid", getClientId());
            header.put("aid", getAppId());
            header.put("os", "Android");
            AppContext appContext = sAppContext;
            if (appContext != null) {
                header.put("channel", sChannel != null ? sChannel : appContext.getChannel());
                header.put("app_version", appContext.getVersion());
                header.put("version_code", appContext.getVersionCode());
                header.put("update_version_code", appContext.getUpdateVersionCode());
            }
            if (sAbSdkVersion != null) {
                header.put("ab_sdk_version", sAbSdkVersion);
            }
            Bundle custom = sCustomerHeader;
            if (custom != null) {
                JSONObject customJson = new JSONObject();
                for (String key : custom.keySet()) {
                    customJson.put(key, String.valueOf(custom.get(key)));
                }
                header.put("custom", customJson);
            }
        } catch (JSONException ignored) {
        }
        return header;
    }

    public static void setReportCrash(boolean reportCrash) {
        sReportCrash = reportCrash;
    }

    public static void setLogEncryptConfig(ILogEncryptConfig config) {
        sLogEncryptConfig = config;
    }

    public static void setHostI(String host) {
        sHostI = host;
    }

    public static void setIsNotRequestSender(boolean notRequestSender) {
        sNotRequestSender = notRequestSender;
    }

    public static void setSessionHook(ILogSessionHook hook) {
        sSessionHook = hook;
    }

    public static void setReleaseBuild(String releaseBuild) {
        sReleaseBuild = releaseBuild;
    }

    public static void setConfigUpdateListener(ConfigUpdateListener listener) {
        sConfigUpdateListener = listener;
    }

    public static void setAppTrack(JSONObject appTrack) {
        sAppTrack = appTrack;
    }

    public static void setAbSDKVersion(String version) {
        sAbSdkVersion = version;
    }

    public static void setAliYunHanlder(AliYunUUIDHandler handler) {
        sAliYunHandler = handler;
    }

    public static int getHttpMonitorPort() {
        return 0;
    }

    public static synchronized void addAppCount() {
        sAppCount++;
    }

    public static void onActivityCreate(Context context) {
    }

    /** The first resume starts a log session and tells the session hook. */
    public static void onResume(Context context) {
        String sessionId;
        synchronized (AppLog.class) {
            if (sSessionId != null) {
                return;
            }
            sSessionId = UUID.randomUUID().toString();
            sessionId = sSessionId;
        }
        ILogSessionHook hook = sSessionHook;
        if (hook != null) {
            long now = System.currentTimeMillis();
            hook.onLogSessionStart(now);
            hook.onLogSessionBatchEvent(now, sessionId, null);
        }
    }

    public static void onPause(Context context) {
    }

    public static void onAppQuit() {
        String sessionId;
        synchronized (AppLog.class) {
            sessionId = sSessionId;
            sSessionId = null;
        }
        ILogSessionHook hook = sSessionHook;
        if (hook != null && sessionId != null) {
            hook.onLogSessionTerminate(System.currentTimeMillis(), sessionId, null);
        }
    }

    public static void onEvent(Context context, String event) {
        Log.d(TAG, "event " + event);
    }

    public static void onEvent(Context context, String category, String tag, String label, long value, long extValue,
            JSONObject extJson) {
        Log.d(TAG, "event " + category + "/" + tag + " " + label + " " + value + " " + extValue + " " + extJson);
    }

    public static void recordMiscLog(Context context, String type, JSONObject log) {
        Log.d(TAG, "misc " + type + " " + log);
    }
}
