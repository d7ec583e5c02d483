/*
 * Persisted share preferences: the last platform's dot name, empty by default, and the last apk
 * cache clear time, where 0 means none recorded.
 */
package com.ss.android.ugc;

import com.ss.android.ugc.core.prefs.PrefValue;

public interface ShareSettings {

    PrefValue<String> LAST_SHARE_PLATFORM = new PrefValue<>("LAST_SHARE_PLATFORM", "");

    PrefValue<Long> LAST_CLAER_SHARE_APK_CACHE_TIME = new PrefValue<>("LAST_CLEAR_SHARE_APK_CACHE", 0l);
}
