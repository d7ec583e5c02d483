/*
 * Drives a red-dot count for share invites. startPolling ticks on an interval. While resume is
 * true and the user is logged in, it fetches the invited-user total, subtracts the total stored in
 * preferences and posts positive differences to redPointLiveData on the main thread.
 * onGoldIconClick adds the shown difference to the stored total, clears the dot and opens the
 * configured link. resume starts false, so bindResumeState must feed it before any poll gets
 * through.
 */
package com.ss.android.ugc.live.shareinvite

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.core.depend.user.IUserCenter
import com.ss.android.ugc.core.model.ApiResponse2
import com.ss.android.ugc.core.prefs.PrefValue
import com.ss.android.ugc.core.rxutils.RxViewModel
import com.ss.android.ugc.live.schema.SchemaUtils
import com.ss.android.ugc.live.setting.AppSettingKeys
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ShareInviteViewModel(
        @JvmField val shareInviteApi: ShareInviteApi,
        @JvmField val userCenter: IUserCenter
) : RxViewModel() {

    companion object {
        @JvmField var changeQuickRedirect: IMoss? = null
    }

    /**
     * Written by the bindResumeState subscriber and read by the polling filter on the interval's
     * scheduler; while false, every tick is dropped.
     */
    @JvmField var resume = false
    /**
     * Persisted baseline, starting at 0, holding the invite total already counted by taps; the dot
     * shows the server total minus this value.
     */
    @JvmField val inviteCountStorage = PrefValue("share_invite", "invite_count", 0)
    /**
     * Null until the first positive poll, and 0 after clearRedPoint.
     */
    val redPointLiveData = MutableLiveData<Int>()

    private val jumpLink: String
        get() {
            if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 13835, arrayOf<Class<*>>(), String::class.java)) {
                return MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 13835, arrayOf<Class<*>>(), String::class.java) as String
            }
            // Read on each access, so a changed setting applies to the next click.
            return AppSettingKeys.SHARE_INVITE_JUMP_LINK.value
        }

    /**
     * Only zeroes the dot and leaves the baseline alone. If accumulateInviteCount has not run
     * first, the next poll shows the same difference again.
     */
    fun clearRedPoint() {
        if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 13840, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 13840, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        redPointLiveData.value = 0
    }

    private fun accumulateInviteCount() {
        if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 13837, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 13837, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Example: server total 8 and stored 5 give a dot of 3; after the tap the stored value
        // becomes 8, so the next poll yields 0 and is filtered out. A null dot adds nothing.
        inviteCountStorage.value += redPointLiveData.value ?: 0
    }

    fun startPolling() {
        if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 13836, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 13836, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // First tick after 1 second, then one every VIGOLITE_SHARE_INVITE_INTERVAL seconds. Ticks
        // keep coming while the filter drops them, and the resulting Disposable is passed to
        // register.
        register(Observable.interval(1, AppSettingKeys.VIGOLITE_SHARE_INVITE_INTERVAL.value, TimeUnit.SECONDS)
                .filter(object : Predicate<Long>{
                    override fun test(t: Long): Boolean {
                        if (MossProxy.iS(arrayOf<Any>(t), this, changeQuickRedirect, false, 13845, arrayOf<Class<*>>(Long::class.javaObjectType), Boolean::class.javaPrimitiveType)) {
                            return MossProxy.aD(arrayOf<Any>(t), this, changeQuickRedirect, false, 13845, arrayOf<Class<*>>(Long::class.javaObjectType), Boolean::class.javaPrimitiveType) as Boolean
                        }
                        // Dropped ticks send no request, so the server is asked only while resumed
                        // and logged in.
                        return resume && userCenter.isLogin()
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(object : Function<Long, Observable<ApiResponse2<InviteInfo>>> {
                    override fun apply(t: Long): Observable<ApiResponse2<InviteInfo>> {
                        if (MossProxy.iS(arrayOf<Any>(t), this, changeQuickRedirect, false, 13847, arrayOf<Class<*>>(Long::class.javaObjectType), Observable::class.java)) {
                            return MossProxy.aD(arrayOf<Any>(t), this, changeQuickRedirect, false, 13847, arrayOf<Class<*>>(Long::class.javaObjectType), Observable::class.java) as Observable<ApiResponse2<InviteInfo>>
                        }
                        return shareInviteApi.getInviteInfo()
                                .onErrorResumeNext(Observable.empty<ApiResponse2<InviteInfo>>())
                    }
                })
                .map(object : Function<ApiResponse2<InviteInfo>, Int> {
                    override fun apply(s: ApiResponse2<InviteInfo>): Int {
                        if (MossProxy.iS(arrayOf<Any>(s), this, changeQuickRedirect, false, 13849, arrayOf<Class<*>>(ApiResponse2::class.java), Int::class.javaPrimitiveType)) {
                            return MossProxy.aD(arrayOf<Any>(s), this, changeQuickRedirect, false, 13849, arrayOf<Class<*>>(ApiResponse2::class.java), Int::class.javaPrimitiveType) as Int
                        }
                        // Example: server 12 and stored 9 give 3. Equal or lower server totals
                        // give 0 or a negative number, which PositiveCountFilter drops.
                        return s.data.inviteUserCount - inviteCountStorage.value
                    }
                })
                .filter(PositiveCountFilter)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(object : Consumer<Int> {
                    override fun accept(t: Int) {
                        if (MossProxy.iS(arrayOf<Any>(t), this, changeQuickRedirect, false, 13853, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE)) {
                            MossProxy.aD(arrayOf<Any>(t), this, changeQuickRedirect, false, 13853, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE)
                            return
                        }
                        redPointLiveData.value = t
                    }
                })
                .subscribe())
    }

    /**
     * Stateless singleton predicate that keeps only strictly positive differences.
     */
    object PositiveCountFilter : Predicate<Int> {
        @JvmField var changeQuickRedirect: IMoss? = null
        override fun test(t: Int): Boolean {
            if (MossProxy.iS(arrayOf<Any>(t), this, changeQuickRedirect, false, 13851, arrayOf<Class<*>>(Int::class.javaObjectType), Boolean::class.javaPrimitiveType)) {
                return MossProxy.aD(arrayOf<Any>(t), this, changeQuickRedirect, false, 13851, arrayOf<Class<*>>(Int::class.javaObjectType), Boolean::class.javaPrimitiveType) as Boolean
            }
            return t > 0
        }
    }

    fun bindResumeState(resumeObservable: Observable<Boolean>) {
        if (MossProxy.iS(arrayOf<Any>(resumeObservable), this, changeQuickRedirect, false, 13841, arrayOf<Class<*>>(Observable::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(resumeObservable), this, changeQuickRedirect, false, 13841, arrayOf<Class<*>>(Observable::class.java), Void.TYPE)
            return
        }
        // Copies each emission into resume. Until the first emission arrives, polling stays
        // blocked.
        register(resumeObservable.subscribe(object : Consumer<Boolean> {
            override fun accept(t: Boolean) {
                if (MossProxy.iS(arrayOf<Any>(t), this, changeQuickRedirect, false, 13843, arrayOf<Class<*>>(Boolean::class.javaObjectType), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(t), this, changeQuickRedirect, false, 13843, arrayOf<Class<*>>(Boolean::class.javaObjectType), Void.TYPE)
                    return
                }
                resume = t
            }
        }))
    }

    fun onGoldIconClick(activity: Activity?) {
        if (MossProxy.iS(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 13838, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 13838, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            return
        }
        // Must run before clearRedPoint, because clearRedPoint zeroes the value this call adds to
        // the baseline.
        accumulateInviteCount()
        clearRedPoint()
        openJumpScheme(activity)
    }

    private fun openJumpScheme(activity: Activity?) {
        if (MossProxy.iS(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 13839, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 13839, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            return
        }
        // A null activity skips navigation, but by then the count has already been added to the
        // baseline and the dot cleared.
        activity?.let { SchemaUtils.openScheme(it, jumpLink, "") }
    }

}
