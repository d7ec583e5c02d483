/*
 * Turns push payloads (JSON strings) into alerts the user can see: an in-app window over the
 * current activity, a floating window, or a system notification, with an optional downloaded
 * image. The five-argument handleMessage is the gate. It lets a badge handler consume the message
 * and drops non-pass-through messages once today's show count reaches a limit. It then processes
 * the message at once or schedules a delayed broadcast through AlarmManager. processMessage
 * reports receipt, filters pings, empty and duplicate messages, and posts the display work to
 * sHandler on the main looper, where the window is tried before the notification and checkOldList
 * then trims older notifications. The static notifyRecords list, loaded once from shared
 * preferences and written back after each post, is shared by all instances, as are the cached
 * notification manager and the image callback.
 */
package com.ss.android.ugc.push.message;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.AsyncTaskUtils;
import com.bytedance.common.utility.reflect.ReflectUtils;
import com.bytedance.ies.uikit.base.AppInitHelper;
import com.bytedance.ies.utility.LogWriter;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.newmedia.message.PushManager2;
import com.ss.android.newmedia.message.localpush.MessageScheduleReceiver;
import com.ss.android.push.PushHandler;
import com.ss.android.push.window.oppo.OppoFloatWindow;
import com.ss.android.push.window.oppo.OppoNotificationUtils;
import com.ss.android.pushmanager.app.model.NotifyMessageId;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.push.MediaIdResolver;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.depend.push.PushRepeatChecker;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.schema.SchemaUtils;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.NotificationChannelHelper;
import com.ss.android.ugc.push.PushConfigKey;
import com.ss.android.ugc.push.badge.BadgeManager;
import com.ss.android.ugc.push.device.DeviceUtils;
import com.ss.android.ugc.push.device.NotificationSettingsUtils;
import com.ss.android.ugc.push.device.PushEventReporter;
import com.ss.android.ugc.push.model.PushMsg;
import com.ss.android.ugc.push.receiver.ScreenReceiver;
import com.ss.android.ugc.push.view.FloatPushView;
import com.ss.android.ugc.push.view.PushNotifyActivity;
import com.ss.android.ugc.push.view.PushWindowNotifier;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles incoming push messages: shows them as notifications or in-app windows
 * and limits how many notifications stay visible.
 */
public class PushMessageHandler implements com.ss.android.ugc.core.depend.push.PushMessageHandler {
    /**
     * Handler on the main looper; processMessage and the image-load success path post their
     * display work here, so window, notification and checkOldList code runs on the main thread.
     */
    public static PushHandler sHandler = new PushHandler(Looper.getMainLooper(), new PushHandler.Callback() {
        public static IMoss changeQuickRedirect;

        @Override
        public void handleMsg(Message msg) {

        }
    });
    /**
     * Passed to the MossProxy checks at the top of this class's own methods (anonymous classes
     * below hold their own field of the same name): when MossProxy.iS returns true, the method
     * returns whatever MossProxy.aD yields for the same arguments and its own body is skipped;
     * otherwise the body runs as written.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Static, so one listener serves all handler instances; proxyShowWithNotification calls it
     * with the loaded bitmap on success, or with null when no download is attempted, and not at
     * all when a download fails.
     */
    public static OnPushImageLoadCallBack mOnPushImageLoadCallBack;
    /**
     * Tag used when posting notifications.
     */
    private static final String NOTIFICATION_MANAGER_TAG = "app_notify";
    /**
     * Key for general notification info.
     */
    private static final String NOTIFY_LIST_KEY = "notify_list";
    /**
     * Name of preference for app notification statics.
     */
    private static final String SHARED_PREF_NAME = "app_notify_info";
    /**
     * Default value of keeping number, inclusive.
     */
    private static final int DEFAULT_KEEP_COUNT = 2;
    /**
     * Default value of max number of notification, inclusive.
     */
    private static final int DEFAULT_MAX_COUNT = 5;
    /**
     * Default refresh period of priority notification: 30 minutes.
     */
    private static final long DEFAULT_REFRESH_PERIOD = 30 * 60;
    /**
     * Guards reads and writes of the notify list preference.
     */
    private static final Object lock = new Object();
    /**
     * Shared notification manager.
     */
    private static NotificationManager notificationManager;
    /**
     * Gates the image path of proxyShowWithNotification; when false, every notification is built
     * without a downloaded bitmap.
     */
    private static boolean imageLoadEnabled = true;
    /**
     * Ids and post times of notifications this process has shown, shared by all instances;
     * loadNotifyRecords fills it from preferences and checkOldList trims, appends and persists it,
     * while the lock guards only the preference reads and writes, not this list.
     */
    private static final List<NotifyRecord> notifyRecords = new ArrayList<>();
    /**
     * Set after the first loadNotifyRecords call in processMessage so later messages skip
     * re-reading the preference; an empty or unreadable stored list still sets it.
     */
    private static volatile boolean recordsLoaded = false;
    // Compares two NotifyRecords according to time, newest first.
    private static final Comparator<NotifyRecord> timeDescComparator = new Comparator<NotifyRecord>() {
        public static IMoss changeQuickRedirect;

        @Override
        public int compare(NotifyRecord rec1, NotifyRecord rec2) {
            if (MossProxy.iS(new Object[]{rec1, rec2}, this, changeQuickRedirect, false, 15178, new Class[]{Object.class, Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{rec1, rec2}, this, changeQuickRedirect, false, 15178, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
            }
            // Equal times compare as equal; otherwise the larger (newer) time gets -1 and sorts
            // first, leaving the oldest records at the end of the list, where checkOldList starts
            // removing.
            if (rec1.time == rec2.time)
                return 0;
            return rec1.time > rec2.time ? -1 : 1;
        }
    };

    /**
     * Source of settings, counters, timestamps and intents used throughout; most paths dereference
     * it without a null check.
     */
    public PushNotifyManager pushSettings;
    /**
     * Supplies the foreground activity; showWithWindow shows an in-app window only when it returns
     * non-null.
     */
    private ActivityMonitor activityProvider;
    /**
     * Maps an open_url to a media id for preloading after a counted notification is posted.
     */
    private final MediaIdResolver mediaProvider;
    /**
     * May be null; every use checks it first, and with null, passesItemFilter and isOverShowLimit
     * return false and the repeat check in showWithNotification is skipped, so there is no delay,
     * no cap, no count increment and no repeat suppression.
     */
    private PushRepeatChecker pushFilter;
    /**
     * Request code for delayed-message PendingIntents, incremented per scheduled message so each
     * broadcast gets its own PendingIntent, and reset to 0 before the increment could overflow.
     */
    private int messageCounter;

    /**
     * Treats a payload as pass-through when it is null, carries pass_through 0, or is a ping
     * (is_ping 1); a missing pass_through defaults to 1, meaning not pass-through. The
     * five-argument handleMessage uses this to exempt such payloads from the daily cap and from
     * the rate delay.
     */
    private static boolean isPassThrough(JSONObject content) {
        if (MossProxy.iS(new Object[]{content}, null, changeQuickRedirect, true, 15154, new Class[]{JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{content}, null, changeQuickRedirect, true, 15154, new Class[]{JSONObject.class}, Boolean.TYPE)).booleanValue();
        } else if (content == null || content.optInt("pass_through", 1) == 0 || content.optInt("is_ping", 0) == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pins a notification whose extra_str JSON holds stick_top > 0, a count of days. Priority is
     * raised to 2 (the highest value) on any API level, but only from API 19 is the post time
     * pushed that many days ahead and hidden, and only then does it return true. Example:
     * stick_top 3 gives when = now + 3 × 86,400,000 ms. Null arguments, a missing key or any
     * exception give false; both callers ignore the result.
     */
    private static boolean applyStickTop(JSONObject extra, NotificationCompat.Builder builder) {
        if (MossProxy.iS(new Object[]{extra, builder}, null, changeQuickRedirect, true, 15156, new Class[]{JSONObject.class, NotificationCompat.Builder.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{extra, builder}, null, changeQuickRedirect, true, 15156, new Class[]{JSONObject.class, NotificationCompat.Builder.class}, Boolean.TYPE)).booleanValue();
        }
        if (extra != null && builder != null) {
            try {
                int days = extra.optInt("stick_top", 0);
                if (days > 0) {
                    builder.setPriority(2);
                    if (Build.VERSION.SDK_INT >= 19) {
                        builder.setWhen(days * 86400000L + System.currentTimeMillis());
                        builder.setShowWhen(false);
                        return true;
                    }
                }
            } catch (Throwable e) {
            }
            return false;
        }
        return false;
    }

    /**
     * Returns false only for the device brand matched below, which turns off image download in
     * proxyShowWithNotification; any failure reading Build.BRAND leaves it true.
     */
    private static boolean isBrandAllowed() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 15170, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 15170, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean allow = true;
        try {
            if ("Hisense".equalsIgnoreCase(Build.BRAND)) {
                allow = false;
            }
        } catch (Throwable t) {
        }
        return allow;
    }

    /**
     * True when one of the push services with ids 7, 8 or 1 is allowed (value 1) and the device
     * matches the ToolUtils ROM check paired with that id. The result chooses which daily limit
     * isOverShowLimit applies and is reported as system_channel when a message is dropped for the
     * cap.
     */
    private static boolean isSystemChannelEnabled() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 15155, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 15155, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if ((PushManager2.inst.getAllowPushService(7) == 1 && ToolUtils.isHuaweiDevice())
                || (PushManager2.inst.getAllowPushService(8) == 1 && ToolUtils.isFlyme())
                || (PushManager2.inst.getAllowPushService(1) == 1 && ToolUtils.isMiui())) {
            return true;
        }
        return false;
    }

    /**
     * Chooses the platform BigTextStyle notification over the custom RemoteViews layouts: always
     * on the vendor ROM that ToolUtils.isFlyme detects, otherwise only above API 20 when the
     * setting asks for it. Any exception, such as a null pushSettings, yields false and so the
     * custom layout.
     */
    private boolean shouldUseSystemStyle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15174, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15174, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean useSystem = false;
        try {
            if (ToolUtils.isFlyme()) {
                useSystem = true;
            } else if (Build.VERSION.SDK_INT > 20 && pushSettings.useSysNotificationStyle()) {
                useSystem = true;
            }
        } catch (Exception e) {
        }
        return useSystem;
    }

    private static boolean canShowPushPage(Context context) {
        return true;
    }

    /**
     * Replaces the single static listener for all handler instances; passing null stops the
     * callbacks.
     */
    public static void setOnPushImageLoadCallBack(OnPushImageLoadCallBack callBack) {
        mOnPushImageLoadCallBack = callBack;
    }

    private boolean isBlankValue(String message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 15161, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 15161, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // No url is skipped at present.
        if (StringUtils.isEmpty(message)) {
        }
        return false;
    }

    /**
     * Delegates the per-URL decision to the settings; showWithWindow falls back to a system
     * notification when this returns false.
     */
    private boolean canShowWithWindow(String openUrl) {
        if (MossProxy.iS(new Object[]{openUrl}, this, changeQuickRedirect, false, 15168, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{openUrl}, this, changeQuickRedirect, false, 15168, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return pushSettings.canShowNotifyWithWindow(openUrl);
    }

    /**
     * Used when a pass-through message arrives without text: starts the app's launch activity in a
     * new task, flagged from_notification. A null context, no launch intent or a failed start does
     * nothing.
     */
    private void launchApp(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 15162, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 15162, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            if (context != null) {
                Intent intent = ToolUtils.getLaunchIntentForPackage(context, context.getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("from_notification", true);
                    context.startActivity(intent);
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Rebuilds notifyRecords from the JSON array stored under notify_list, e.g.
     * [{"id":12,"time":1000}]. Entries with a missing or non-positive id are skipped, and a
     * missing time reads as 0, which makes that record the oldest. The list is replaced only when
     * at least one entry was read, so an absent or empty preference leaves it unchanged, while a
     * parse error midway keeps the entries read before it.
     */
    private void loadNotifyRecords(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 15160, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 15160, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        final List<NotifyRecord> recs = new ArrayList<>();
        try {
            String json = null;
            synchronized (lock) {
                SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
                json = prefs.getString(NOTIFY_LIST_KEY, null);
            }
            if (!StringUtils.isEmpty(json)) {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0, n = jsonArray.length(); i < n; i++) {
                    JSONObject recJSON = jsonArray.getJSONObject(i);
                    long time = recJSON.optLong("time", 0);
                    int id = recJSON.optInt("id", 0);
                    if (id > 0) {
                        recs.add(new NotifyRecord(id, time));
                    }
                }
            }
        } catch (Exception e) {
        }
        if (!recs.isEmpty()) {
            try {
                notifyRecords.clear();
                notifyRecords.addAll(recs);
            } catch (Exception e) {
            }
        }
    }

    /**
     * @return true if the message can be added to preload list.
     */
    private boolean passesItemFilter(String itemID) {
        // Gates the features tied to item URLs: the rate delay, the daily show count and media
        // preload run only when this is true, and a null pushFilter gives false.
        if (MossProxy.iS(new Object[]{itemID}, this, changeQuickRedirect, false, 15158, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{itemID}, this, changeQuickRedirect, false, 15158, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return pushFilter != null && pushFilter.checkItem(itemID);
    }

    /**
     * Maps the style field of the extra JSON to a layout. Unknown or missing styles, and an extra
     * that is not valid JSON, fall back to notification_text_c1. Example: {"style":"d2"} gives
     * notification_text_d2.
     */
    private static int getLayoutForStyle(String extra) {
        if (MossProxy.iS(new Object[]{extra}, null, changeQuickRedirect, true, 15177, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{extra}, null, changeQuickRedirect, true, 15177, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        int id = R.layout.notification_text_c1;
        try {
            JSONObject extraJson = new JSONObject(extra);
            String s = extraJson.optString("style", "");
            if ("c1".equals(s)) {
                id = R.layout.notification_text_c1;
            } else if ("c2".equals(s)) {
                id = R.layout.notification_text_c2;
            } else if ("c3".equals(s)) {
                id = R.layout.notification_text_c3;
            } else if ("c4".equals(s)) {
                id = R.layout.notification_text_c4;
            } else if ("d1".equals(s)) {
                id = R.layout.notification_text_d1;
            } else if ("d2".equals(s)) {
                id = R.layout.notification_text_d2;
            } else if ("d3".equals(s)) {
                id = R.layout.notification_text_d3;
            } else if ("d4".equals(s)) {
                id = R.layout.notification_text_d4;
            } else if ("e1".equals(s)) {
                id = R.layout.notification_text_e1;
            } else if ("e2".equals(s)) {
                id = R.layout.notification_text_e2;
            }
        } catch (JSONException e) {
        }
        return id;
    }

    /**
     * Applies the daily cap only to messages whose URL passes pushFilter.checkItem. Today's show
     * count, raised in showWithNotification, is compared with the system-channel or
     * non-system-channel maximum, and a limit of 0 or less means unlimited. Example: limit 3 with
     * 3 already shown returns true, so the five-argument handleMessage drops the message with an
     * apn_reach_max event.
     */
    private boolean isOverShowLimit(String openUrl) {
        if (MossProxy.iS(new Object[]{openUrl}, this, changeQuickRedirect, false, 15157, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{openUrl}, this, changeQuickRedirect, false, 15157, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        boolean overshow = false;
        if (pushFilter != null && pushFilter.checkItem(openUrl)) {
            int sent = pushSettings.getNotificationShowCountToday();
            if (isSystemChannelEnabled()) {
                int limit = pushSettings.getSystemChannelMaxShowCount();
                if (limit > 0 && sent >= limit) {
                    overshow = true;
                }
            } else {
                int limit = pushSettings.getNonSystemChannelMaxShowCount();
                if (limit > 0 && sent >= limit) {
                    overshow = true;
                }
            }
        }
        return overshow;
    }

    /**
     * Messages the app produces itself enter with source 2 and no extra, and then go through the
     * same cap and delay logic as pushed ones.
     */
    @Override
    public void handleSelfMessage(Context context, String message) {
        if (MossProxy.iS(new Object[]{context, message}, this, changeQuickRedirect, false, 15149, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, message}, this, changeQuickRedirect, false, 15149, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            handleMessage(context, message, 2, null);
        }
    }

    /**
     * Cancels notifications beyond the kept count or older than the refresh period,
     * records the given notification and persists the list.
     */
    public void checkOldList(Context context, int notifyId) {
        if (MossProxy.iS(new Object[]{context, new Integer(notifyId)}, this, changeQuickRedirect, false, 15172, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(notifyId)}, this, changeQuickRedirect, false, 15172, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Drops any earlier record with the same id first, so a re-posted id is counted once and
        // its new time replaces the old one.
        Iterator<NotifyRecord> iter = notifyRecords.iterator();
        while (iter.hasNext()) {
            if (iter.next().id == notifyId) {
                iter.remove();
            }
        }
        int keep = pushSettings.getKeepNotifyCount();
        int max = pushSettings.getMaxNotifyCount();
        long period = pushSettings.getNotifyFreshPeriod();
        // Settings are clamped into usable ranges: max to 1..10 (5 when ≤ 0), keep to 1..10 (2
        // when < 1), and the period, in seconds, to 600..259,200, that is 10 minutes to 3 days
        // (1,800 when ≤ 0).
        if (max <= 0) {
            max = DEFAULT_MAX_COUNT;
        } else if (max > 10) {
            max = 10;
        }
        if (keep < 1) {
            keep = DEFAULT_KEEP_COUNT;
        } else if (keep > 10) {
            keep = 10;
        }
        if (period <= 0L) {
            period = DEFAULT_REFRESH_PERIOD;
        } else if (period < 600L) {
            period = 600L;
        } else if (period > 259200L) {
            period = 259200L;
        }
        // Seconds to milliseconds; the default 1,800 s becomes 1,800,000 ms.
        period *= 1000L;
        // Both counts become index bounds, since the new notification appended below takes one
        // slot: indices below keep are never removed and indices at or above max always are, so
        // keep records survive at least and max at most once the new one is added.
        keep--;
        max--;
        long now = System.currentTimeMillis();
        try {
            int size = notifyRecords.size();
            // Nothing is trimmed while the list is no longer than keep after the decrement;
            // sorting newest first puts removal candidates at the end.
            if (size > keep) {
                Collections.sort(notifyRecords, timeDescComparator);
                // Walks from the oldest record toward the newest and stops at the first one that
                // is both within the period and below index max; every record passed is removed
                // and cancelled. Example with keep 2 and max 5 (1 and 4 after the decrement) and
                // six records: indices 5 and 4 go whatever their age, and index 3 stops the loop
                // if recent, leaving four plus the new one. If all were stale, only index 0 would
                // survive, two in all.
                for (int i = size - 1; i >= keep; i--) {
                    NotifyRecord record = notifyRecords.get(i);
                    if (now - record.time <= period && i < max) {
                        break;
                    }
                    notifyRecords.remove(i);
                    try {
                        // Cancels with the same tag and id that showWithNotification posts under;
                        // a failure here still leaves the record removed.
                        notificationManager.cancel(NOTIFICATION_MANAGER_TAG, record.id);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
        // The current notification is recorded with the current time after trimming, so it is
        // never a removal candidate in this call.
        notifyRecords.add(new NotifyRecord(notifyId, now));
        try {
            JSONArray jsonArray = new JSONArray();
            for (NotifyRecord rec : notifyRecords) {
                JSONObject json = new JSONObject();
                json.put("id", rec.id);
                json.put("time", rec.time);
                jsonArray.put(json);
            }
            final String value = jsonArray.toString();
            // The whole list is rewritten each time as a JSON array of id and time; apply() writes
            // asynchronously, and the lock serialises this with the read in loadNotifyRecords.
            synchronized (lock) {
                SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(NOTIFY_LIST_KEY, value);
                editor.apply();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the settings whether this message id was already seen. A match still counts as new when
     * the time on the record created here is more than 43,200,000 ms (12 hours) past the stored
     * one, so a re-sent id can show again: a gap of 13 hours passes, while one of 2 hours is
     * dropped as a duplicate.
     */
    private boolean isDuplicateMessage(long id, long timestamp) {
        if (MossProxy.iS(new Object[]{new Long(id), new Long(timestamp)}, this, changeQuickRedirect, false, 15163, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(id), new Long(timestamp)}, this, changeQuickRedirect, false, 15163, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        if (Logger.debug()) {
        }
        NotifyMessageId server = pushSettings.createNotifyMessageId(id, timestamp);
        boolean existed = pushSettings.isNotifyMessageIdExist(server);
        if (existed) {
            NotifyMessageId exist = pushSettings.getNotifyMessageId(server);
            if (exist != null) {
                if (Logger.debug()) {
                }
                long delta = server.time - exist.time;
                if (delta > 43200000L) {
                    existed = false;
                }
            }
        }
        return existed;
    }

    /**
     * A pass-through (0) message skips any UI: its target intent is started directly and true
     * tells the caller not to show a window or notification. Any other value, or a failed start,
     * returns false and the caller shows the message normally.
     */
    public static boolean handlePassThrough(int passThrough, Context context, Intent intent) {
        if (MossProxy.iS(new Object[]{new Integer(passThrough), context, intent}, null, changeQuickRedirect, true, 15166, new Class[]{Integer.TYPE, Context.class, Intent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(passThrough), context, intent}, null, changeQuickRedirect, true, 15166, new Class[]{Integer.TYPE, Context.class, Intent.class}, Boolean.TYPE)).booleanValue();
        } else if (passThrough != 0)
            return false;

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Reads a flag sent as a number or a boolean: an integer of 1 or more is true and 0 is false,
     * while negative numbers and non-numeric values (optInt yields -1) fall through to optBoolean,
     * which accepts true or false, also as strings, and otherwise returns def. A null object, a
     * missing key or JSON null give def. Example: "use_led":"1" is true directly, "use_led":"true"
     * via the fallback.
     */
    public static boolean optBoolean(JSONObject object, String name, boolean def) {
        if (MossProxy.iS(new Object[]{object, name, new Byte(def ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15173, new Class[]{JSONObject.class, String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{object, name, new Byte(def ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15173, new Class[]{JSONObject.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (object != null && !object.isNull(name)) {
            int value = object.optInt(name, -1);
            if (value >= 1) {
                return true;
            }
            if (value == 0) {
                return false;
            }
            return object.optBoolean(name, def);
        } else if (def) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Entry for a message that has not been postponed before; again is false, so a postponement
     * uses the normal notify delay rather than wait_screen_on_duration.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void handleMessage(Context context, String message, int source, String extra) {
        if (MossProxy.iS(new Object[]{context, message, new Integer(source), extra}, this, changeQuickRedirect, false, 15152, new Class[]{Context.class, String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, message, new Integer(source), extra}, this, changeQuickRedirect, false, 15152, new Class[]{Context.class, String.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        handleMessage(context, message, source, extra, false);
    }

    /**
     * Runs once a message is let through: loads the notify records once, reports receipt, drops
     * pings, empty-text and duplicate messages, and posts the display step to the main looper. The
     * extra passed here is the payload's extra_str, from which show_float_window and the custom
     * layout style are read. Any exception, such as a message that is not JSON, silently ends
     * processing.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void processMessage(Context context, String message, int source, String extra) {
        if (MossProxy.iS(new Object[]{context, message, new Integer(source), extra}, this, changeQuickRedirect, false, 15164, new Class[]{Context.class, String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, message, new Integer(source), extra}, this, changeQuickRedirect, false, 15164, new Class[]{Context.class, String.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        try {
            // Loaded lazily on the first processed message so checkOldList trims against
            // notifications recorded before this process started.
            if (!recordsLoaded) {
                loadNotifyRecords(context);
                recordsLoaded = true;
            }
            // Cached in the static field that checkOldList and showWithNotification use to cancel
            // and post.
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            LogWriter.writeLog(context, "message received, msg is: " + message);
            JSONObject content = new JSONObject(message);
            if (Logger.debug()) {
            }
            int passThrough = 1;
            String openUrl = null;
            if (content != null) {
                openUrl = content.optString("open_url");
            }
            // pass_through 0 opens the target directly and filter 0 marks an offline message;
            // either one bypasses the duplicate check below.
            passThrough = content.optInt("pass_through", 1);
            int offline = content.optInt("filter", 1);
            final String finalMsg = content.optString("text");
            final String finalTitle = content.optString("title");
            final String finalImageUrl = content.optString("image_url");
            final int finalImageType = content.optInt("image_type");
            int id = content.optInt("id", 0);
            String callback = content.optString("callback");
            final int finalbtnStyle = content.optInt("is_ping", 0);
            final int finalAlertType = content.optInt("alert_type", 0);
            // Only callbacks starting with http are contacted: a PushReportTask runs
            // asynchronously with the callback URL, server device id, message id and open_url, and
            // the same values are logged as a message_callback event. Each step swallows its own
            // failures, so reporting never stops display.
            if (!TextUtils.isEmpty(callback) && callback.startsWith("http")) {
                try {
                    PushReportTask task = new PushReportTask();
                    AsyncTaskUtils.executeAsyncTask(task, new String[]{callback, AppLog.getServerDeviceId(), String.valueOf(id), openUrl});
                } catch (Throwable t) {
                }
                try {
                    JSONObject reportJSON = new JSONObject();
                    reportJSON.put("callback", callback);
                    reportJSON.put("did", AppLog.getServerDeviceId());
                    reportJSON.put("id", String.valueOf(id));
                    reportJSON.put("url", openUrl);
                    PushEventReporter.onEvent(context, "message_callback", id, source, reportJSON);
                } catch (Throwable throwable) {
                }
            }
            JSONObject eventJSON = null;
            try {
                // Captures whether the screen is interactive and, from API 20, the default
                // display's state read by reflection; display_state is added only when reflection
                // returned an Integer. A failure leaves eventJSON null, and the receipt event is
                // still sent.
                final PowerManager pm = ((PowerManager) context.getSystemService(Context.POWER_SERVICE));
                final boolean interactive = pm.isScreenOn();
                Integer state = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                    Display dis = dm.getDisplay(Display.DEFAULT_DISPLAY);
                    if (dis != null) {
                        Object res = ReflectUtils.invokeMethod(Display.class, "getState", dis);
                        if (res instanceof Integer) {
                            state = (Integer) res;
                        }
                        if (Logger.debug() && state != null) {
                        }
                    }
                }
                eventJSON = new JSONObject();
                eventJSON.put("interactive_state", interactive);
                if (state > -1) {
                    eventJSON.put("display_state", state);
                }
                Logger.debug();
            } catch (Exception e) {

            }
            // Receipt is reported for every parsed message before any filtering, pings included.
            PushEventReporter.onEvent(context, "news_achieve", id, source, eventJSON);
            // is_ping 1 messages end after the receipt event and never show anything.
            if (finalbtnStyle == 1) {
                return;
            }
            // Source 6 additionally reports a second receipt event with the same screen details.
            if (source == 6) {
                PushEventReporter.onEvent(context, "umeng_news_achieve", id, source, eventJSON);
            }
            if (passThrough == 0 || offline == 0 || !isBlankValue(openUrl)) {
                // A message without text is never displayed; a pass-through one still opens the
                // app.
                if (StringUtils.isEmpty(finalMsg)) {
                    if (passThrough == 0) {
                        launchApp(context);
                    }
                    return;
                }
                long systemTime = System.currentTimeMillis();
                // Only normal messages are de-duplicated; a repeat is dropped with a news_forbid
                // event carrying 2.
                if (passThrough != 0 && offline != 0 && isDuplicateMessage(id, systemTime)) {
                    if (Logger.debug()) {
                    }
                    PushEventReporter.onEvent(context, "news_forbid", id, 2L);
                    LogWriter.writeLog(context, "MessageExisted drop exist message ");
                    return;
                }
                final JSONObject json = content;
                final int id2 = id;
                final Context finalContext = context;
                final int passThrough2 = passThrough;
                final int source2 = source;
                final String message2 = message;
                final String finalMsg1 = finalMsg;
                final String finalExtra = extra;
                int show_float_window = 0;
                // show_float_window defaults to 1 when extra is JSON without the key, but stays 0
                // when extra is missing or not JSON, which turns off the float window for that
                // message.
                try {
                    show_float_window = new JSONObject(extra).optInt("show_float_window", 1);
                } catch (Exception e) {
                }
                final float floatFlag = show_float_window;
                // The rest runs later on the main thread, so every value it needs is first copied
                // into a final local.
                sHandler.post(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15179, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15179, new Class[0], Void.TYPE);
                            return;
                        }
                        // The float window wins when it can be shown and show_float_window is 1;
                        // that path returns early and so does not call checkOldList.
                        if (OppoFloatWindow.getInstance(finalContext).isCanShow() && floatFlag == 1.0f) {
                            OppoFloatWindow.getInstance(finalContext).showWindowMessage(json, finalMsg1, finalTitle, id2, source2, finalExtra, false, new View.OnClickListener() {
                                public static IMoss changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 15180, new Class[]{View.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 15180, new Class[]{View.class}, Void.TYPE);
                                        return;
                                    }
                                    try {
                                        Intent intent = null;
                                        // Builds the click target the way genIntent does, but
                                        // always with msg_from 2 and post_back, and hands open_url
                                        // to interceptAppNotifyUrl; the app launch intent is the
                                        // fallback when neither open_url nor app_data yields one.
                                        boolean preloadArticle = json.optInt("preload_article", 0) > 0;
                                        String openUrl = json.optString("open_url");
                                        if (StringUtils.isEmpty(openUrl)) {
                                            JSONObject extra = json.optJSONObject("app_data");
                                            if (extra != null) {
                                                int appType = extra.optInt("t", 0);
                                                int page = extra.optInt("p", 0);
                                                long uid = extra.optLong("uid", 0);
                                                if (appType == 1) {
                                                    intent = getNotifyIntent(finalContext, page, uid);
                                                }
                                                if (intent == null) {
                                                    intent = pushSettings.getAppNotifyIntent(finalContext, appType, page,
                                                            extra, preloadArticle);
                                                }
                                                if (intent != null && StringUtils.isEmpty(intent.getDataString())) {
                                                    IntentDataHelper.setIntentData(intent, Uri.parse("ssnotify://common/" + appType + page + uid));
                                                }
                                            }
                                        } else {
                                            Uri uri = Uri.parse(openUrl);
                                            String scheme = uri.getScheme();
                                            if ("sslocal".equals(scheme)) {
                                                openUrl = SchemaUtils.tryConvertScheme(openUrl);
                                                uri = Uri.parse(openUrl);
                                            }
                                            intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            if (SchemaUtils.isSelfScheme(scheme)) {
                                                intent.putExtra("is_from_self", true);
                                            }
                                            IntentDataHelper.setIntentData(intent, uri);
                                            pushSettings.interceptAppNotifyUrl(openUrl, preloadArticle);
                                        }
                                        final String pkg = finalContext.getPackageName();
                                        if (intent == null) {
                                            intent = ToolUtils.getLaunchIntentForPackage(finalContext, pkg);
                                        }
                                        if (intent != null) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("from_notification", true);
                                            intent.putExtra("msg_from", 2);
                                            intent.putExtra("msg_id", id2);
                                            intent.putExtra("message_from", source2);
                                            intent.putExtra("msg_post_back", json.optString("post_back"));
                                            if (!StringUtils.isEmpty(finalExtra)) {
                                                intent.putExtra("message_extra", finalExtra);
                                            }
                                            // The activity is started from the click unless the
                                            // pass-through start already succeeded.
                                            if (!handlePassThrough(passThrough2, finalContext, intent)) {
                                                finalContext.startActivity(intent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        LogWriter.writeLog(finalContext, "can not get launch intent: " + e);
                                    }
                                }
                            });
                            return;
                        }
                        // In-app window first; only when it is not shown (no foreground activity,
                        // alertType above 0, a disallowed URL, no intent) does the notification
                        // path run, and checkOldList then records the id whichever was shown.
                        if (!showWithWindow(json, finalMsg1, finalTitle, id2, finalContext, passThrough2, finalAlertType,
                                source2, finalExtra)) {
                            proxyShowWithNotification(json, finalMsg1, finalTitle, id2, finalContext, passThrough2,
                                    finalImageUrl, finalImageType, finalAlertType, source2, finalExtra, message2);
                        }
                        checkOldList(finalContext, id2);
                    }
                });
            } else {
                PushEventReporter.onEvent(context, "news_forbid", id, 1L);
                LogWriter.writeLog(context, "skip notify " + openUrl);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Entry for push-channel messages: only app id 1 with a non-null context and message is
     * handled, the app init hook runs first, and the message goes on only while notifications are
     * enabled in the settings. Throwables, including those from the init hook, are swallowed.
     */
    @Override
    public void handleMessage(Context context, int app, String message, int source, String extra) {
        if (MossProxy.iS(new Object[]{context, new Integer(app), message, new Integer(source), extra}, this, changeQuickRedirect, false, 15151, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(app), message, new Integer(source), extra}, this, changeQuickRedirect, false, 15151, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, Void.TYPE);
        } else if (context == null || (app != 1 || message == null)) {
        } else {
            try {
                AppInitHelper.InitHook initHook = AppInitHelper.getInitHook();
                if (initHook != null) {
                    initHook.tryInit(context);
                }
                if (!pushSettings.getNotifyEnabled() || TextUtils.isEmpty(message))
                    return;
                handleMessage(context, message, source, extra);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Lets BadgeManager consume badge messages before display; true stops all further handling,
     * and any Throwable counts as not consumed.
     */
    public boolean onInterceptMessage(Context context, int appId, String message, int source, String extra) {
        if (MossProxy.iS(new Object[]{context, new Integer(appId), message, new Integer(source), extra}, this, changeQuickRedirect, false, 15159, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(appId), message, new Integer(source), extra}, this, changeQuickRedirect, false, 15159, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            return BadgeManager.getInstance().handleRedbageMessage(context, appId, message, source, extra);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Gate shared by the entry points above. An empty or non-JSON message is dropped, the badge
     * interceptor may consume it, and non-pass-through messages at the daily cap are dropped with
     * an apn_reach_max event. Otherwise it is processed now or, for item URLs, postponed when the
     * last notification was too recent or when turn_screen_on is set and the screen is off. again
     * marks a retry of a postponed message.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void handleMessage(Context context, String message, int source, String extra, boolean again) {
        if (MossProxy.iS(new Object[]{context, message, new Integer(source), extra, new Byte(again ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15153, new Class[]{Context.class, String.class, Integer.TYPE, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, message, new Integer(source), extra, new Byte(again ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15153, new Class[]{Context.class, String.class, Integer.TYPE, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        } else if (TextUtils.isEmpty(message))
            return;

        JSONObject json = null;
        try {
            json = new JSONObject(message);
        } catch (Throwable th) {
        }
        if (json == null) {
            return;
        }
        JSONObject extraJson = null;
        String extraStr = json.optString("extra_str");
        if (!TextUtils.isEmpty(extraStr)) {
            try {
                extraJson = new JSONObject(extraStr);
            } catch (Throwable th) {
            }
        }
        // The interceptor receives app id -1 and extra_str, not the caller's extra.
        if (onInterceptMessage(context, -1, message, source, extraStr)) {
            return;
        }
        String openUrl = json.optString("open_url");
        if (!isPassThrough(json) && isOverShowLimit(openUrl)) {
            JSONObject eventJSON = new JSONObject();
            try {
                eventJSON.put("msg", message);
                eventJSON.put("from", source);
                eventJSON.put("system_channel", isSystemChannelEnabled() ? 1 : 0);
            } catch (Throwable th) {
            }
            EventLogger.onEvent(context, "apn_reach_max", "pre_process", 0L, 0L, eventJSON);
            return;
        }
        long delay = pushSettings.getNotifyWithDelay();
        long lastNotifyTime = pushSettings.getLastNotifyTime();
        long now = System.currentTimeMillis();
        boolean screenOn = true;
        try {
            // The screen counts as on unless extra_str asks for turn_screen_on and the device is
            // not interactive; without extra_str, extraJson is null, the exception is caught and
            // screenOn stays true.
            screenOn = (!extraJson.optBoolean("turn_screen_on")) || (DeviceUtils.isScreenInteractive(context));
        } catch (Exception ex) {
        }
        // Example: a notify delay of 60,000 ms with the last notification 20 s ago postpones a
        // normal item message, while a pass-through one is postponed only for the screen-off
        // reason.
        boolean delayed = passesItemFilter(openUrl) && ((!isPassThrough(json) && delay > 0 && now - lastNotifyTime < delay) || !screenOn);
        if (!delayed) {
            processMessage(context, message, source, extraStr);
            // The last notify time is updated even when processMessage later drops the message, so
            // it still spaces the next ones.
            pushSettings.updateLastNotifyTime(now);
        } else {
            try {
                delay = pushSettings.getNotifyWithDelay();
                // A retry of a postponed message that has extra_str waits wait_screen_on_duration
                // instead, 300,000 ms (5 minutes) when absent.
                if (again && extraJson != null) {
                    delay = extraJson.optInt("wait_screen_on_duration", 300000);
                }
                AlarmManager alarmManager = (AlarmManager) (context.getApplicationContext()).getSystemService(Context.ALARM_SERVICE);
                Intent delayIntent = new Intent(context, MessageScheduleReceiver.class);
                delayIntent.setAction("action_message_delay");
                delayIntent.putExtra("msg", message);
                delayIntent.putExtra("from", source);
                delayIntent.putExtra("extra", extra);
                // Using the message as the MIME type makes intents for different messages unequal
                // under Intent.filterEquals, on top of the distinct request code.
                delayIntent.setType(message);
                if (messageCounter >= Integer.MAX_VALUE) messageCounter = 0;
                PendingIntent pi = PendingIntent.getBroadcast(context, ++messageCounter, delayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // ScreenReceiver keeps the message too; showWithNotification calls
                // ScreenReceiver.cancelAlarmManager with the same message string after posting.
                ScreenReceiver.setMessage(context, source, message, extra);

                long lastDelayTime = pushSettings.getLastTryNotifyTime();
                // Postponements are chained: the run time is the later of the last scheduled try
                // and the last notification, plus the delay, never earlier than now, and then 10 s
                // is added. Example: last notification at T, last try at T+30 s and a 60 s delay
                // give T+90 s and an alarm at T+100 s, which becomes the new last try time.
                long executeTime = (lastDelayTime > lastNotifyTime ? lastDelayTime : lastNotifyTime) + delay;
                if (executeTime < now) {
                    executeTime = now;//当前时间大于等于原Alarm设置的执行时间，则执行时间为当前时间
                }
                long realExecTime = executeTime + 10000L;
                // setExact from KitKat, where plain set may be batched and deferred; RTC_WAKEUP
                // fires at wall-clock time and wakes the device.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, realExecTime, pi);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, realExecTime, pi);
                }
                pushSettings.updateLastTryNotifyTime(realExecTime);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Third-party channel messages share the app-1 entry; again is not forwarded, so they always
     * start as first attempts.
     */
    @Override
    public void handle3rdMessage(Context context, int app, String message, int source, String extra, boolean again) {
        if (MossProxy.iS(new Object[]{context, new Integer(app), message, new Integer(source), extra, new Byte(again ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15150, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(app), message, new Integer(source), extra, new Byte(again ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15150, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class, Boolean.TYPE}, Void.TYPE);
        } else {
            handleMessage(context, app, message, source, extra);
        }
    }

    /**
     * Builds the target for app_data type 1: pages 1 and 3 use the profile intents from the
     * settings with CLEAR_TOP, page 4 the user profile only for a positive uid. Other pages, or
     * page 4 without a uid, return null and callers fall back to getAppNotifyIntent.
     */
    public Intent getNotifyIntent(Context context, int page, long uid) {
        if (MossProxy.iS(new Object[]{context, new Integer(page), new Long(uid)}, this, changeQuickRedirect, false, 15165, new Class[]{Context.class, Integer.TYPE, Long.TYPE}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{context, new Integer(page), new Long(uid)}, this, changeQuickRedirect, false, 15165, new Class[]{Context.class, Integer.TYPE, Long.TYPE}, Intent.class);
        }
        Intent intent = null;
        switch (page) {
            case 1:
                intent = pushSettings.getProfileFanFriendIntent(context);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from_notification", true);
                break;
            case 3:
                intent = pushSettings.getProfileAddFriendIntent(context);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from_notification", true);
                break;
            case 4:
                if (uid > 0) {
                    intent = pushSettings.getUserProfileIntent(context, uid, "", "", "");
                    intent.putExtra("from_notification", true);
                }
                break;
            default:
                break;
        }
        return intent;
    }

    /**
     * pushRepeatChecker may be null; the other dependencies are used without null checks.
     */
    public PushMessageHandler(MediaIdResolver mediaProvider, PushRepeatChecker pushRepeatChecker, PushNotifyManager pushSettings, ActivityMonitor activityProvider) {
        this.mediaProvider = mediaProvider;
        pushFilter = pushRepeatChecker;
        this.pushSettings = pushSettings;
        this.activityProvider = activityProvider;
    }

    /**
     * Builds the click intent for a notification (msgFrom 0) or in-app window (msgFrom 1), stored
     * as msg_from 1 or 2; other msgFrom values add no msg_from. open_url wins over app_data, and
     * sslocal URLs are converted before use, though is_from_self is judged on the original scheme;
     * with neither, the launch intent is used. Any Throwable returns the intent as built so far,
     * or null.
     */
    public Intent genIntent(Context context, JSONObject json, int id, int source, String extra, int msgFrom) {
        if (MossProxy.iS(new Object[]{context, json, new Integer(id), new Integer(source), extra, new Integer(msgFrom)}, this, changeQuickRedirect, false, 15169, new Class[]{Context.class, JSONObject.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{context, json, new Integer(id), new Integer(source), extra, new Integer(msgFrom)}, this, changeQuickRedirect, false, 15169, new Class[]{Context.class, JSONObject.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Intent.class);
        }
        Intent intent = null;
        try {
            boolean preloadArticle = json.optInt("preload_article", 0) > 0;
            String openUrl = json.optString("open_url");
            if (StringUtils.isEmpty(openUrl)) {
                JSONObject appData = json.optJSONObject("app_data");
                if (appData != null) {
                    int appType = appData.optInt("t", 0);
                    int page = appData.optInt("p", 0);
                    long uid = appData.optLong("uid", 0L);
                    if (appType == 1) {
                        intent = getNotifyIntent(context, page, uid);
                    }
                    if (intent == null) {
                        intent = pushSettings.getAppNotifyIntent(context, appType, page, appData, preloadArticle);
                    }
                    if (intent != null && StringUtils.isEmpty(intent.getDataString())) {
                        IntentDataHelper.setIntentData(intent, Uri.parse("ssnotify://common/" + appType + page + uid));
                    }
                }
            } else {
                Uri uri = Uri.parse(openUrl);
                String scheme = uri.getScheme();
                if ("sslocal".equals(scheme)) {
                    uri = Uri.parse(SchemaUtils.tryConvertScheme(openUrl));
                }
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                if (SchemaUtils.isSelfScheme(scheme)) {
                    intent.putExtra("is_from_self", true);
                }
                IntentDataHelper.setIntentData(intent, uri);
            }
            if (intent == null) {
                intent = ToolUtils.getLaunchIntentForPackage(context, context.getPackageName());
            }
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from_notification", true);
                // 0: system notification, 1: in-app window
                if (msgFrom == 0) {
                    intent.putExtra("msg_from", 1);
                } else if (msgFrom == 1) {
                    intent.putExtra("msg_from", 2);
                }
                intent.putExtra("msg_id", id);
                intent.putExtra("message_from", source);
                if (!StringUtils.isEmpty(extra)) {
                    intent.putExtra("message_extra", extra);
                }
                try {
                    // image_type is passed to the target activity, 0 when absent.
                    intent.putExtra("imageType", json.optInt("image_type", 0));
                } catch (Exception e) {
                }
            }
        } catch (Throwable t) {
        }
        return intent;
    }

    /**
     * Shows an in-app window over the current activity. It returns false, and the caller posts a
     * system notification instead, when no activity is in front, alertType is above 0, the URL is
     * not allowed in a window, no intent can be built or anything throws. A pass-through message
     * starts its intent instead and also counts as shown.
     */
    public boolean showWithWindow(JSONObject json, String text, String title, int id, Context context, int passThrough, int alertType, int source, String extra) {
        if (MossProxy.iS(new Object[]{json, text, title, new Integer(id), context, new Integer(passThrough), new Integer(alertType), new Integer(source), extra}, this, changeQuickRedirect, false, 15167, new Class[]{JSONObject.class, String.class, String.class, Integer.TYPE, Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{json, text, title, new Integer(id), context, new Integer(passThrough), new Integer(alertType), new Integer(source), extra}, this, changeQuickRedirect, false, 15167, new Class[]{JSONObject.class, String.class, String.class, Integer.TYPE, Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
        } else if (activityProvider.currentActivity() == null) {
            return false;
        } else if (alertType > 0) {
            return false;
        } else {
            context.getPackageName();
            if (StringUtils.isEmpty(title)) {
                title = context.getString(R.string.app_notify_title);
            }
            final long curTime = System.currentTimeMillis();
            // Time shown in the window in 24-hour HH:mm form, e.g. 14:05.
            SimpleDateFormat sft = new SimpleDateFormat("HH:mm", Locale.getDefault());
            final String time = sft.format(new Date(curTime));
            try {
                if (!canShowWithWindow(json.optString("open_url"))) {
                    return false;
                }
                Intent intent = genIntent(context, json, id, source, extra, 1);
                if (intent == null) {
                    return false;
                }
                return handlePassThrough(passThrough, context, intent) || PushWindowNotifier.showNotifyInternal(title, text, time, intent, id, activityProvider.currentActivity());
            } catch (Exception e) {
                LogWriter.writeLog(context, "can not get launch intent: " + e);
                return false;
            }
        }
    }

    /**
     * Downloads image_url before notifying when image loading is on, the URL is set and the brand
     * allows it; the load callbacks then show the notification with the bitmap, posted to the main
     * looper, or without it as type 0 on failure. Otherwise the image callback gets a null bitmap
     * and the notification is shown at once without an image, also as type 0.
     */
    public void proxyShowWithNotification(JSONObject json, String text, String title, int id, Context context, int passThrough, String imageUrl, int imageType, int alertType, int source, String extra, String message) {
        if (MossProxy.iS(new Object[]{json, text, title, new Integer(id), context, new Integer(passThrough), imageUrl, new Integer(imageType), new Integer(alertType), new Integer(source), extra, message}, this, changeQuickRedirect, false, 15171, new Class[]{JSONObject.class, String.class, String.class, Integer.TYPE, Context.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{json, text, title, new Integer(id), context, new Integer(passThrough), imageUrl, new Integer(imageType), new Integer(alertType), new Integer(source), extra, message}, this, changeQuickRedirect, false, 15171, new Class[]{JSONObject.class, String.class, String.class, Integer.TYPE, Context.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE);
        } else if (imageLoadEnabled && !StringUtils.isEmpty(imageUrl) && isBrandAllowed()) {
            ImageModel modle = new ImageModel();
            // The cache key is the MD5 hex of the URL, and the same URL is listed three times as
            // the candidate URLs.
            modle.uri = DigestUtils.md5Hex(imageUrl);
            ArrayList<String> urls = new ArrayList<String>();
            urls.add(imageUrl);
            urls.add(imageUrl);
            urls.add(imageUrl);
            modle.urls = urls;
            PicassoImageLoader.loadImage(modle, new Poster() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Bitmap result) {
                    if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 15182, new Class[]{Bitmap.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 15182, new Class[]{Bitmap.class}, Void.TYPE);
                        return;
                    }
                    if (mOnPushImageLoadCallBack != null) {
                        mOnPushImageLoadCallBack.onSetBitmap(json, extra, id + "", title, text, imageUrl, result, imageType);
                    }
                    sHandler.post(new PushNotificationTask(this, json, text, title, id, context, passThrough, result, alertType, source, extra, imageType, message));
                }

                @Override
                public void onFailed(Exception e) {
                    if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 15183, new Class[]{Exception.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 15183, new Class[]{Exception.class}, Void.TYPE);
                        return;
                    }
                    showWithNotification(json, text, title, id, context, passThrough, null, alertType, source, extra, 0, null, message);
                }

                // Forwards to showWithNotification with no preset open intent, so genIntent builds
                // the click target.
                final void showNotification(final JSONObject json, final String text, final String title, final int id, final Context context, final int passThrough, final Bitmap bitmap, final int alertType, final int source, final String extra, final int showType, final String message) {
                    if (MossProxy.iS(new Object[]{json, text, title, new Integer(id), context, new Integer(passThrough), bitmap, new Integer(alertType), new Integer(source), extra, new Integer(showType), message}, this, changeQuickRedirect, false, 15184, new Class[]{JSONObject.class, String.class, String.class, Integer.TYPE, Context.class, Integer.TYPE, Bitmap.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{json, text, title, new Integer(id), context, new Integer(passThrough), bitmap, new Integer(alertType), new Integer(source), extra, new Integer(showType), message}, this, changeQuickRedirect, false, 15184, new Class[]{JSONObject.class, String.class, String.class, Integer.TYPE, Context.class, Integer.TYPE, Bitmap.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, String.class}, Void.TYPE);
                    } else {
                        showWithNotification(json, text, title, id, context, passThrough, bitmap, alertType, source, extra, showType, null, message);
                    }
                }
            });
            return;
        }
        if (mOnPushImageLoadCallBack != null) {
            mOnPushImageLoadCallBack.onSetBitmap(json, extra, id + "", title, text, imageUrl, null, imageType);
        }
        showWithNotification(json, text, title, id, context, passThrough, null, alertType, source, extra, 0, null, message);
    }

    /**
     * Builds and posts the system notification for a push message.
     */
    public void showWithNotification(final JSONObject json, final String text, String title, final int id, final Context context, final int passThrough, final Bitmap largeIcon, final int alertType, final int source, final String extra, final int type, Intent openIntent, String message) {
        NotificationCompat.Builder builder;
        SimpleDateFormat sft;
        // type selects the layout, with 1, 2 and 3 using the image; without a bitmap it falls back
        // to 0, the plain layout.
        int buttonStyle = type;
        if (MossProxy.iS(new Object[]{json, text, title, new Integer(id), context, new Integer(passThrough), largeIcon, new Integer(alertType), new Integer(source), extra, new Integer(type), openIntent, message}, this, changeQuickRedirect, false, 15175, new Class[]{JSONObject.class, String.class, String.class, Integer.TYPE, Context.class, Integer.TYPE, Bitmap.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Intent.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{json, text, title, new Integer(id), context, new Integer(passThrough), largeIcon, new Integer(alertType), new Integer(source), extra, new Integer(type), openIntent, message}, this, changeQuickRedirect, false, 15175, new Class[]{JSONObject.class, String.class, String.class, Integer.TYPE, Context.class, Integer.TYPE, Bitmap.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Intent.class, String.class}, Void.TYPE);
            return;
        }
        if (null == largeIcon) {
            buttonStyle = 0;
        }
        String openUrl = null;
        try {
            openUrl = json.optString("open_url");
            // pushFilter can veto a repeated URL here, after any image load, and the message is
            // then not posted at all.
            if (pushFilter != null && pushFilter.checkPushRepeat(openUrl))
                return;
        } catch (Exception e) {
        }
        JSONObject extraJson = null;
        try {
            // The payload's extra_str supplies stick_top and the float-window settings below; a
            // missing or invalid one leaves extraJson null.
            String extraStr = json.optString("extra_str");
            if (!TextUtils.isEmpty(extraStr)) {
                try {
                    extraJson = new JSONObject(extraStr);
                } catch (Throwable th) {
                }
            }
        } catch (Exception e) {
        }
        final String pkg = context.getPackageName();
        builder = new NotificationCompat.Builder(context);
        if (StringUtils.isEmpty(title)) {
            title = context.getString(R.string.app_notify_title);
        }
        final long curTime = System.currentTimeMillis();
        builder.setTicker(title).setAutoCancel(true);
        if (Build.VERSION.SDK_INT > 20) {
            builder.setSmallIcon(com.ss.android.ugc.push.R.drawable.icon);
        } else {
            builder.setSmallIcon(com.ss.android.ugc.push.R.drawable.icon);
        }
        final boolean use_led = optBoolean(json, "use_led", false);
        if (use_led) {
            // Green LED, 1,000 ms on and 2,500 ms off, only when use_led is truthy as optBoolean
            // reads it.
            builder.setLights(0xff00ff00, 1000, 2500);
        }
        final int fullScreen = PushConfigKey.PUSH_NOTIFICATION_FULL_SCREEN.getValue();
        int priority = PushConfigKey.PUSH_NOTIFICATION_PRIORITY.getValue();
        // The configured priority is clamped to PRIORITY_MIN..PRIORITY_MAX (-2..2), so 5 becomes
        // 2.
        if (priority > Notification.PRIORITY_MAX)
            priority = Notification.PRIORITY_MAX;
        if (priority < Notification.PRIORITY_MIN)
            priority = Notification.PRIORITY_MIN;
        // The full-screen intent wraps an empty Intent with request code 0 and is attached only
        // when PUSH_NOTIFICATION_FULL_SCREEN is 1.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setPriority(priority);
        // Expanded view for style 1, attached only when a bitmap exists.
        RemoteViews _11BigContentView = new RemoteViews(context.getPackageName(), R.layout.push_style_11_big);
        _11BigContentView.setTextViewText(R.id.text, text);
        _11BigContentView.setImageViewBitmap(R.id.icon, largeIcon);
        if (buttonStyle == 1 && largeIcon != null) {
            builder.setCustomBigContentView(_11BigContentView);
        }

        final Notification finalNotification;
        // Custom RemoteViews path from API 9 unless shouldUseSystemStyle asks for the platform
        // look.
        if (Build.VERSION.SDK_INT > 8 && !shouldUseSystemStyle()) {
            // Formats the post time for the layout's time view with hour-of-day and an English
            // AM/PM marker, e.g. 14:05 PM.
            sft = new SimpleDateFormat("HH:mm a", Locale.ENGLISH);
            String timeString = sft.format(new Date(curTime));
            RemoteViews _contentView;
            // Layout by style: 3 uses notification_text_43, 1 and 2 use the style named in extra
            // via getLayoutForStyle, anything else notification_text.
            if (buttonStyle == 3) {
                _contentView = new RemoteViews(pkg, R.layout.notification_text_43);
            } else if (buttonStyle == 1) {
                _contentView = new RemoteViews(pkg, getLayoutForStyle(extra));
            } else if (buttonStyle == 2) {
                _contentView = new RemoteViews(pkg, getLayoutForStyle(extra));
            } else {
                _contentView = new RemoteViews(pkg, R.layout.notification_text);
            }
            _contentView.setTextViewText(R.id.title, title);
            _contentView.setTextViewText(R.id.text, text);
            _contentView.setTextViewText(R.id.time, timeString);
            _contentView.setImageViewResource(R.id.icon, com.ss.android.ugc.push.R.drawable.icon);

            // Full-screen display only above Lollipop (API 22 and up), for alertType 0 or 1, and
            // only when the remote config enables it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && alertType < 2) {
                //判断服务器下发指令
                if (fullScreen == 1) builder.setFullScreenIntent(pendingIntent, true);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(NotificationChannelHelper.getChannel().getId());
            }
            applyStickTop(extraJson, builder);

            // Style 1 with a bitmap gives the builder the custom collapsed view plus title and
            // text; every other case builds first and then sets contentView directly.
            if (buttonStyle == 1) {
                if (largeIcon != null) {
                    builder.setContentTitle(title).setContentText(text).setShowWhen(false);
                    builder.setCustomContentView(_contentView);
                    finalNotification = builder.build();
                } else {
                    finalNotification = builder.build();
                    finalNotification.contentView = _contentView;
                }
            } else {
                finalNotification = builder.build();
                finalNotification.contentView = _contentView;
            }
            Bitmap dstBitmap;

            // Styles 1, 2 and 3 draw a same-size ARGB_8888 copy of the bitmap into the icon view
            // of the collapsed layout; a failed copy leaves the app icon set above.
            if (buttonStyle == 2) {
                if (largeIcon != null) {
                    try {
                        dstBitmap = Bitmap.createBitmap(largeIcon.getWidth(), largeIcon.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(dstBitmap);
                        canvas.drawBitmap(largeIcon, new Matrix(), null);
                        _contentView.setImageViewBitmap(R.id.icon, dstBitmap);
                    } catch (Exception e) {
                    }
                }
            } else if (buttonStyle == 3) {
                if (largeIcon != null) {
                    try {
                        dstBitmap = Bitmap.createBitmap(largeIcon.getWidth(), largeIcon.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(dstBitmap);
                        canvas.drawBitmap(largeIcon, new Matrix(), null);
                        _contentView.setImageViewBitmap(R.id.icon, dstBitmap);
                    } catch (Exception e) {
                    }
                }
            } else if (buttonStyle == 1) {
                if (largeIcon != null) {
                    try {
                        dstBitmap = Bitmap.createBitmap(largeIcon.getWidth(), largeIcon.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(dstBitmap);
                        canvas.drawBitmap(largeIcon, new Matrix(), null);
                        _contentView.setImageViewBitmap(R.id.icon, dstBitmap);
                    } catch (Exception e) {
                    }
                }
            }//end style 1
        } else {
            // Platform look: the app icon is the large icon when it is a BitmapDrawable, otherwise
            // there is none, and the full text is shown expanded.
            Drawable img = context.getResources().getDrawable(com.ss.android.ugc.push.R.drawable.icon);
            Bitmap b = null;
            if (img instanceof BitmapDrawable) {
                b = ((BitmapDrawable) img).getBitmap();
            }

            builder.setContentTitle(title).setContentText(text).setStyle(new NotificationCompat.BigTextStyle().bigText(text)).setLargeIcon(b).setWhen(curTime);
            // Above API 20 the full-screen intent, the priority again and an empty vibration
            // pattern are set.
            if (Build.VERSION.SDK_INT > 20) {
                if (fullScreen == 1) builder.setFullScreenIntent(pendingIntent, true);
                builder.setPriority(priority);
                builder.setVibrate(new long[0]);
            }
            // From API 26 a notification without a channel is not shown, so the channel is set
            // here as well.
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(NotificationChannelHelper.getChannel().getId());
            }
            applyStickTop(extraJson, builder);

            // Style 1 keeps the app icon set above; styles 2 and 3 with a bitmap swap in a copy of
            // it, or the original if copying fails.
            if (buttonStyle == 1) {
                if (largeIcon != null) {
                    finalNotification = builder.build();
                } else {
                    finalNotification = builder.build();
                }
            } else if (largeIcon != null && buttonStyle != 0) {
                Bitmap dstBitmap;
                try {
                    dstBitmap = Bitmap.createBitmap(largeIcon.getWidth(), largeIcon.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(dstBitmap);
                    canvas.drawBitmap(largeIcon, new Matrix(), null);
                } catch (Exception e) {
                    dstBitmap = largeIcon;
                }
                finalNotification = builder.setLargeIcon(dstBitmap).build();
            } else {
                finalNotification = builder.build();
            }
        }

        Intent onclickIntent = openIntent;
        try {
            // A caller-supplied intent is used as is; otherwise genIntent builds one, and without
            // one the notification is not posted.
            if (onclickIntent == null) {
                onclickIntent = genIntent(context, json, id, source, extra, 0);
                if (onclickIntent == null) {
                    return;
                }
            }
            // A pass-through message opens its target now instead of posting the notification.
            if (handlePassThrough(passThrough, context, onclickIntent)) {
                return;
            }
            // Either sound flag turns sound on; a sound_url is used as the sound URI, otherwise
            // the default sound is used.
            boolean sound = optBoolean(json, "sound", false) | optBoolean(json, "use_sound", false);
            String soundUrl = json == null ? "" : json.optString("sound_url");
            if (!TextUtils.isEmpty(soundUrl)) {
            }
            final int[] audioArray = {R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.sound4, R.raw.sound5};
            if (sound) {
                Uri uri = null;
                try {
                    uri = Uri.parse(soundUrl);
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(soundUrl) || uri == null) {
                    finalNotification.defaults |= Notification.DEFAULT_SOUND;
                } else {
                    finalNotification.sound = uri;
                }
            }
            // Vibration is added only when the ringer is in vibrate or normal mode, so silent mode
            // stays silent.
            if (optBoolean(json, "use_vibrator", false)) {
                try {
                    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    if (Logger.debug()) {
                    }
                    switch (am.getRingerMode()) {
                        case AudioManager.RINGER_MODE_VIBRATE:
                        case AudioManager.RINGER_MODE_NORMAL:
                            if (Logger.debug()) {
                            }
                            finalNotification.defaults |= Notification.DEFAULT_VIBRATE;
                            break;
                        default:
                            break;
                    }
                } catch (Throwable t) {
                }
            }
            // The notification id serves as the request code, so each message gets its own
            // PendingIntent, and FLAG_UPDATE_CURRENT keeps its extras current.
            finalNotification.contentIntent = PendingIntent.getActivity(context, id, onclickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } catch (Exception e) {
            LogWriter.writeLog(context, "can not get launch intent: " + e);
            return;
        }
        try {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Float-window defaults are 12,000 ms visible, style 11 and show_float_window 2, and
            // extra_str can override each.
            final boolean isOppo = "oppo".equalsIgnoreCase(Build.BRAND);
            long period = 12000L;
            int oppoStyle = 11;
            int show_float_window = 2;
            if (extraJson != null) {
                period = extraJson.optLong("float_window_show_time", 12000L);
                oppoStyle = extraJson.optInt("oppo_push_style", 11);
                show_float_window = extraJson.optInt("show_float_window", 2);
            }
            // On that brand, when show_float_window is 2 and OppoNotificationUtils reports 0, a
            // floating window is shown as well; the system notification below is still posted.
            if (isOppo && show_float_window == 2 && OppoNotificationUtils.areNotificationsEnabled(context) == 0) {
                PushMsg msg = new PushMsg();
                msg.text = text;
                msg.id = id;
                msg.title = title;
                showFloatWindow(context, msg, source, largeIcon, onclickIntent, period, oppoStyle);
            }
            // Posted under the app_notify tag with the message id, the pair checkOldList cancels
            // by; a repeated id replaces the earlier notification.
            notificationManager.notify(NOTIFICATION_MANAGER_TAG, id, finalNotification);
            ScreenReceiver.cancelAlarmManager(context, message);
            if (json != null) {
                PushEventReporter.onEvent(context, "news_notify_show", id, -1L);
            }
            // Only item URLs raise today's show count, which isOverShowLimit reads, and trigger
            // media preload for the id resolved from the URL.
            if (passesItemFilter(openUrl)) {
                pushSettings.addNotificationShowCountToday();
                DependencyHolder.combinationGraph().mediaPreloader().preloadMedia(mediaProvider.getMediaId(openUrl));
            }
        } catch (Exception e) {
            LogWriter.writeLog(context, "notify exception: " + e);
        }
    }

    /**
     * Shows the message over other apps, trying in order a system-error window when overlay
     * drawing is allowed, the brand's own window type, an activity page when the notification
     * settings are closed, and finally a toast window. The page branch returns without reporting,
     * and each window attempt reports news_notify_anim_push_try_show, with the stack trace when
     * adding the view failed. A null msg or intent does nothing.
     */
    private static void showFloatWindow(Context context, PushMsg msg, int source, Bitmap largeIcon, Intent onclickIntent, long period, int oppoStyle) {
        if (MossProxy.iS(new Object[]{context, msg, new Integer(source), largeIcon, onclickIntent, new Long(period), new Integer(oppoStyle)}, null, changeQuickRedirect, true, 15176, new Class[]{Context.class, PushMsg.class, Integer.TYPE, Bitmap.class, Intent.class, Long.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, msg, new Integer(source), largeIcon, onclickIntent, new Long(period), new Integer(oppoStyle)}, null, changeQuickRedirect, true, 15176, new Class[]{Context.class, PushMsg.class, Integer.TYPE, Bitmap.class, Intent.class, Long.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (msg != null && onclickIntent != null) {
            Throwable throwable = null;
            try {
                boolean isOppo = "oppo".equalsIgnoreCase(Build.BRAND);
                int flag;
                int type;
                if (DeviceUtils.canDrawOverlays(context)) {
                    flag = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                } else if (isOppo) {
                    flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    // Window type used on Oppo devices.
                    type = 20005;
                } else if (!NotificationSettingsUtils.isNotificationSettingsOpen(context) && canShowPushPage(context)) {
                    // Hands the message, target intent, display time and optional bitmap to
                    // PushNotifyActivity as extras; a failed start is ignored.
                    Intent showPageIntent = new Intent(context, PushNotifyActivity.class);
                    showPageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    showPageIntent.putExtra("message_from", source);
                    showPageIntent.putExtra("message_obj", msg);
                    showPageIntent.putExtra("__targetIntent__", onclickIntent);
                    showPageIntent.putExtra("__showTime__", period);
                    if (largeIcon != null) {
                        showPageIntent.putExtra("__bitmap__", largeIcon);
                    }
                    try {
                        context.startActivity(showPageIntent);
                    } catch (Throwable th) {
                    }
                    return;
                } else {
                    flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    type = WindowManager.LayoutParams.TYPE_TOAST;
                }
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                FloatPushView floatPushView = new FloatPushView(context, source, msg, largeIcon, onclickIntent, period, oppoStyle);
                // Full width and content height, anchored at the top left, with an RGBA_8888
                // surface.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                        .WRAP_CONTENT, 0, 0, type, flag, PixelFormat.RGBA_8888);
                params.gravity = Gravity.LEFT | Gravity.TOP;
                if (isOppo) {
                    params.setTitle("Toast");
                }
                wm.addView(floatPushView, params);
            } catch (Throwable th) {
                throwable = th;
            }
            if (throwable != null) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("throwable", Log.getStackTraceString(throwable));
                    PushEventReporter.onEvent(context, "news_notify_anim_push_try_show", msg.id, source, json);
                } catch (Throwable th) {
                }
            } else {
                PushEventReporter.onEvent(context, "news_notify_anim_push_try_show", msg.id, source);
            }
        }
    }

    /**
     * Interface for push image load Call Back.
     */
    public interface OnPushImageLoadCallBack {
        /**
         * pushId is the message id as decimal text; bitmap is null when no image load was tried,
         * and on success this runs before the notification task is posted.
         */
        void onSetBitmap(JSONObject json, String extra, String pushId, String title, String text, String imageUrl, Bitmap bitmap, int imageType);
    }

    /**
     * Records that notification with the given id has been sent
     * just now.
     */
    private static class NotifyRecord {
        /**
         * The id of notification.
         */
        public int id;
        /**
         * Time of the notification.
         */
        public long time;

        public NotifyRecord(int id, long time) {
            this.id = id;
            this.time = time;
        }
    }

    /**
     * The image listener of proxyShowWithNotification; PushNotificationTask calls showNotification back
     * on the main looper once the image is loaded.
     */
    abstract static class Poster implements PicassoImageLoader.BitmapLoadListener {
        /**
         * showType is passed on as the layout type of showWithNotification, and message is the raw
         * payload that is later passed to ScreenReceiver.cancelAlarmManager after posting.
         */
        abstract void showNotification(JSONObject json, String text, String title, int id, Context context, int passThrough, Bitmap bitmap, int alertType, int source, String extra, int showType, String message);
    }
}
