/*
 * Stores and serves push-notification settings: counts, times, delays, style flags and the enable
 * switches live in PushSettingKeys entries, and the date of the last shown notification lives in
 * the "app_setting" SharedPreferences. Server settings arrive through the SettingModel event
 * subscribed in the constructor and reach updateFromSettings, then applyConfigJson and
 * applyAppConfig, which overwrite stored entries and pass changes on to PushClientManager,
 * PushManager2 and the local and window push helpers. Whether notifications are enabled combines
 * the stored NOTIFICATION_ENABLED switch with the gate read by isAllowSettingsNotify, and the
 * shut-on-stop answers come from that gate plus stopServiceFlag. Nearly every method first checks
 * MossProxy.iS with its own id and, when that is true, returns the MossProxy.aD result instead of
 * running its own body. A message-id cache lets callers record and look up notify ids.
 */
package com.ss.android.ugc.live.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;
import com.ss.android.newmedia.message.PushManager2;
import com.ss.android.newmedia.message.localpush.LocalPushSettings;
import com.ss.android.push.window.oppo.OppoPushWindowManager;
import com.ss.android.pushmanager.app.MessageIdCache;
import com.ss.android.pushmanager.app.MessageIdCache.MessageId;
import com.ss.android.pushmanager.app.model.NotifyMessageId;
import com.ss.android.pushmanager.app.ShutPushType;
import com.ss.android.pushmanager.client.PushClientManager;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.live.setting.model.SettingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PushSettingsManager implements PushNotifyManager {
    public static IMoss changeQuickRedirect;
    /**
     * Only read through getShutPushType, and nothing in this class reassigns it.
     */
    private ShutPushType shutPushType = ShutPushType.BACK_CONTROL;
    private final Context context;
    private MessageIdCache messageIdCache = new MessageIdCache(20);
    /**
     * Set once in the constructor from getShutPushType and read by getShutPushOnStopService; a
     * value above zero means push is shut when the service stops.
     */
    private int stopServiceFlag;
    /**
     * In-memory copy of the settings-notify gate. It is refreshed by
     * handleAllowSettingsNotifyEnable and also serves as the default when the stored gate or the
     * server key is missing.
     */
    private boolean allowSettingsNotifyEnable = true;
    /**
     * Shared by all instances; it formats and parses the "notification_show_date" preference so
     * that only the calendar day is kept.
     */
    @SuppressLint({"SimpleDateFormat"})
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * While the gate is closed, CLOSE_SERVICE wins over the configured type. The constructor calls
     * this before any settings arrive, so it sees the gate at its initial value of true.
     */
    private ShutPushType getShutPushType() {
        return allowSettingsNotifyEnable ? shutPushType : ShutPushType.CLOSE_SERVICE;
    }

    @Override
    public int getKeepNotifyCount() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12288, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12288, new Class[0], Integer.TYPE)).intValue() : PushSettingKeys.NOTIFICATION_KEEP_COUNT.getValue().intValue();
    }

    @Override
    public long getLastNotifyTime() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12284, new Class[0], Long.TYPE) ? ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12284, new Class[0], Long.TYPE)).longValue() : PushSettingKeys.NOTIFICATION_LAST_TIME.getValue().longValue();
    }

    @Override
    public long getLastTryNotifyTime() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12286, new Class[0], Long.TYPE) ? ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12286, new Class[0], Long.TYPE)).longValue() : PushSettingKeys.NOTIFICATION_LAST_TRY_TIME.getValue().longValue();
    }

    @Override
    public int getMaxNotifyCount() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12289, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12289, new Class[0], Integer.TYPE)).intValue() : PushSettingKeys.NOTIFICATION_MAX_COUNT.getValue().intValue();
    }

    @Override
    public int getNonSystemChannelMaxShowCount() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12280, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12280, new Class[0], Integer.TYPE)).intValue() : PushSettingKeys.NON_SYSTEM_CHANNEL_MAX_SHOW_COUNT.getValue().intValue();
    }

    @Override
    public int getNotificationShowCountToday() {
        // The stored count counts only if the stored show date is today; otherwise the day has
        // rolled over and the answer is 0 without clearing the stored value.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12277, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12277, new Class[0], Integer.TYPE)).intValue() : isNotificationShownToday() ? PushSettingKeys.NOTIFICATION_SHOW_COUNT_TODAY.getValue().intValue() : 0;
    }

    @Override
    public boolean getNotifyEnabled() {
        // Both the gate and the stored switch must be on: a gate of 0 gives false even when
        // NOTIFICATION_ENABLED is true.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12293, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12293, new Class[0], Boolean.TYPE)).booleanValue() : isAllowSettingsNotify() && PushSettingKeys.NOTIFICATION_ENABLED.getValue().booleanValue();
    }

    @Override
    public int getNotifyFreshPeriod() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12291, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12291, new Class[0], Integer.TYPE)).intValue() : PushSettingKeys.NOTIFICATION_REFRESH_PERIOD.getValue().intValue();
    }

    @Override
    public long getNotifyWithDelay() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12282, new Class[0], Long.TYPE) ? ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12282, new Class[0], Long.TYPE)).longValue() : PushSettingKeys.NOTIFICATION_WITH_DELAY.getValue().longValue();
    }

    @Override
    public boolean getShutNotifyEnabled() {
        // False only in one case: push is shut on service stop and notifications are disabled.
        // Example: gate closed makes getShutPushOnStopService true and getNotifyEnabled false, so
        // the result is false.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12295, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12295, new Class[0], Boolean.TYPE)).booleanValue() : !getShutPushOnStopService() || getNotifyEnabled();
    }

    @Override
    public boolean getShutPushOnStopService() {
        // A closed gate always means shut on stop; with the gate open the answer follows
        // stopServiceFlag, for example 0 gives false.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12294, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12294, new Class[0], Boolean.TYPE)).booleanValue() : isAllowSettingsNotify() ? this.stopServiceFlag > 0 : true;
    }

    @Override
    public int getSystemChannelMaxShowCount() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12278, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12278, new Class[0], Integer.TYPE)).intValue() : PushSettingKeys.SYSTEM_CHANNEL_MAX_SHOW_COUNT.getValue().intValue();
    }

    @Override
    public boolean isOppoUnifyStyle() {
        // The stored value is an int; any positive value, such as 2, counts as on, while 0 or a
        // negative value counts as off.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12306, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12306, new Class[0], Boolean.TYPE)).booleanValue() : PushSettingKeys.NOTIFICATION_OPPO_UNIFY_STYLE.getValue().intValue() > 0;
    }

    @Override
    public boolean useSysNotificationStyle() {
        // Same positive-means-on rule as the unify-style flag above, applied to the value written
        // by setSysNotificationStyle or by the "use_sys_notification_style" server key.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12303, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12303, new Class[0], Boolean.TYPE)).booleanValue() : PushSettingKeys.NOTIFICATION_USE_SYS_STYLE.getValue().intValue() > 0;
    }

    /**
     * Synchronized so that the lazy load below, which reads the preference and writes the key when
     * it is -1, runs for one caller at a time on this instance.
     */
    private synchronized boolean isAllowSettingsNotify() {
        boolean allowed = true;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12311, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12311, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            // -1 marks the gate as not yet loaded, so it is filled once from the
            // "allow_settings_notify_enable" preference, falling back to 1 or 0 from the in-memory
            // flag.
            if (PushSettingKeys.NOTIFICATION_SETTINGS_NOTIFY.getValue().intValue() == -1) {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("app_setting", 0);
                PushSettingKeys.NOTIFICATION_SETTINGS_NOTIFY.setValue(sharedPreferences.getInt("allow_settings_notify_enable", this.allowSettingsNotifyEnable ? 1 : 0));
            }
            // Any value of zero or below closes the gate. Example: a stored 0 gives false, while 1
            // or 2 give true.
            if (PushSettingKeys.NOTIFICATION_SETTINGS_NOTIFY.getValue().intValue() <= 0) {
                allowed = false;
            }
            return allowed;
        } catch (Exception e) {
            // Any failure while reading or writing the stored gate falls back to allowing
            // notifications.
            return true;
        }
    }

    /**
     * Called at the end of every applyAppConfig run, so each processed app config turns the stored
     * switch on and tells PushManager2 if it was off.
     */
    private void enableNotifyIfDisabled() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12314, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12314, new Class[0], Void.TYPE);
        } else if (!PushSettingKeys.NOTIFICATION_ENABLED.getValue().booleanValue()) {
            // PushManager2 is told before the key is written, and only on an off-to-on change; an
            // already enabled switch produces no call.
            PushManager2.inst.onNotifyEnableChange(this.context, AppLog.getAppId(), true);
            PushSettingKeys.NOTIFICATION_ENABLED.setValue(true);
        }
    }

    @Override
    public void addNotificationShowCountToday() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12305, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12305, new Class[0], Void.TYPE);
            return;
        }
        // Reading through getNotificationShowCountToday resets across days. Example: a stored 5
        // from yesterday reads as 0, so this writes 1, and the date stamp below marks today.
        PushSettingKeys.NOTIFICATION_SHOW_COUNT_TODAY.setValue(Integer.valueOf(getNotificationShowCountToday() + 1));
        // apply() writes the preference asynchronously; the date is stored as yyyy-MM-dd text that
        // isNotificationShownToday parses back.
        getAppSettingPrefs(this.context).edit().putString("notification_show_date", dateFormat.format(new Date())).apply();
    }

    private boolean isNotificationShownToday() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12275, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12275, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A missing or empty date means nothing has been shown yet, so the count is treated as
        // zero.
        String string = getAppSettingPrefs(this.context).getString("notification_show_date", null);
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        try {
            Date parse = dateFormat.parse(string);
            if (parse == null) {
                return false;
            }
            Date date = new Date();
            // Compares year, month and day in the device's local time zone, so the count resets at
            // local midnight rather than after 24 hours.
            if (parse.getYear() == date.getYear() && parse.getMonth() == date.getMonth() && parse.getDate() == date.getDate()) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            return false;
        }
    }

    static final void ignoreError(Throwable th) {
    }

    @Override
    public Intent getAppNotifyIntent(Context context, int flags, int type, JSONObject data, boolean fromMessage) {
        return null;
    }

    @Override
    public Intent getProfileAddFriendIntent(Context context) {
        return null;
    }

    @Override
    public Intent getProfileFanFriendIntent(Context context) {
        return null;
    }

    @Override
    public Intent getUserProfileIntent(Context context, long userId, String source, String enterFrom, String extra) {
        return null;
    }

    @Override
    public void interceptAppNotifyUrl(String url, boolean isUser) {
    }

    /**
     * Both this helper and isAllowSettingsNotify open the same "app_setting" file, in private mode
     * 0.
     */
    private SharedPreferences getAppSettingPrefs(Context context) {
        return MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 12276, new Class[]{Context.class}, SharedPreferences.class) ? (SharedPreferences) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 12276, new Class[]{Context.class}, SharedPreferences.class) : context.getSharedPreferences("app_setting", 0);
    }

    @Override
    public void addNotifyMessageId(NotifyMessageId messageId) {
        if (MossProxy.iS(new Object[]{messageId}, this, changeQuickRedirect, false, 12300, new Class[]{MessageId.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{messageId}, this, changeQuickRedirect, false, 12300, new Class[]{MessageId.class}, Void.TYPE);
        } else {
            // The cast requires the id to be a MessageIdCache.MessageId, such as one made by
            // createNotifyMessageId; any other NotifyMessageId implementation throws
            // ClassCastException.
            this.messageIdCache.addId((MessageId) messageId);
        }
    }

    @Override
    public MessageId createNotifyMessageId(long id, long time) {
        if (MossProxy.iS(new Object[]{new Long(id), new Long(time)}, this, changeQuickRedirect, false, 12297, new Class[]{Long.TYPE, Long.TYPE}, MessageId.class)) {
            return (MessageId) MossProxy.aD(new Object[]{new Long(id), new Long(time)}, this, changeQuickRedirect, false, 12297, new Class[]{Long.TYPE, Long.TYPE}, MessageId.class);
        }
        // MessageId is an inner class, so each id is created through this instance's cache.
        MessageId messageId = this.messageIdCache.new MessageId();
        messageId.id = id;
        messageId.time = time;
        return messageId;
    }

    @Override
    public NotifyMessageId getNotifyMessageId(NotifyMessageId messageId) {
        // Looks the id up in the cache; the same cast rule as addNotifyMessageId applies.
        return MossProxy.iS(new Object[]{messageId}, this, changeQuickRedirect, false, 12299, new Class[]{MessageId.class}, MessageId.class) ? (MessageId) MossProxy.aD(new Object[]{messageId}, this, changeQuickRedirect, false, 12299, new Class[]{MessageId.class}, MessageId.class) : this.messageIdCache.getId((MessageId) messageId);
    }

    @Override
    public void handleAllowSettingsNotifyEnable(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 12309, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 12309, new Class[]{Context.class}, Void.TYPE);
        } else if (isAllowSettingsNotify()) {
            this.allowSettingsNotifyEnable = true;
        } else {
            this.allowSettingsNotifyEnable = false;
        }
    }

    @Override
    public boolean isNotifyMessageIdExist(NotifyMessageId messageId) {
        return MossProxy.iS(new Object[]{messageId}, this, changeQuickRedirect, false, 12298, new Class[]{MessageId.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{messageId}, this, changeQuickRedirect, false, 12298, new Class[]{MessageId.class}, Boolean.TYPE)).booleanValue() : this.messageIdCache.isIdExist((MessageId) messageId);
    }

    @Override
    public void setAllowSettingsNotifyEnable(int status) {
        if (MossProxy.iS(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 12308, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 12308, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Writes the raw status without refreshing the in-memory flag;
            // handleAllowSettingsNotifyEnable must run afterwards for getShutPushType to see the
            // change.
            PushSettingKeys.NOTIFICATION_SETTINGS_NOTIFY.setValue(Integer.valueOf(status));
        }
    }

    @Override
    public void setCanShowNotifyWithWindow(boolean showOrNot) {
        if (MossProxy.iS(new Object[]{new Byte(showOrNot ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12302, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(showOrNot ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12302, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // Stored inverted: passing true saves false under the close-alert key, and
            // canShowNotifyWithWindow inverts it back.
            PushSettingKeys.PUSH_CLOSE_ACTIVE_ALERT.setValue(!showOrNot);
        }
    }

    @Override
    public void setMaxNotifyCount(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 12290, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 12290, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            PushSettingKeys.NOTIFICATION_MAX_COUNT.setValue(Integer.valueOf(count));
        }
    }

    @Override
    public void setNonSystemChannelMaxShowCount(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 12281, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 12281, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            PushSettingKeys.NON_SYSTEM_CHANNEL_MAX_SHOW_COUNT.setValue(Integer.valueOf(count));
        }
    }

    @Override
    public void setNotifyEnabled(boolean enabled) {
        if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12296, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12296, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // Changes only the stored switch; getNotifyEnabled still returns false while the gate
            // is closed.
            PushSettingKeys.NOTIFICATION_ENABLED.setValue(Boolean.valueOf(enabled));
        }
    }

    @Override
    public void setNotifyWithDelay(long delay) {
        if (MossProxy.iS(new Object[]{new Long(delay)}, this, changeQuickRedirect, false, 12283, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(delay)}, this, changeQuickRedirect, false, 12283, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            PushSettingKeys.NOTIFICATION_WITH_DELAY.setValue(Long.valueOf(delay));
        }
    }

    @Override
    public void setSysNotificationStyle(int style) {
        if (MossProxy.iS(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 12304, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 12304, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            PushSettingKeys.NOTIFICATION_USE_SYS_STYLE.setValue(Integer.valueOf(style));
        }
    }

    @Override
    public void setSystemChannelMaxShowCount(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 12279, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 12279, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            PushSettingKeys.SYSTEM_CHANNEL_MAX_SHOW_COUNT.setValue(Integer.valueOf(count));
        }
    }

    @Override
    public void updateLastNotifyTime(long time) {
        if (MossProxy.iS(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 12285, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 12285, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            PushSettingKeys.NOTIFICATION_LAST_TIME.setValue(Long.valueOf(time));
        }
    }

    @Override
    public void updateLastTryNotifyTime(long time) {
        if (MossProxy.iS(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 12287, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 12287, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            PushSettingKeys.NOTIFICATION_LAST_TRY_TIME.setValue(Long.valueOf(time));
        }
    }

    @Override
    public void updateOppoUnifyStyle(int style) {
        if (MossProxy.iS(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 12307, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 12307, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            PushSettingKeys.NOTIFICATION_OPPO_UNIFY_STYLE.setValue(Integer.valueOf(style));
        }
    }

    /**
     * Takes the full settings object; the app config must sit under the "app" key, with an
     * optional push config nested one level deeper.
     */
    private void applyConfigJson(JSONObject settingsJson) {
        if (MossProxy.iS(new Object[]{settingsJson}, this, changeQuickRedirect, false, 12312, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settingsJson}, this, changeQuickRedirect, false, 12312, new Class[]{JSONObject.class}, Void.TYPE);
        } else if (settingsJson != null) {
            JSONObject appConfig = null;
            try {
                // getJSONObject throws when the key is missing or is not an object; the exception
                // is swallowed and the null that remains skips everything below.
                appConfig = settingsJson.getJSONObject("app");
            } catch (JSONException e) {
            }
            if (appConfig != null) {
                // The app config is applied before the nested push config is read, so a failure
                // inside it does not depend on the push config.
                applyAppConfig(appConfig);
                JSONObject pushConfig = null;
                try {
                    pushConfig = appConfig.getJSONObject("hotsoon_push_config");
                } catch (JSONException e2) {
                }
                if (pushConfig != null) {
                    // A missing or non-integer key keeps the current stored value, because that
                    // value is passed in as the default.
                    PushSettingKeys.NOTIFICATION_OPPO_UNIFY_STYLE.setValue(Integer.valueOf(getIntOrDefault(pushConfig, "oppo_unify_style", PushSettingKeys.NOTIFICATION_OPPO_UNIFY_STYLE.getValue().intValue())));
                }
            }
        }
    }

    @Override
    public boolean canShowNotifyWithWindow(String channel) {
        if (MossProxy.iS(new Object[]{channel}, this, changeQuickRedirect, false, 12301, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{channel}, this, changeQuickRedirect, false, 12301, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // The channel argument is ignored; the answer is the inverse of the stored close-alert
        // flag for every channel.
        return PushSettingKeys.PUSH_CLOSE_ACTIVE_ALERT.getValue().booleanValue() ? false : true;
    }

    @Override
    public void getNotifyFreshPeriod(int period) {
        if (MossProxy.iS(new Object[]{new Integer(period)}, this, changeQuickRedirect, false, 12292, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(period)}, this, changeQuickRedirect, false, 12292, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Despite the getter-style name, this overload stores the refresh period that the
            // no-argument getNotifyFreshPeriod returns.
            PushSettingKeys.NOTIFICATION_REFRESH_PERIOD.setValue(Integer.valueOf(period));
        }
    }

    private void notifyConfigUpdate(boolean shouldUpdate) {
        if (MossProxy.iS(new Object[]{new Byte(shouldUpdate ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12310, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(shouldUpdate ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12310, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (getNotifyEnabled() && shouldUpdate) {
            PushClientManager.getInstance().notifyAllowNetwork(this.context, true);
            HashMap<String, String> hashMap = new HashMap<>();
            // The SSID map is filled from AppLog before it goes to PushManager2 with the config
            // update.
            AppLog.getSSIDs(hashMap);
            PushManager2.inst.onConfigUpdateSelf(this.context, hashMap);
        }
    }

    private void applyAppConfig(JSONObject appConfig) {
        if (MossProxy.iS(new Object[]{appConfig}, this, changeQuickRedirect, false, 12313, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{appConfig}, this, changeQuickRedirect, false, 12313, new Class[]{JSONObject.class}, Void.TYPE);
        } else if (appConfig != null) {
            boolean allowOffAlive;
            // Each key below falls back to its current stored value, so a key missing from the
            // server config leaves that setting unchanged rather than reset.
            PushSettingKeys.SYSTEM_CHANNEL_MAX_SHOW_COUNT.setValue(Integer.valueOf(getIntOrDefault(appConfig, "live_push_system_max_show_count", PushSettingKeys.SYSTEM_CHANNEL_MAX_SHOW_COUNT.getValue().intValue())));
            PushSettingKeys.NON_SYSTEM_CHANNEL_MAX_SHOW_COUNT.setValue(Integer.valueOf(getIntOrDefault(appConfig, "live_push_nonsystem_max_show_count", PushSettingKeys.NON_SYSTEM_CHANNEL_MAX_SHOW_COUNT.getValue().intValue())));
            PushSettingKeys.NOTIFICATION_WITH_DELAY.setValue(Long.valueOf(getLongOrDefault(appConfig, "live_push_delay", PushSettingKeys.NOTIFICATION_WITH_DELAY.getValue().longValue())));
            PushSettingKeys.PUSH_CLOSE_ACTIVE_ALERT.setValue(getBooleanOrDefault(appConfig, "close_active_push_alert", PushSettingKeys.PUSH_CLOSE_ACTIVE_ALERT.getValue().booleanValue()));
            PushSettingKeys.NOTIFICATION_USE_SYS_STYLE.setValue(Integer.valueOf(getIntOrDefault(appConfig, "use_sys_notification_style", PushSettingKeys.NOTIFICATION_USE_SYS_STYLE.getValue().intValue())));
            // The in-memory flag becomes the default for the gate key, so a missing key yields 1
            // or 0 matching the current flag.
            int flag = this.allowSettingsNotifyEnable ? 1 : 0;
            int intOrDefault = getIntOrDefault(appConfig, "allow_settings_notify_enable", flag);
            int intValue = PushSettingKeys.NOTIFICATION_SETTINGS_NOTIFY.getValue().intValue();
            // The gate changes only when the server value differs from the stored one and is not
            // negative. Example: stored 0 and server 1 applies; a server value of -1 or one equal
            // to the store does nothing.
            if (!(intOrDefault == intValue || intOrDefault < 0)) {
                PushSettingKeys.NOTIFICATION_SETTINGS_NOTIFY.setValue(Integer.valueOf(intOrDefault));
                // The order matters: the store is written first, then the in-memory flag is
                // refreshed, so the enable and shut-on-stop values sent to PushClientManager
                // reflect the new gate.
                handleAllowSettingsNotifyEnable(this.context);
                PushClientManager.getInstance().notifyAllowSettingsNotifyEnable(this.context, getNotifyEnabled());
                // Passes whether the old gate was closed or unset. Example: 0 to 1 sends true and
                // can trigger a config update, while 1 to 0 sends false and skips it.
                notifyConfigUpdate(intValue <= 0);
                PushClientManager.getInstance().notifyShutPushOnStopService(this.context, getShutPushOnStopService());
            }
            // The window manager, local-push settings and PushManager2 each receive the same app
            // config object in this order.
            OppoPushWindowManager.getInstance(this.context).onGetAppData(appConfig);
            LocalPushSettings.inst(this.context).onGetAppData(appConfig);
            PushManager2.inst.onGetAppData(appConfig, this.context);
            // Only an exact 1 allows off-alive: 2 or 0 give false, and a missing key defaults to
            // 1, which gives true.
            flag = getIntOrDefault(appConfig, "allow_off_alive", 1) == 1 ? 1 : 0;
            PushClientManager instance = PushClientManager.getInstance();
            Context context = this.context;
            if (flag != 0) {
                allowOffAlive = true;
            } else {
                allowOffAlive = false;
            }
            instance.notifyAllowOffAlive(context, allowOffAlive);
            PushClientManager.getInstance().setSetinggsData(this.context, appConfig);
            // Runs after all the above, so the switch ends up on whatever the config said.
            enableNotifyIfDisabled();
        }
    }

    public PushSettingsManager(Context context, SettingModel settingModel) {
        this.context = context;
        // Fixed once here, before any settings arrive, from the shut type and the in-memory gate
        // at their initial values; later gate changes do not recompute it.
        this.stopServiceFlag = getShutPushType() == ShutPushType.CLOSE_SERVICE ? 1 : 0;
        // Settings-loaded events are delivered on the Android main thread, to JsonConsumer with
        // this instance and to ErrorConsumer for errors.
        settingModel.ttSettingsLoadedEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(new JsonConsumer(this), ErrorConsumer.INSTANCE);
    }

    private int getIntOrDefault(JSONObject json, String key, int defaultValue) {
        if (MossProxy.iS(new Object[]{json, key, new Integer(defaultValue)}, this, changeQuickRedirect, false, 12315, new Class[]{JSONObject.class, String.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{json, key, new Integer(defaultValue)}, this, changeQuickRedirect, false, 12315, new Class[]{JSONObject.class, String.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        try {
            // org.json throws JSONException when the key is missing or the value cannot be read as
            // an int, for example an object value, and then the default is returned.
            return json.getInt(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    private long getLongOrDefault(JSONObject json, String key, long defaultValue) {
        if (MossProxy.iS(new Object[]{json, key, new Long(defaultValue)}, this, changeQuickRedirect, false, 12316, new Class[]{JSONObject.class, String.class, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{json, key, new Long(defaultValue)}, this, changeQuickRedirect, false, 12316, new Class[]{JSONObject.class, String.class, Long.TYPE}, Long.TYPE)).longValue();
        }
        try {
            // Same fallback rule as getIntOrDefault: missing or unconvertible values return the
            // given default.
            return json.getLong(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    private boolean getBooleanOrDefault(JSONObject json, String key, boolean defaultValue) {
        if (MossProxy.iS(new Object[]{json, key, new Byte(defaultValue ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12317, new Class[]{JSONObject.class, String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{json, key, new Byte(defaultValue ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12317, new Class[]{JSONObject.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        try {
            // A missing key or a value that is not a boolean or a "true"/"false" string returns
            // the default.
            return json.getBoolean(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    /**
     * Package-private entry point for a settings object; a null object is ignored further down in
     * applyConfigJson.
     */
    final void updateFromSettings(JSONObject settingsJson) {
        if (MossProxy.iS(new Object[]{settingsJson}, this, changeQuickRedirect, false, 12318, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settingsJson}, this, changeQuickRedirect, false, 12318, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        applyConfigJson(settingsJson);
    }
}
