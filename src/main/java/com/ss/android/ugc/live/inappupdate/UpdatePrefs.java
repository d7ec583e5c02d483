/*
 * Stored preference values that throttle the update popup. LAST_SHOW_UPDATE_DATE holds a day of
 * year and defaults to -1, so it never equals a real day, and both time values default to 0.
 */
package com.ss.android.ugc.live.inappupdate;

import com.ss.android.ugc.core.prefs.PrefValue;

public interface UpdatePrefs {
    public static PrefValue<Long> AppActiveTime = new PrefValue<Long>("app_active_time", Long.valueOf(0L));
    public static PrefValue<Integer> LAST_SHOW_UPDATE_DATE = new PrefValue<Integer>("last_check_update_time", Integer.valueOf(-1));
    public static PrefValue<Long> LAST_CLOSE_POPUP_TIME = new PrefValue<Long>("last_close_popup_time", Long.valueOf(0L));
    public static PrefValue<Integer> CLOSE_POPUP_COUNT = new PrefValue<Integer>("close_popup_time", Integer.valueOf(0));
}
