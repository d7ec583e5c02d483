/*
 * Keeps a per-day record of app opens in shared preferences, stored as a set of yyyyMMdd strings.
 * monitorForeground subscribes to the activity monitor's app-state stream and keeps only state 3
 * through ForegroundStateFilter. For each such event, PraiseRecordConsumer calls
 * updatePraiseRecord. updatePraiseRecord drops dates that are at least PRAISE_DIALOG_PERIOD_DAYS
 * old and adds today, so the set holds at most one entry per day inside the window.
 */
package com.ss.android.ugc.live.tools.utils

import android.annotation.SuppressLint
import com.bytedance.ies.utility.SharedPrefHelper
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.common.applog.GlobalContext
import com.ss.android.ugc.core.depend.activity.ActivityMonitor
import com.ss.android.ugc.live.setting.AppSettingKeys
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 记录用户每天打开应用，以决定是否弹出好评弹窗
 */
object PraiseRecordManager {

    @JvmField var changeQuickRedirect: IMoss? = null

    @SuppressLint("SimpleDateFormat")
    private val DATE_FORMAT = SimpleDateFormat("yyyyMMdd")

    fun monitorForeground(monitor: ActivityMonitor): Disposable {
        if (MossProxy.iS(arrayOf<Any?>(monitor), this, changeQuickRedirect, false, 14067, arrayOf<Class<*>>(ActivityMonitor::class.java), Disposable::class.java)) {
            return MossProxy.aD(
                arrayOf<Any?>(monitor),
                this,
                changeQuickRedirect,
                false,
                14067,
                arrayOf<Class<*>>(ActivityMonitor::class.java),
                Disposable::class.java
            ) as Disposable
        }
        // The returned Disposable is the only handle to this subscription; the caller keeps it and
        // disposes it to stop recording.
        return monitor.appState().filter(ForegroundStateFilter).subscribe(PraiseRecordConsumer)
    }


    fun updatePraiseRecord() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14068, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14068, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val periodDays = AppSettingKeys.PRAISE_DIALOG_PERIOD_DAYS.value
        // A period of zero or less turns recording off: the stored set is neither pruned nor
        // extended.
        if (periodDays <= 0) {
            return
        }
        val prefHelper =
            SharedPrefHelper.from(GlobalContext.getContext(), "sp_live_setting")
        val openAppDateRecord = prefHelper.getStringSet(
            "open_app_date_record",
            mutableSetOf()
        )

        val target = LinkedHashSet(openAppDateRecord) // copy 一份
        val todayString = getDateString()
        val iterator = target.iterator()
        while (iterator.hasNext()) {
            val dayString = iterator.next()
            // An entry parsed as seven days before today gives 7, so with periodDays 7 it is
            // removed while one six days back stays, leaving today plus the six previous days.
            // Future or unparseable entries give a negative count or Long.MIN_VALUE and are kept.
            val daysBetween = daysBetween(todayString, dayString)
            if (daysBetween >= periodDays) { // 超出统计周期的记录移除
                iterator.remove()
            }
        }
        // Today is added after pruning; because the record is a set, a second call on the same day
        // changes nothing.
        target.add(todayString) // 记录当天
        prefHelper.putEnd("open_app_date_record", target)
    }

    /**
     * Returns one minus two in whole days, positive when two is the earlier date.
     */
    private fun daysBetween(one: String, two: String): Long {
        if (MossProxy.iS(arrayOf<Any?>(one, two), this, changeQuickRedirect, false, 14069, arrayOf<Class<*>>(String::class.java, String::class.java), Long::class.javaPrimitiveType)) {
            val result = MossProxy.aD(
                arrayOf<Any?>(one, two),
                this,
                changeQuickRedirect,
                false,
                14069,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Long::class.javaPrimitiveType
            )
            return (result as Number).toLong()
        }
        // Stays as the result if either parse throws; this value is below any positive period, so
        // updatePraiseRecord never removes such an entry.
        var daysBetween = Long.MIN_VALUE
        try {
            val longOne: Long = DATE_FORMAT.parse(one).time
            val longTwo: Long = DATE_FORMAT.parse(two).time
            // 86,400,000 ms per day, and the quotient is rounded to the nearest whole day, so an
            // hour gained or lost at a clock change does not alter the count.
            daysBetween = Math.round((longOne - longTwo) / (24.0 * 60 * 60 * 1000))
        } catch (e: ParseException) {
        }

        return daysBetween
    }

    /**
     * Today's local date in yyyyMMdd form, the same form that is stored in the record and parsed
     * by daysBetween.
     */
    fun getDateString(): String {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14070, arrayOf<Class<*>>(), String::class.java)) {
            return MossProxy.aD(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                14070,
                arrayOf<Class<*>>(),
                String::class.java
            ) as String
        }
        return DATE_FORMAT.format(Date())
    }
}
