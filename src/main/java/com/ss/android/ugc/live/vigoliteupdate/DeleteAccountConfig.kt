/*
 * Gson-mapped show flag and url; allowShow is true only when show equals 1, so any other value,
 * including the default 0, makes it false.
 */
package com.ss.android.ugc.live.vigoliteupdate

import com.bytedance.moss.IMoss
import com.google.gson.annotations.SerializedName

data class DeleteAccountConfig(
        @SerializedName("show")
        val show: Int = 0,

        @SerializedName("url")
        val url: String = "") {
    fun allowShow() = show == 1

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
