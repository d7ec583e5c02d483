/*
 * RxJava predicate that passes only the integer 3 and rejects every other value;
 * PraiseRecordManager.monitorForeground uses it to filter the activity monitor's app-state stream.
 */
package com.ss.android.ugc.live.tools.utils

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import io.reactivex.functions.Predicate

object ForegroundStateFilter : Predicate<Int> {
    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun test(t: Int): Boolean {
        // If MossProxy.iS returns true, the Boolean from MossProxy.aD is returned and the
        // comparison below is skipped.
        if (MossProxy.iS(arrayOf<Any?>(t), this, changeQuickRedirect, false, 14071, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)) {
            return MossProxy.aD(arrayOf<Any?>(t), this, changeQuickRedirect, false, 14071, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE) as Boolean
        }
        return t == 3
    }
}
