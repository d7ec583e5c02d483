/*
 * Holds preference entries for the reminder's do-not-show-again flag and last shown time.
 */
package com.ss.android.ugc.live.reminder.prefs

import com.ss.android.ugc.core.prefs.PrefValue

object ReminderPrefs {
    val NOT_SHOW_AGAIN = PrefValue("not_show_again", false)

    val LAST_SHOW_TIME = PrefValue("last_show_time", 0L)
}
