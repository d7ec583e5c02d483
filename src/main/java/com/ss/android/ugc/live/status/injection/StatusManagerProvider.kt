/*
 * Supplies the StatusManager implementation. Unless MossProxy.iS returns true for its arguments,
 * provideStatusManager builds a WhatsAppStatusManager from the given context, share service and
 * Gson; in that case the StatusManager from MossProxy.aD is returned instead.
 */
package com.ss.android.ugc.live.status.injection

import android.content.Context
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.google.gson.Gson
import com.ss.android.ugc.core.depend.share.ShareService
import com.ss.android.ugc.live.status.StatusManager
import com.ss.android.ugc.live.status.WhatsAppStatusManager

class StatusManagerProvider {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    fun provideStatusManager(
        context: Context,
        shareService: ShareService,
        gson: Gson
    ): StatusManager {
        if (MossProxy.iS(
                arrayOf(context, shareService, gson),
                this,
                changeQuickRedirect,
                false,
                13888,
                arrayOf(Context::class.java, ShareService::class.java, Gson::class.java),
                StatusManager::class.java)
        ) {
            return MossProxy.aD(
                arrayOf(context, shareService, gson),
                this,
                changeQuickRedirect,
                false,
                13888,
                arrayOf(Context::class.java, ShareService::class.java, Gson::class.java),
                StatusManager::class.java) as StatusManager
        }

        // Each such call creates a separate instance, and no object is kept here.
        return WhatsAppStatusManager(context, shareService, gson)
    }
}
