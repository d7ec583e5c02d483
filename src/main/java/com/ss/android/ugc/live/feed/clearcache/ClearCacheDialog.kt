/*
 * Non-cancelable, 280dp-wide dialog offering to clear the cache. Building its view stamps the
 * last-show time, which ClearCacheModel compares against the show interval, and logs a show event.
 * The clear button schedules CacheClearTask on the RxJava IO scheduler, shows the success toast at
 * once without waiting for the task, and dismisses. The close button logs a click and dismisses.
 * The checkbox is wired to NotShowCheckListener, which stores the not-show-again preference.
 */
package com.ss.android.ugc.live.feed.clearcache

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.uikit.toast.ToastUtils
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.dialog.SafeDialogFragment
import com.ss.android.ugc.core.utils.AppContextHolder
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.live.reminder.prefs.ReminderPrefs
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils
import io.reactivex.schedulers.Schedulers

/**
 * 清理缓存弹窗
 */
class ClearCacheDialog : SafeDialogFragment() {

    companion object {}

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(android.support.v4.app.DialogFragment.STYLE_NO_TITLE, com.ss.android.ugc.boomlite.R.style.DialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With back-press and outside-touch cancelling both off, only the clear and close buttons
        // can dismiss the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val layoutParams = attributes
            // The width of 280 is in dp and is converted to pixels for the window, while the
            // height follows the content.
            layoutParams.width = UIUtils.dip2Px(AppContextHolder.getContext(), 280f).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        val popView: View = inflater.inflate(R.layout.dialog_clear_cache, container, false)

        // This runs on each view creation, so a recreated view stamps the time again and restarts
        // the interval that ClearCacheModel checks.
        ReminderPrefs.LAST_SHOW_TIME.value = System.currentTimeMillis()
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.EMPTY, "video").submit(
                "pm_cacheclean_popup_show"
        )

        popView.findViewById<TextView>(R.id.btn_clear_cache)?.setOnClickListener {
            // Taps on this button are ignored if they come within 1000 ms of the previous one, so
            // one tap schedules one clear.
            if (DoubleClickUtils.isDoubleClick(R.id.btn_clear_cache, 1000L)) {
                return@setOnClickListener
            }
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.EMPTY, "video")
            // The clear runs off the main thread. The toast and dismiss below follow right away,
            // not when the clear finishes.
            Schedulers.io().scheduleDirect(CacheClearTask)
            ToastUtils.displayToast(activity, AppContextHolder.getString(R.string.clean_cache_success))
            dismiss()
        }

        popView.findViewById<ImageView>(R.id.close_cache_dialog)?.setOnClickListener {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.EMPTY, "video").submit(
                    "pm_cacheclean_popup_click3"
            )
            dismiss()
        }
        popView.findViewById<CheckBox>(R.id.not_show_cb)?.setOnCheckedChangeListener(NotShowCheckListener)

        return popView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
