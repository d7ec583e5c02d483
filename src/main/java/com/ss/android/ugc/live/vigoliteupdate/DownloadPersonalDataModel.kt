/*
 * Holds a JSON-mapped show flag and url for personal data download, shown only when the flag is 1.
 */
package com.ss.android.ugc.live.vigoliteupdate

import com.google.gson.annotations.SerializedName

data class DownloadPersonalDataModel(
    // 1 show；0 hide
    @SerializedName("show")
    val show: Int = 0,
    @SerializedName("url")
    val url: String = ""
) {
    fun allowShow(): Boolean = show == 1
}
