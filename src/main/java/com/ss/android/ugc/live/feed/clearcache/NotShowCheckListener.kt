/*
 * Writes the checkbox state to NOT_SHOW_AGAIN, which ClearCacheModel checks before showing the
 * dialog. A click event is logged only when the box becomes checked; unchecking clears the flag
 * again silently.
 */
package com.ss.android.ugc.live.feed.clearcache

import android.widget.CompoundButton
import com.ss.android.ugc.core.utils.V3Utils

object NotShowCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        com.ss.android.ugc.live.reminder.prefs.ReminderPrefs.NOT_SHOW_AGAIN.value = isChecked
        if (isChecked) {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.EMPTY, "video").submit(
                    "pm_cacheclean_popup_click2")
        }
    }
}
