/*
 * Decides whether to show BegPraiseDialog and, when it may, shows it. updateShowFlag stores a
 * channel flag only if isChannelEnabled accepts it. showBegPraiseDialog later uses that stored
 * flag, runs the channel and frequencyControl checks, shows the dialog, and writes the version
 * code and time into the "sp_live_setting" preferences. frequencyControl reads those same keys
 * back, so the key names must stay matched. Each decision step is reported as an
 * "rd_show_begpraise" event through mockAction.
 */
package com.ss.android.ugc.live.praise

import android.support.v4.app.FragmentActivity
import com.bytedance.ies.utility.SharedPrefHelper
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.common.applog.GlobalContext
import com.ss.android.ugc.core.di.DependencyHolder
import com.ss.android.ugc.core.praise.BegPraiseDialogManager
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.live.setting.AppSettingKeys
import java.util.LinkedHashSet

class BegPraiseManager : BegPraiseDialogManager {
    companion object {
        /**
         * Every method first passes its arguments and its own integer id to MossProxy.iS with this
         * field; when that returns true, the call goes to MossProxy.aD and the body below is
         * skipped.
         */
        var changeQuickRedirect: IMoss? = null

        /**
         * Only flags 2 and 6 can ever be enabled, and only while VIGO_PRAISE_DIALOG_SHOW equals 1.
         * For example, flag 6 with the setting at 1 gives true, while flag 3 or flag 0 gives false
         * whatever the setting is.
         */
        fun isChannelEnabled(flag: Int): Boolean {
            if (MossProxy.iS(arrayOf(flag), this, changeQuickRedirect, false, 11355, arrayOf(Int::class.java), Boolean::class.java)) {
                return MossProxy.aD(arrayOf(flag), this, changeQuickRedirect, false, 11355, arrayOf(Int::class.java), Boolean::class.java) as Boolean
            } else {
                return when(flag) {
                    2, 6 -> {
                        AppSettingKeys.VIGO_PRAISE_DIALOG_SHOW.value == 1
                    }
                    else -> false
                }
            }
        }

        // 频率控制：满足所有弹出条件时返回 true，否则上报未弹出的原因
        fun frequencyControl(flag: Int): Boolean{
            if (MossProxy.iS(arrayOf(flag), this, changeQuickRedirect, false, 11356, arrayOf(Int::class.java), Boolean::class.java)) {
                return MossProxy.aD(arrayOf(flag), this, changeQuickRedirect, false, 11356, arrayOf(Int::class.java), Boolean::class.java) as Boolean
            } else {
                val context = GlobalContext.getContext()
                val sp = SharedPrefHelper.from(context, "sp_live_setting")
                val versionCode = DependencyHolder.combinationGraph().appContext().versionCode
                // The checks run in this order, and the first one that fails reports its step (10
                // to 14) and returns false, so each call reports at most one reason.
                return when {
                    // The stored version defaults to -1, so a device that has never shown the
                    // dialog passes this check. After a show at version 300, the dialog is blocked
                    // until versionCode reaches 301.
                    versionCode <= sp.getInt("last_show_popup_app_version_code", -1) -> {
                        mockAction(10, flag)
                        false
                    }
                    // 14 days is 1,209,600,000 ms, which still fits in an Int before toLong. The
                    // -1 default makes the difference roughly the whole epoch time, so this check
                    // passes until the first show.
                    System.currentTimeMillis() - sp.getLong("beg_praise_last_show_time", (-1).toLong()) < (1000 * 60 * 60 * 24 * 14).toLong() -> {
                        mockAction(11, flag)
                        false
                    }
                    // The set of recorded open-app dates must hold at least
                    // PRAISE_DIALOG_RECENT_DAYS entries. For example, with the setting at 3 and 2
                    // entries, step 12 is reported with num=2.
                    sp.getStringSet("open_app_date_record", LinkedHashSet()).size <
                            AppSettingKeys.PRAISE_DIALOG_RECENT_DAYS.value.toInt() -> {
                        mockAction(12, flag, Pair("num", sp.getStringSet("open_app_date_record", LinkedHashSet()).size))
                        false
                    }
                    // The install age is measured from firstInstallTime, and 1000L keeps the
                    // product in Long. For example, a setting of 7 requires 604,800,000 ms.
                    System.currentTimeMillis() - context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime <
                            1000L * 60 * 60 * 24 * AppSettingKeys.PRAISE_DIALOG_REQUIRE_ACTIVE_DAYS.value -> {
                        mockAction(13, flag)
                        false
                    }
                    // Once has_click_beg_praise is 1, frequencyControl returns false on every
                    // later call.
                    sp.getInt("has_click_beg_praise", 0) == 1 -> {
                        mockAction(14, flag)
                        false
                    }
                    else -> true
                }
            }
        }

        /**
         * Sends one "rd_show_begpraise" event carrying the step and channel_flag.
         */
        fun mockAction(step: Int, flag: Int) {
            if (MossProxy.iS(arrayOf(step, flag), this, changeQuickRedirect, false, 11357, arrayOf(Int::class.java, Int::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(step, flag), this, changeQuickRedirect, false, 11357, arrayOf(Int::class.java, Int::class.java), Void.TYPE)
            } else {
                V3Utils.newEvent().put("step", step)
                        .put("channel_flag", flag)
                        .submit("rd_show_begpraise")
            }
        }

        /**
         * Same event as the two-argument overload, plus one extra entry built from the pair, such
         * as ("num", 2) or ("channel_enable", true).
         */
        fun mockAction(step: Int, flag: Int, pair: Pair<String, Any>) {
            if (MossProxy.iS(arrayOf(step, flag, pair), this, changeQuickRedirect, false, 11358, arrayOf(Int::class.java, Int::class.java, Pair::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(step, flag, pair), this, changeQuickRedirect, false, 11358, arrayOf(Int::class.java, Int::class.java, Pair::class.java), Void.TYPE)
            } else {
                V3Utils.newEvent().put("step", step)
                        .put("channel_flag", flag)
                        .put(pair.first, pair.second)
                        .submit("rd_show_begpraise")
            }
        }
    }

    /**
     * A value of 0 means no show is pending; any nonzero value is a flag that isChannelEnabled has
     * already accepted.
     */
    private var showFlag: Int = 0

    override fun updateShowFlag(flag: Int) {
        if (MossProxy.iS(arrayOf(flag), this, changeQuickRedirect, false, 11353, arrayOf(Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(flag), this, changeQuickRedirect, false, 11353, arrayOf(Int::class.java), Void.TYPE)
        } else {
            // A rejected flag is ignored, so the flag that was already pending stays in place.
            if (isChannelEnabled(flag)) {
                showFlag = flag
            }
        }
    }

    override fun showBegPraiseDialog(activity: FragmentActivity) {
        if (MossProxy.iS(arrayOf(activity), this, changeQuickRedirect, false, 11354, arrayOf(FragmentActivity::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(activity), this, changeQuickRedirect, false, 11354, arrayOf(FragmentActivity::class.java), Void.TYPE)
        } else {
            if (showFlag != 0) {
                // Step 0 is reported for every pending flag before any check runs.
                // frequencyControl is evaluated before the local_test condition, so it reports its
                // failing step even when that bypass then lets the dialog show.
                val channelEnabled = isChannelEnabled(showFlag)
                mockAction(0, showFlag, Pair("channel_enable", channelEnabled))

                // 本地测试渠道可通过设置跳过频率控制
                if (channelEnabled &&
                        (frequencyControl(showFlag) ||
                                (DependencyHolder.combinationGraph().appContext().channel == "local_test" &&
                                        !AppSettingKeys.PRAISE_DIALOG_SHOW_FREQUENCY_CONTROL_ENABLE.value))) {
                    // Step 21 is reported only when the dialog is about to be shown.
                    mockAction(21, showFlag)
                    BegPraiseDialog.newInstance(showFlag).show(activity.supportFragmentManager, "beg_praise")

                    // These two values are exactly what steps 10 and 11 read back, so the next
                    // show needs a newer version code and 14 more days.
                    SharedPrefHelper.from(GlobalContext.getContext(), "sp_live_setting")
                            .put("last_show_popup_app_version_code", DependencyHolder.combinationGraph().appContext().versionCode)
                            .putEnd("beg_praise_last_show_time", System.currentTimeMillis())
                }

                // The flag is cleared whether or not the dialog was shown, so each accepted flag
                // triggers at most one attempt.
                showFlag = 0
            }
        }
    }
}
