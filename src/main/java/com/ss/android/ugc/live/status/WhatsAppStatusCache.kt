/*
 * Builds the status cache path once, from the external storage root plus a fixed WhatsApp
 * subdirectory, and exposes it through a getter.
 */
package com.ss.android.ugc.live.status

import android.os.Environment

import com.bytedance.moss.IMoss

object WhatsAppStatusCache {
    @JvmField
    var changeQuickRedirect: IMoss? = null

    private val WHATSAPP_CACHE_DIR =
            "${Environment.getExternalStorageDirectory()}/WhatsApp/Media/.Statuses"

    fun getWHATSAPP_CACHE_DIR(): String {
        return WHATSAPP_CACHE_DIR
    }
}
