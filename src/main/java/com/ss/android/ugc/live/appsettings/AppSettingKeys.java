/*
 * Declares preference entries for app-wide state, each a PrefValue built from a string key and a
 * default value. Fields of an interface are implicitly public static final, so each entry is one
 * shared constant, created when the interface is first initialized.
 */
package com.ss.android.ugc.live.appsettings;

import com.ss.android.ugc.core.prefs.PrefValue;

public interface AppSettingKeys {
    /**
     * Two-argument entries pass only a key and a default, while three-argument ones, such as
     * IS_HOTSOON_LITE and FEED_FOLLOW_CLICK, put an extra leading string before the key.
     */
    PrefValue<Long> APP_ACTIVE_TIME = new PrefValue<>("app_active_time", 0L);
    PrefValue<Boolean> APP_NOTIFICATION_ENABLE = new PrefValue<>("settings.notify.enable", true);
    PrefValue<Integer> APP_LAST_VERSION_CODE = new PrefValue<>("app.version.code.last", 0);
    PrefValue<Boolean> IS_NEED_BIND_TO_PHONE = new PrefValue<>("isNeedRp_bindPhone_third", true);
    PrefValue<Boolean> IS_HOTSOON_LITE = new PrefValue<>("live_app_default", "huoshan_lite",
            false);
    PrefValue<Boolean> IS_SHOW_DEBUG_INFO = new PrefValue<>("show_debug_info", false);
    PrefValue<Boolean> FLASH_UPGRADE_LOG_IS_SEND =
            new PrefValue<>("live_app_default", "flash.app.upgrade.log.is_send", false);
    PrefValue<Boolean> HAS_SHOWED_CHANGE_LANGUAGE_DIALOG =
            new PrefValue<>("show_change_language_dialog", false);
    PrefValue<Boolean> HAS_CHANGE_LANGUAGE = new PrefValue<>("has_changed_language", false);
    PrefValue<String> SMS_INVITE_TEXT = new PrefValue<>("sms_invite_text", "");
    PrefValue<String> FACEBOOK_INVITE_TEXT = new PrefValue<>("facebook_invite_text", "");
    PrefValue<Boolean> FEED_FOLLOW_CLICK =
            new PrefValue<>("FEED_VIDEO_OPTIONS", "feed_follow_card_lick", false);

    /**
     * Defaults are written to match each declared type: 0L for Long entries and plain ints such as
     * -1 and 0 for Integer entries.
     */
    PrefValue<Integer> LAST_CHECK_UPDATE_DATE = new PrefValue<>("last_check_update_time", -1);

    PrefValue<Integer> LAST_CLOSE_POPUP_DATE = new PrefValue<>("last_check_update_time", -1);
    PrefValue<Integer> CLOSE_POPUP_TIME = new PrefValue<>("close_popup_time", 0);

    PrefValue<String> EVENT_SENDER_HOST = new PrefValue<>("event_sender_host", "");

    PrefValue<Boolean> FIRST_SHOW_FAKE_RED_IN_SEARCH = new PrefValue<>("FIRST_SHOW_FAKE_RED_IN_SEARCH", true);
    PrefValue<Boolean> AB_TEST_IN_DEBUG_MODE = new PrefValue<>("AB_TEST_IN_DEBUG_MODE", false);
}
