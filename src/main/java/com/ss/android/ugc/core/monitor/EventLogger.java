/*
 * Static front end that forwards analytics events, exceptions and lifecycle calls to
 * StatisticManager. Every report is queued on one single-thread executor, so reports leave the
 * calling thread and run in submission order; monitor, onPause and onResume instead call through
 * on the caller's thread. gdLabel, set through setGdLabel, is shared by the event methods. When it
 * is non-empty, it is attached as "launch_from": in the JSON extra for the V2 onEvent forms, and
 * in the parameter map for onEventV3. The shorter onEvent overloads that take a label fill in
 * "umeng" and funnel into the seven-argument form. The (context, tag) and (context, tag, value)
 * forms build their own tasks.
 */
package com.ss.android.ugc.core.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.SimpleThreadFactory;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.statistic.StatisticChannel;
import com.ss.android.statistic.StatisticEvent;
import com.ss.android.statistic.StatisticManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger {
    /**
     * One worker thread runs every queued report in order, so a slow report delays all later ones.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor(new SimpleThreadFactory("hotsoon_logger_thread", true));

    /**
     * Null or empty means no launch_from is added; being static, one value applies to every later
     * event until it is replaced.
     */
    private static String gdLabel;

    public static IMoss changeQuickRedirect;

    /**
     * Full V2 event path. It copies the extra JSON, drops the event on an empty label, defaults an
     * empty tag to "umeng", and adds launch_from when gdLabel is set. It stops without reporting
     * when context is null, and otherwise queues one report to the APPLOG_V2 and UMENG channels.
     */
    public static void onEvent(final Context context, final String tag, final String label, final String value, final long duration, final long extValue, JSONObject extraJson) {
        if (MossProxy.iS(new Object[]{context, tag, label, value, new Long(duration), new Long(extValue), extraJson}, null, changeQuickRedirect, true, 1412, new Class[]{Context.class, String.class, String.class, String.class, long.class, long.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{context, tag, label, value, new Long(duration), new Long(extValue), extraJson}, null, changeQuickRedirect, true, 1412, new Class[]{Context.class, String.class, String.class, String.class, long.class, long.class, JSONObject.class}, void.class);
            return;
        }

        // Round-tripping through toString gives a separate object, so adding launch_from below
        // leaves the caller's JSON untouched. If reparsing fails, the extra data is dropped but
        // the event still goes on.
        if (extraJson != null) {
            try {
                extraJson = new JSONObject(extraJson.toString());
            } catch (JSONException e) {
                extraJson = null;
            }
        }

        // A null or empty label ends the call with no report, even though the copy above has
        // already been made.
        if (TextUtils.isEmpty(label))
            return;

        // Example: tag null and label "click" report "click" under the tag "umeng".
        final String tag2 = TextUtils.isEmpty(tag) ? "umeng" : tag;
        if (!StringUtils.isEmpty(gdLabel)) {
            // Uses a fresh object when no extra JSON was given. put replaces any launch_from key
            // the caller had supplied.
            final JSONObject json = null == extraJson ? new JSONObject() : extraJson;
            try {
                json.put("launch_from", gdLabel);
            } catch (JSONException e) {
                //no-op
            }
            extraJson = json;
        }

        // A final copy lets the queued runnable capture the JSON as it stands now.
        final JSONObject payload = extraJson;
        // context is used only for this check and is never passed to the report; a null context
        // means nothing is queued.
        if (context == null) {
            return;
        }

        executor.execute(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1422, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1422, new Class[0], void.class);
                    return;
                }

                // The two channel flags are combined with bitwise OR, so one call reports to both.
                StatisticManager.getInstance().report(tag2, label, value, duration, extValue, payload, StatisticChannel.APPLOG_V2 | StatisticChannel.UMENG);
            }
        });
    }

    /**
     * No validation; passing null or "" stops launch_from being added to later events, while
     * events already queued keep the value they captured.
     */
    public static void setGdLabel(String gdLabel) {
        EventLogger.gdLabel = gdLabel;
    }

    /**
     * Goes through the same queue as the events, so the exception report stays in order with them,
     * on the FABRIC channel.
     */
    public static void logException(final Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, null, changeQuickRedirect, true, 1417, new Class[]{Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, null, changeQuickRedirect, true, 1417, new Class[]{Throwable.class}, void.class);
            return;
        }

        executor.execute(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1427, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1427, new Class[0], void.class);
                    return;
                }

                StatisticManager.getInstance().report(throwable, StatisticChannel.FABRIC);
            }
        });
    }

    /**
     * Runs directly on the caller's thread rather than through the executor.
     */
    public static void monitor(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1416, new Class[]{Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1416, new Class[]{Context.class}, void.class);
            return;
        }

        StatisticManager.getInstance().monitor(context);
    }

    /**
     * Synchronous, like monitor, so it runs before any report still waiting in the queue.
     */
    public static void onPause(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1419, new Class[]{Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1419, new Class[]{Context.class}, void.class);
            return;
        }

        StatisticManager.getInstance().onPause(context);
    }

    /**
     * Synchronous, like onPause.
     */
    public static void onResume(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1418, new Class[]{Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1418, new Class[]{Context.class}, void.class);
            return;
        }

        StatisticManager.getInstance().onResume(context);
    }

    /**
     * The HashMap copy is taken before queuing, so later changes to the caller's map do not reach
     * the report. A null map throws NullPointerException here, on the caller's thread. No
     * launch_from is added on this path.
     */
    public static void onAppSeeEvent(final String message, Map<String, Object> label) {
        if (MossProxy.iS(new Object[]{message, label}, null, changeQuickRedirect, true, 1415, new Class[]{String.class, Map.class}, void.class)) {
            MossProxy.aD(new Object[]{message, label}, null, changeQuickRedirect, true, 1415, new Class[]{String.class, Map.class}, void.class);
            return;
        }

        final StatisticEvent event = new StatisticEvent(message, new HashMap<>(label), StatisticChannel.APPSEE);
        executor.execute(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1426, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1426, new Class[0], void.class);
                    return;
                }

                StatisticManager.getInstance().report(event);
            }
        });
    }

    /**
     * Needs a non-empty tag and a non-null context; the tag is sent in the label position under
     * the fixed tag "umeng".
     */
    public static void onEvent(Context context, final String tag) {
        if (MossProxy.iS(new Object[]{context, tag}, null, changeQuickRedirect, true, 1408, new Class[]{Context.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{context, tag}, null, changeQuickRedirect, true, 1408, new Class[]{Context.class, String.class}, void.class);
            return;
        }

        if (TextUtils.isEmpty(tag) || context == null)
            return;

        // The task is chosen and the JSON built on the caller's thread, so the gdLabel in effect
        // at call time is the one reported.
        Runnable task;
        if (!TextUtils.isEmpty(gdLabel)) {
            final JSONObject json = new JSONObject();
            try {
                json.put("launch_from", gdLabel);
            } catch (JSONException e) {
                //no-op
            }
            task = new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1420, new Class[0], void.class)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1420, new Class[0], void.class);
                        return;
                    }

                    // The JSON holds only launch_from, and the other optional fields are sent as
                    // null.
                    StatisticManager.getInstance().report("umeng", tag, null, null, null, json, StatisticChannel.APPLOG_V2 | StatisticChannel.UMENG);
                }
            };
        } else {
            task = new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1421, new Class[0], void.class)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1421, new Class[0], void.class);
                        return;
                    }

                    StatisticManager.getInstance().report("umeng", tag, StatisticChannel.APPLOG_V2 | StatisticChannel.UMENG);
                }
            };
        }
        executor.execute(task);
    }

    /**
     * V3 event path, with no context needed. The parameters are copied before launch_from is
     * added, so the caller's map is not changed. Example: params {a=1} with gdLabel "push" reports
     * {a=1, launch_from=push}. Null params stay null unless gdLabel is set, in which case a map
     * holding only launch_from is sent.
     */
    public static void onEventV3(final String eventName, Map<String, String> params) {
        if (MossProxy.iS(new Object[]{eventName, params}, null, changeQuickRedirect, true, 1414, new Class[]{String.class, Map.class}, void.class)) {
            MossProxy.aD(new Object[]{eventName, params}, null, changeQuickRedirect, true, 1414, new Class[]{String.class, Map.class}, void.class);
            return;
        }

        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (params != null) {
            params = new HashMap<>(params);
        }
        if (!TextUtils.isEmpty(gdLabel)) {
            if (null == params) {
                params = new HashMap<>();
            }
            params.put("launch_from", gdLabel);
        }

        // Captured as a final reference so the runnable can use it; it may be null.
        final Map data = params;
        executor.execute(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1425, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1425, new Class[0], void.class);
                    return;
                }

                StatisticManager.getInstance().report(eventName, data, StatisticChannel.APPLOG_V3);
            }
        });
    }

    /**
     * Same checks and launch_from handling as the two-argument form, with value also passed to the
     * report.
     */
    public static void onEvent(Context context, final String tag, final String value) {
        if (MossProxy.iS(new Object[]{context, tag, value}, null, changeQuickRedirect, true, 1413, new Class[]{Context.class, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{context, tag, value}, null, changeQuickRedirect, true, 1413, new Class[]{Context.class, String.class, String.class}, void.class);
            return;
        }

        if (TextUtils.isEmpty(tag) || context == null)
            return;

        if (!TextUtils.isEmpty(gdLabel)) {
            final JSONObject json = new JSONObject();
            try {
                json.put("launch_from", gdLabel);
            } catch (JSONException e) {
                //no-op
            }
            executor.execute(new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1423, new Class[0], void.class)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1423, new Class[0], void.class);
                        return;
                    }

                    StatisticManager.getInstance().report("umeng", tag, value, null, null, json, StatisticChannel.APPLOG_V2 | StatisticChannel.UMENG);
                }
            });
        } else {
            executor.execute(new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1424, new Class[0], void.class)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1424, new Class[0], void.class);
                        return;
                    }

                    StatisticManager.getInstance().report("umeng", tag, value, StatisticChannel.APPLOG_V2 | StatisticChannel.UMENG);
                }
            });
        }
    }

    /**
     * Uses the default tag "umeng" and no extra JSON.
     */
    public static void onEvent(Context context, String label, String value, long duration, long extValue) {
        if (MossProxy.iS(new Object[]{context, label, value, new Long(duration), new Long(extValue)}, null, changeQuickRedirect, true, 1409, new Class[]{Context.class, String.class, String.class, long.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{context, label, value, new Long(duration), new Long(extValue)}, null, changeQuickRedirect, true, 1409, new Class[]{Context.class, String.class, String.class, long.class, long.class}, void.class);
            return;
        }

        onEvent(context, "umeng", label, value, duration, extValue, null);
    }

    /**
     * Uses the default tag "umeng" and passes the caller's JSON on; it is copied, not changed.
     */
    public static void onEvent(Context context, String label, String value, long duration, long extValue, JSONObject extraJson) {
        if (MossProxy.iS(new Object[]{context, label, value, new Long(duration), new Long(extValue), extraJson}, null, changeQuickRedirect, true, 1411, new Class[]{Context.class, String.class, String.class, long.class, long.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{context, label, value, new Long(duration), new Long(extValue), extraJson}, null, changeQuickRedirect, true, 1411, new Class[]{Context.class, String.class, String.class, long.class, long.class, JSONObject.class}, void.class);
            return;
        }

        onEvent(context, "umeng", label, value, duration, extValue, extraJson);
    }

    /**
     * Keeps the caller's tag and sends no extra JSON.
     */
    public static void onEvent(Context context, String tag, String label, String value, long duration, long extValue) {
        if (MossProxy.iS(new Object[]{context, tag, label, value, new Long(duration), new Long(extValue)}, null, changeQuickRedirect, true, 1410, new Class[]{Context.class, String.class, String.class, String.class, long.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{context, tag, label, value, new Long(duration), new Long(extValue)}, null, changeQuickRedirect, true, 1410, new Class[]{Context.class, String.class, String.class, String.class, long.class, long.class}, void.class);
            return;
        }

        onEvent(context, tag, label, value, duration, extValue, null);
    }
}
