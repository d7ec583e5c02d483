/*
 * Gson-mapped details of one picture search result: URL type, label and cover images, link, title,
 * description and highlight strings. The url, title and des setters first pass their argument to
 * MossProxy.iS. When it returns true, the argument goes to MossProxy.aD and the backing field
 * keeps its old value; otherwise the field is assigned. Gson writes fields by reflection, so
 * values parsed from JSON skip these setters; the setters run only when Kotlin or Java code
 * assigns the properties.
 */
package com.ss.android.ugc.live.search.v2.model.cell

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.core.model.ImageModel

class PicResult {
    companion object {
        @JvmField var changeQuickRedirect: IMoss? = null
    }

    @SerializedName("url_type")
    var type: Int = 0
    @SerializedName("label")
    var label: ImageModel? = null
    @SerializedName("cover")
    var cover: ImageModel? = null
    @SerializedName("url")
    var url: String = ""
        set(url) {
            if (MossProxy.iS(arrayOf<Any?>(url), this, changeQuickRedirect, false, 13348, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(url), this, changeQuickRedirect, false, 13348, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = url;
        }
    @SerializedName("title")
    var title: String = ""
        set(title) {
            if (MossProxy.iS(arrayOf<Any?>(title), this, changeQuickRedirect, false, 13349, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(title), this, changeQuickRedirect, false, 13349, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = title;
        }
    @SerializedName("description")
    var des: String = ""
        set(description) {
            if (MossProxy.iS(arrayOf<Any?>(description), this, changeQuickRedirect, false, 13350, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(description), this, changeQuickRedirect, false, 13350, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = description;
        }
    /**
     * Starts as an empty list when the key is missing from the JSON, but a JSON null is stored as
     * null, so callers must handle both cases.
     */
    @SerializedName("highlight")
    var hightlist: List<String>? = emptyList()
}
