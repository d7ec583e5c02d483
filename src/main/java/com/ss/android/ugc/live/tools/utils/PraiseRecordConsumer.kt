/*
 * RxJava consumer that ignores the value it receives and refreshes the stored open-app date record
 * through PraiseRecordManager.updatePraiseRecord; monitorForeground subscribes it to the app-state
 * stream after ForegroundStateFilter has filtered it.
 */
package com.ss.android.ugc.live.tools.utils

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import io.reactivex.functions.Consumer

object PraiseRecordConsumer : Consumer<Int> {
    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun accept(t: Int) {
        if (MossProxy.iS(arrayOf<Any?>(t), this, changeQuickRedirect, false, 14073, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(t), this, changeQuickRedirect, false, 14073, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE)
            return
        }
        PraiseRecordManager.updatePraiseRecord()
    }
}
