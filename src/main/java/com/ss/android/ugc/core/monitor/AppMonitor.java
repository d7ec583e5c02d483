/*
 * AppMonitor is a static facade over a monitoring SDK that reports network results (SLA and API
 * errors), counters, timers, durations, status rates and log events. init stores the application
 * context and installs a network-result hook and a link-monitor callback at once. It also
 * schedules the SDK setup three seconds later. The two callbacks turn request outcomes into
 * monitorApiError and monitorSLA calls. The other public methods forward their arguments to
 * MonitorUtils only when isMonitorAvailable returns true. The shared flag monitorInited lets SDK
 * setup succeed at most once.
 */
package com.ss.android.ugc.core.monitor;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.bytedance.frameworks.baselib.network.connectionclass.ConnectionClassManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.HttpClient;
import com.ss.android.c.LinkMonitorManager;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.network.util.NetworkExceptionUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 监控入口的统一封装：网络请求的 SLA / API 错误上报，以及各类计数、计时、日志埋点。
 */
public class AppMonitor {
    /**
     * Passed into every MossProxy.iS and MossProxy.aD call of the outer class; nothing in this
     * class assigns it.
     */
    public static IMoss changeQuickRedirect;

    //不允许实例化
    private AppMonitor() {
    }


    /**
     * Returns true unconditionally here, so every isMonitorAvailable gate below currently lets
     * reports through.
     */
    public static boolean isMonitorAvailable() {
        return true;
    }

    /**
     * Holds the application context, not the caller's context. The delayed setup task and the
     * network hook's availability check both read it, so it must be set before either runs.
     */
    public static Context mContext;
    /**
     * Volatile so the unsynchronized fast-path reads in init and initMonitorCommonWithAidProcess
     * see a value written inside the synchronized block. It becomes true only when initMonitorSdk
     * reports success.
     */
    private static volatile boolean monitorInited = false;


    public static void tryInit(Context context) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the method
        // returns without running its own body. The same guard opens most methods in this class,
        // each with its own number.
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1369, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1369, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        init(context);
    }

    /**
     * Installs both callbacks immediately but defers SDK setup to a timer thread. Network hook
     * calls can therefore arrive before the SDK has been set up.
     */
    public static void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1370, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1370, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // A null context is ignored. Once setup has succeeded, later calls do nothing. A call made
        // before the delayed setup finishes passes this check, so it schedules another timer and
        // installs the hooks again; the flag check in initMonitorCommonWithAidProcess still keeps
        // SDK setup to one success.
        if (monitorInited || context == null) {
            return;
        }
        mContext = context.getApplicationContext();

        // Runs once, 3000 ms after scheduling, on the Timer's own background thread. It passes
        // AppLog's header as the common parameters.
        new Timer().schedule(new TimerTask() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1388, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1388, new Class[0], Void.TYPE);
                    return;
                }
                initMonitorCommonWithAidProcess(mContext, AppLog.getHeaderCopy());
            }
        }, 3000);

        //设置网络监控处理钩子
        NetworkUtils.setMonitorProcessHook(monitorHook);
        //设置链路监控回调
        LinkMonitorManager.getInstance().setLinkMonitor(linkMonitor);
    }

    /**
     * 链路监控的回调
     */
    private static final com.ss.android.c.c.LinkMonitor linkMonitor = new com.ss.android.c.c.LinkMonitor() {
        // Each anonymous class declares its own changeQuickRedirect for its own guards, separate
        // from the outer class's field.
        public static IMoss changeQuickRedirect;

        @Override
        public void onMonitorEvent(com.ss.android.c.c.LinkMonitorEvent event) {
            if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 1392, new Class[]{com.ss.android.c.c.LinkMonitorEvent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 1392, new Class[]{com.ss.android.c.c.LinkMonitorEvent.class}, Void.TYPE);
                return;
            }
            // Only event code 0 is handled, and its obj must be a com.ss.android.c.c.LinkRequestResult. Other
            // codes are ignored.
            switch (event.what) {
                // Case 0 has no break and falls into the empty default, so nothing further runs.
                case 0:
                    com.ss.android.c.c.LinkRequestResult result = (com.ss.android.c.c.LinkRequestResult) event.obj;
                    //请求失败时额外上报 API 错误，SLA 总是上报
                    if (!result.isSuccess()) {
                        monitorApiError(result.getDuration(), result.getSendTime(), result.getUrl(), null, result.getTraceCode(), result.getStatus(), null);
                    }
                    // For a failed request the order is API error first, then SLA. A successful
                    // request produces only the SLA report. In both reports the remote IP and the
                    // extra JSON are null.
                    monitorSLA(result.getDuration(), result.getSendTime(), result.getUrl(), null, result.getTraceCode(), result.getStatus(), null);
                default:
                    break;
            }
        }
    };

    /**
     * Exposes the same hook instance that init installs, so other code can hand it on or call it
     * directly.
     */
    public static NetworkUtils.MonitorProcessHook getMonitorHook() {
        return monitorHook;
    }

    /**
     * 只保留 cookie 的名称，不带值
     */
    private static String cookieNames(String cookies) {
        // Null or empty input is returned as it was, so null stays null.
        if (TextUtils.isEmpty(cookies)) {
            return cookies;
        }
        StringBuilder names = new StringBuilder();
        // Each ';'-separated part is cut at its first '=' and trimmed. Parts with an empty name
        // are dropped, and names are joined with "; ". Example: "a=1; b=x=y;;=z; c" gives "a; b;
        // c".
        for (String pair : cookies.split(";")) {
            int eq = pair.indexOf('=');
            String name = (eq >= 0 ? pair.substring(0, eq) : pair).trim();
            if (name.isEmpty()) {
                continue;
            }
            if (names.length() > 0) {
                names.append("; ");
            }
            names.append(name);
        }
        return names.toString();
    }

    /**
     * 网络请求结果监控, 目前包含 sla 和 api 错误监控
     */
    private static final NetworkUtils.MonitorProcessHook monitorHook = new NetworkUtils.MonitorProcessHook() {
        public static IMoss changeQuickRedirect;

        @Override
        public boolean isMonitorEnable() {
            // Falls back to isMonitorAvailable, so the hook reports itself enabled whenever the
            // class-wide gate is open.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1390, new Class[0], Boolean.TYPE)
                    ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1390, new Class[0], Boolean.TYPE)).booleanValue()
                    : isMonitorAvailable();
        }

        // The body is empty, so successful requests that pass through this hook produce no report
        // at all.
        @Override
        public void monitorApiOk(long duration, long sendTime, String url, String traceCode, NetworkUtils.HttpRequestInfo httpRequestInfo) {
        }

        @Override
        public void monitorApiError(long duration, long sendTime, String url, String traceCode, NetworkUtils.HttpRequestInfo httpRequestInfo, Throwable throwable) {
            if (MossProxy.iS(new Object[]{new Long(duration), new Long(sendTime), url, traceCode, httpRequestInfo, throwable}, this, changeQuickRedirect, false, 1391, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, NetworkUtils.HttpRequestInfo.class, Throwable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Long(duration), new Long(sendTime), url, traceCode, httpRequestInfo, throwable}, this, changeQuickRedirect, false, 1391, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, NetworkUtils.HttpRequestInfo.class, Throwable.class}, Void.TYPE);
                return;
            }
            // Errors that happen while the device has no network are dropped here, before anything
            // is reported.
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                return;
            }
            // One-element array used as an out-parameter. checkHttpRequestException may fill slot
            // 0 while it returns the error code used for both reports.
            String[] remoteIp = new String[1];
            int checkHttpRequestException = NetworkExceptionUtil.checkHttpRequestException(throwable, remoteIp);
            // The IP from the request info is used only when the exception check left slot 0
            // empty.
            if (TextUtils.isEmpty(remoteIp[0]) && httpRequestInfo != null) {
                remoteIp[0] = httpRequestInfo.remoteIp;
            }
            JSONObject extra = new JSONObject();
            // Diagnostics are gathered only when a throwable is present; otherwise an empty JSON
            // object is sent. All puts share one try, so a JSONException skips every key after the
            // failing one.
            if (throwable != null) {
                try {
                    extra.put("errorDesc", throwable.toString());
                    extra.put("networkQuality", ConnectionClassManager.getInstance().getCurrentBandwidthQuality().toString());
                    extra.put("downloadSpeed", (int) ConnectionClassManager.getInstance().getDownloadKBitsPerSecond());
                    if (HttpClient.isCronetClientEnable()) {
                        extra.put("netClientType", "CronetClient");
                    } else {
                        extra.put("netClientType", "TTOkhttp3Client");
                    }
                    // Only cookie names for the URL go into the report, never their values;
                    // cookieNames does the stripping.
                    extra.put("cookie_list", cookieNames(CookieManager.getInstance().getCookie(url)));
                } catch (JSONException ignored) {
                }
            }
            // Qualified with AppMonitor because the hook's own monitorApiError hides the outer
            // method's name inside this anonymous class. The hook's values are passed positionally
            // into the outer parameters: duration, sendTime, url, remoteIp, traceCode, code,
            // extra.
            AppMonitor.monitorApiError(duration, sendTime, url, remoteIp[0], traceCode, checkHttpRequestException, extra);
            monitorSLA(duration, sendTime, url, remoteIp[0], traceCode, checkHttpRequestException, extra);
        }
    };


    /**
     * 用公共参数初始化监控 SDK，aid 会被转成字符串；只会成功初始化一次。
     */
    public static void initMonitorCommonWithAidProcess(Context context, JSONObject commonParam) {
        if (MossProxy.iS(new Object[]{context, commonParam}, null, changeQuickRedirect, true, 1371, new Class[]{Context.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, commonParam}, null, changeQuickRedirect, true, 1371, new Class[]{Context.class, JSONObject.class}, Void.TYPE);
            return;
        }
        if (commonParam == null || monitorInited) {
            return;
        }
        // optInt returns -1 when "aid" is missing or cannot be read as a number. Example:
        // {"aid":1128} becomes {"aid":"1128"}. The caller's object is changed in place.
        int intAid = commonParam.optInt("aid", -1);
        if (intAid != -1) {
            try {
                commonParam.put("aid", String.valueOf(intAid));
            } catch (JSONException e) {
            }
        }
        // This is the second check of a double-checked pattern, so concurrent callers run
        // initMonitorSdk only one at a time. If it returns false the flag stays false, and a later
        // call will try again.
        synchronized (AppMonitor.class) {
            if (!monitorInited) {
                monitorInited = initMonitorSdk(context, commonParam);
            }
        }
    }

    private static boolean initMonitorSdk(Context context, JSONObject commonParm) {
        if (MossProxy.iS(new Object[]{context, commonParm}, null, changeQuickRedirect, true, 1372, new Class[]{Context.class, JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, commonParm}, null, changeQuickRedirect, true, 1372, new Class[]{Context.class, JSONObject.class}, Boolean.TYPE)).booleanValue();
        }
        // For international builds the report and settings URL lists are set before
        // MonitorManager.init is called.
        if (AppConfig2.IS_I18N) {
            com.bytedance.framwork.core.monitor.MonitorManager.setDefaultReportUrlList(Arrays.asList("http://telemetry-a.example/monitor/collect/",
                    "http://telemetry-b.example/monitor/collect/"));
            com.bytedance.framwork.core.monitor.MonitorManager.setConfigUrl(Arrays.asList("https://telemetry-a.example/monitor/appmonitor/v2/settings",
                    "https://telemetry-c.example/monitor/appmonitor/v2/settings",
                    "https://telemetry-d.example/monitor/appmonitor/v2/settings"));
        }
        // Returns whatever MonitorManager.init returns, and that result becomes monitorInited.
        return com.bytedance.framwork.core.monitor.MonitorManager.init(context, commonParm, new com.bytedance.framwork.core.monitor.MonitorManager.Callback() {
            public static IMoss changeQuickRedirect;

            @Override
            public long getUid() {
                // The callback supplies a fixed uid of 0 and a null session id.
                return 0;
            }

            @Override
            public String getSessionId() {
                return null;
            }


            @Override
            public Map<String, String> getCommonParams() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1389, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1389, new Class[0], Map.class);
                }
                // Builds a new map on every call, so the SDK gets the common network parameters as
                // they are at that moment rather than a snapshot taken at setup.
                Map<String, String> commonParams = new HashMap<>();
                NetUtil.putCommonParams(commonParams, true);
                return commonParams;
            }
        });

    }

    /**
     * 埋点日志
     *
     * @param eventType 事件类型，为空时不上报
     * @param logStr    日志内容
     */
    public static void addMonitorLog(String eventType, String logStr) {
        if (MossProxy.iS(new Object[]{eventType, logStr}, null, changeQuickRedirect, true, 1387, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eventType, logStr}, null, changeQuickRedirect, true, 1387, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // Null or empty event types are dropped without any report.
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        JSONObject logJson = null;
        try {
            logJson = new JSONObject();
            // Date.toString uses the default time zone and a form like "Mon Jan 01 12:00:00 GMT
            // 2024". With org.json, putting a null logStr removes the "log" key instead of storing
            // null.
            logJson.put("happened", date.toString());
            logJson.put("log", logStr);
        } catch (Exception e) {
        }
        // An empty metricLog means monitorCommonLog adds no "service" key. If building the JSON
        // failed, logJson may be null, and monitorCommonLog replaces a null with an empty object.
        monitorCommonLog(eventType, "", logJson);
    }

    /**
     * 上报 http 数据
     */
    public static void monitorApiError(long networkCost, long duration, String url, String remoteIp, String httpMethod, int code, JSONObject extraMap) {
        if (MossProxy.iS(new Object[]{new Long(networkCost), new Long(duration), url, remoteIp, httpMethod, new Integer(code), extraMap}, null, changeQuickRedirect, true, 1374, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, Integer.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(networkCost), new Long(duration), url, remoteIp, httpMethod, new Integer(code), extraMap}, null, changeQuickRedirect, true, 1374, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, Integer.TYPE, JSONObject.class}, Void.TYPE);
            return;
        }
        // The gate is checked after the guard, so a report is skipped only when isMonitorAvailable
        // is false.
        if (!isMonitorAvailable()) {
            return;
        }
        com.bytedance.framwork.core.monitor.MonitorUtils.monitorApiError(networkCost, duration, url, remoteIp, httpMethod, code, extraMap);
    }


    /**
     * 上报 SLA 数据
     */
    public static void monitorSLA(long networkCost, long duration, String url, String remoteIp, String httpMethod, int code, JSONObject extraJson) {
        if (MossProxy.iS(new Object[]{new Long(networkCost), new Long(duration), url, remoteIp, httpMethod, new Integer(code), extraJson}, null, changeQuickRedirect, true, 1373, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, Integer.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(networkCost), new Long(duration), url, remoteIp, httpMethod, new Integer(code), extraJson}, null, changeQuickRedirect, true, 1373, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, Integer.TYPE, JSONObject.class}, Void.TYPE);
        } else {
            // Same gate as monitorApiError. The arguments reach MonitorUtils.monitorSLA unchanged,
            // including a null extraJson.
            if (!isMonitorAvailable()) {
                return;
            }
            com.bytedance.framwork.core.monitor.MonitorUtils.monitorSLA(networkCost, duration, url, remoteIp, httpMethod, code, extraJson);
        }
    }

    /**
     * 性能&日志埋点
     */
    public static void monitorDebugReal(String debugContent) {
        if (MossProxy.iS(new Object[]{debugContent}, null, changeQuickRedirect, true, 1376, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{debugContent}, null, changeQuickRedirect, true, 1376, new Class[]{String.class}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorDebugReal(debugContent);
            }
        }
    }

    public static void monitorDebugReal(String event, String debugContent) {
        if (MossProxy.iS(new Object[]{event, debugContent}, null, changeQuickRedirect, true, 1375, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, debugContent}, null, changeQuickRedirect, true, 1375, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorDebugReal(event, debugContent);
            }
        }
    }

    /**
     * This two-string overload sends text content. The three-argument monitorOnCount at the end of
     * the class sends a numeric value instead.
     */
    public static void monitorOnCount(String event, String debugContent) {
        if (MossProxy.iS(new Object[]{event, debugContent}, null, changeQuickRedirect, true, 1378, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, debugContent}, null, changeQuickRedirect, true, 1378, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorOnCount(event, debugContent);
            }
        }
    }

    /**
     * 用户行为日志
     */
    public static void monitorCommonLog(String serviceMonitor, String metricLog, JSONObject jsonObject) {
        if (MossProxy.iS(new Object[]{serviceMonitor, metricLog, jsonObject}, null, changeQuickRedirect, true, 1383, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{serviceMonitor, metricLog, jsonObject}, null, changeQuickRedirect, true, 1383, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE);
        } else if (isMonitorAvailable()) {
            // Null is replaced with an empty object. A non-null object from the caller is changed
            // in place when "service" is added.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            try {
                // "service" is set only for a non-empty metricLog, so an existing "service" key in
                // the caller's JSON is kept when metricLog is empty.
                if (!TextUtils.isEmpty(metricLog)) {
                    jsonObject.put("service", metricLog);
                }
            } catch (JSONException e) {
            }
            com.bytedance.framwork.core.monitor.MonitorUtils.monitorCommonLog(serviceMonitor, jsonObject);
        }
    }

    public static void monitorDirectOnCount(String category, String metric, float value) {
        if (MossProxy.iS(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1379, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1379, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorDirectOnCount(category, metric, value);
            }
        }
    }

    /**
     * 主动上报
     */
    public static void monitorDirectOnTimer(String category, String metric, float value) {
        if (MossProxy.iS(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1380, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1380, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE);
        } else if (isMonitorAvailable()) {
            //同时以事件的形式上报一次
            com.bytedance.framwork.core.monitor.MonitorUtils.monitorDirectOnTimer(category, metric, value);
            // The same value is also sent as a one-key event under the category. Example:
            // ("load","first_frame",120f) sends {"first_frame":120.0}.
            JSONObject jsonObject = new JSONObject();
            try {
                // org.json rejects NaN, infinite values and a null name. The exception is
                // swallowed, and an empty object is still sent as the event.
                jsonObject.put(metric, value);
            } catch (Exception e) {
            }
            // The two null arguments leave those event fields unset; only the metric object
            // carries data.
            com.bytedance.framwork.core.monitor.MonitorUtils.monitorEvent(category, null, jsonObject, null);
        }
    }

    public static void monitorDuration(String serviceMonitor, JSONObject metric, JSONObject category) {
        if (MossProxy.iS(new Object[]{serviceMonitor, metric, category}, null, changeQuickRedirect, true, 1385, new Class[]{String.class, JSONObject.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{serviceMonitor, metric, category}, null, changeQuickRedirect, true, 1385, new Class[]{String.class, JSONObject.class, JSONObject.class}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorDuration(serviceMonitor, metric, category);
            }
        }
    }

    /**
     * The arguments are forwarded unchanged. The status and both JSON objects are neither checked
     * nor copied here.
     */
    public static void monitorStatusAndDuration(String type, int status, JSONObject metric, JSONObject category) {
        if (MossProxy.iS(new Object[]{type, new Integer(status), metric, category}, null, changeQuickRedirect, true, 1386, new Class[]{String.class, Integer.TYPE, JSONObject.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, new Integer(status), metric, category}, null, changeQuickRedirect, true, 1386, new Class[]{String.class, Integer.TYPE, JSONObject.class, JSONObject.class}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorStatusAndDuration(type, status, metric, category);
            }
        }
    }

    public static void monitorStatusRate(String serviceMonitor, int status, JSONObject metric) {
        if (MossProxy.iS(new Object[]{serviceMonitor, new Integer(status), metric}, null, changeQuickRedirect, true, 1384, new Class[]{String.class, Integer.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{serviceMonitor, new Integer(status), metric}, null, changeQuickRedirect, true, 1384, new Class[]{String.class, Integer.TYPE, JSONObject.class}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorStatusRate(serviceMonitor, status, metric);
            }
        }
    }


    /**
     * Like the other numeric wrappers, it passes the float straight to MonitorUtils once the
     * availability gate passes.
     */
    public static void monitorOnStore(String category, String metric, float value) {
        if (MossProxy.iS(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1382, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1382, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorOnStore(category, metric, value);
            }
        }
    }

    public static void monitorOnTimer(String category, String metric, float value) {
        if (MossProxy.iS(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1381, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1381, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorOnTimer(category, metric, value);
            }
        }
    }

    /**
     * Has the same parameter names as monitorDirectOnCount but calls MonitorUtils.monitorOnCount,
     * not the direct variant.
     */
    public static void monitorOnCount(String category, String metric, float value) {
        if (MossProxy.iS(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1377, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{category, metric, new Float(value)}, null, changeQuickRedirect, true, 1377, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE);
        } else {
            if (isMonitorAvailable()) {
                com.bytedance.framwork.core.monitor.MonitorUtils.monitorOnCount(category, metric, value);
            }
        }
    }

}
