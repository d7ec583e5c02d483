/*
 * Persistent preference values for the logged-in user's profile, all under one preference file
 * with per-key defaults. SessionManager.saveUserState writes each except SESSION_KEY, and on
 * logout writes back exactly these defaults.
 */
package com.ss.android.ugc.live.session;

import com.ss.android.ugc.core.prefs.PrefValue;

public interface SessionSettings {

    PrefValue<Boolean> IS_LOGIN = new PrefValue<>("com.ss.spipe_setting", "is_login", false);
    PrefValue<Long> USER_ID = new PrefValue<>("com.ss.spipe_setting", "user_id", 0L);
    PrefValue<String> SESSION_KEY = new PrefValue<>("com.ss.spipe_setting", "session_key", "");
    PrefValue<String> USER_NAME = new PrefValue<>("com.ss.spipe_setting", "user_name", "");
    PrefValue<Integer> GENDER = new PrefValue<>("com.ss.spipe_setting", "user_gender", 0);
    PrefValue<Boolean> USER_VERIFIED = new PrefValue<>("com.ss.spipe_setting", "user_verified", false);
    PrefValue<String> AVATAR_URL = new PrefValue<>("com.ss.spipe_setting", "avatar_url", "");

}
