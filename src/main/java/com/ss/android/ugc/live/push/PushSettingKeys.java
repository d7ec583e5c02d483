/*
 * Declares push notification preference entries, each a PrefValue built from the same leading
 * string "app_setting", a key and a default. As interface fields they are public static final
 * constants shared by every user of the interface.
 */
package com.ss.android.ugc.live.push;

import com.ss.android.ugc.core.prefs.PrefValue;

public interface PushSettingKeys {
    PrefValue<Integer> NOTIFICATION_SHOW_COUNT_TODAY = new PrefValue<>("app_setting", "notification_show_count_today", 0);
    PrefValue<Integer> SYSTEM_CHANNEL_MAX_SHOW_COUNT = new PrefValue<>("app_setting", "live_push_system_max_show_count", 8); // 默认8
    PrefValue<Integer> NON_SYSTEM_CHANNEL_MAX_SHOW_COUNT = new PrefValue<>("app_setting", "live_push_nonsystem_max_show_count", 8); // 非系统渠道默认8
    /**
     * The L suffix makes 1800 * 1000L a long product of 1,800,000, matching the PrefValue<Long>
     * type.
     */
    PrefValue<Long> NOTIFICATION_WITH_DELAY = new PrefValue<>("app_setting", "live_push_delay", 1800 * 1000L); // 默认半小时
    PrefValue<Long> NOTIFICATION_LAST_TIME = new PrefValue<>("app_setting", "last_notify_time", 0L);
    PrefValue<Long> NOTIFICATION_LAST_TRY_TIME = new PrefValue<>("app_setting", "last_try_notify_time", 0L);
    /**
     * The keep, max and refresh entries all default to 0, while the show caps above default to 8.
     */
    PrefValue<Integer> NOTIFICATION_KEEP_COUNT = new PrefValue<>("app_setting", "keep_notify_count", 0);
    PrefValue<Integer> NOTIFICATION_MAX_COUNT = new PrefValue<>("app_setting", "max_notify_count", 0);
    PrefValue<Integer> NOTIFICATION_REFRESH_PERIOD = new PrefValue<>("app_setting", "notify_fresh_period", 0);
    PrefValue<Boolean> NOTIFICATION_ENABLED = new PrefValue<>("app_setting", "notify_enabled", true);
    PrefValue<Boolean> PUSH_CLOSE_ACTIVE_ALERT = new PrefValue<>("app_setting", "close_active_push_alert", true);
    /**
     * The two style entries default to different values, 0 and 1, so their defaults differ in
     * meaning even though both are Integer switches.
     */
    PrefValue<Integer> NOTIFICATION_USE_SYS_STYLE = new PrefValue<>("app_setting", "use_sys_notification_style", 0);
    PrefValue<Integer> NOTIFICATION_OPPO_UNIFY_STYLE = new PrefValue<>("app_setting", "oppo_unify_style", 1);
    /**
     * This one defaults to -1, outside the 0 and 1 used by the other Integer switches.
     */
    PrefValue<Integer> NOTIFICATION_SETTINGS_NOTIFY = new PrefValue<>("app_setting", "allow_settings_notify_enable", -1);
}
