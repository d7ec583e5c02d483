/*
 * Gson-mapped search cell that holds one PicResult under "pic_result"; it is open for subclasses,
 * and its init block sets a fixed cellType.
 */
package com.ss.android.ugc.live.search.v2.model.cell

import com.bytedance.moss.IMoss
import com.google.gson.annotations.SerializedName

open class PicResultCell : BaseCell() {
    companion object {
        @JvmField var changeQuickRedirect: IMoss? = null
    }

    @SerializedName("type")
    var type: Int = 0
    @SerializedName("pic_result")
    var detailInfo: PicResult? = null

    init {
        cellType = 6681;
    }
}
