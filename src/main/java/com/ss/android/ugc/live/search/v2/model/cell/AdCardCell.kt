/*
 * Gson-mapped model of an ad card search cell: JSON keys fill the title, the "more" link and
 * title, the extra info map and the untyped "cars" list, and the init block gives every instance a
 * fixed cellType.
 */
package com.ss.android.ugc.live.search.v2.model.cell

import com.bytedance.moss.IMoss
import com.google.gson.annotations.SerializedName

class AdCardCell : BaseCell() {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

        /**
         * Mutable and shared by all instances; getBIG_CARD_TYPE reads it at call time, so it
         * returns any value assigned elsewhere.
         */
        @JvmField var BIG_CARD_TYPE = 2

        fun getBIG_CARD_TYPE(): Int {
            return BIG_CARD_TYPE
        }
    }

    @SerializedName("card_type")
    var adType: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("more_url")
    var moreUrl: String? = null //点击更多的链接地址

    @SerializedName("more_title")
    var moreTitle: String? = null

    @SerializedName("extra_info")
    var extraInfo: Map<String?, String?>? = null //其他信息

    /**
     * Elements are typed Any, so Gson fills them with its generic maps, lists, strings, numbers
     * and booleans.
     */
    @SerializedName("cars")
    var adCellDataStructs: List<Any?>? = null

    init {
        cellType = 7554
    }
}
