/*
 * Dagger module that supplies BegPraiseDialogManager as a new BegPraiseManager on each call,
 * unless MossProxy.iS sends the call to MossProxy.aD. The provider is unscoped, so separate
 * injections do not share one pending showFlag.
 */
package com.ss.android.ugc.live.praise

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.core.praise.BegPraiseDialogManager
import dagger.Module
import dagger.Provides

@Module
class BegPraiseModule {
    companion object {
        var changeQuickRedirect: IMoss? = null
    }

    @Provides
    fun provideBegPraiseHelper(): BegPraiseDialogManager {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 11363, arrayOf(), BegPraiseDialogManager::class.java)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 11363, arrayOf(), BegPraiseDialogManager::class.java) as BegPraiseDialogManager
        } else {
            return BegPraiseManager()
        }
    }
}
