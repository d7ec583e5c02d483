/*
 * Describes one cached status: the copied video file, its cover image file and the video length,
 * with the JSON keys for Gson set by SerializedName. equals and hashCode compare all three fields,
 * so two models with the same files and duration count as one, and this is what keeps
 * StatusStore.cache from adding duplicates. Each override first checks MossProxy.iS and, when that
 * returns true, returns the value of MossProxy.aD instead.
 */
package com.ss.android.ugc.live.status.model

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

data class StatusModel(
    @SerializedName("video_path")
    val videoFile: File,
    @SerializedName("coverPath")
    val coverFile: File,
    @SerializedName("duration")
    val duration: Long
) : Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun equals(other: Any?): Boolean {
        if (MossProxy.iS(
                arrayOf(other),
                this,
                changeQuickRedirect,
                false,
                13900,
                arrayOf(Any::class.java),
                Boolean::class.java)
        ) {
            return MossProxy.aD(
                arrayOf(other),
                this,
                changeQuickRedirect,
                false,
                13900,
                arrayOf(Any::class.java),
                Boolean::class.java) as Boolean
        }
        // The identity check returns early before any field is compared, and anything that is not
        // a StatusModel, null included, is never equal.
        if (this === other) return true
        if (other !is StatusModel) return false

        if (videoFile != other.videoFile) return false
        if (coverFile != other.coverFile) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        if (MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13899,
                arrayOf(),
                Int::class.java)
        ) {
            return MossProxy.aD(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13899,
                arrayOf(),
                Int::class.java) as Int
        }
        // Each step multiplies by 31 and adds the next field's hash, with Int overflow wrapping
        // around; with file hashes 1 and 2 and a duration of 0, the result is (31*1+2)*31+0 =
        // 1023.
        var result = videoFile.hashCode()
        result = 31 * result + coverFile.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        if (MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13898,
                arrayOf(),
                String::class.java)
        ) {
            return MossProxy.aD(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13898,
                arrayOf(),
                String::class.java) as String
        }
        // Labels the fields by their property names rather than their JSON keys.
        return "StatusModel(videoFile=$videoFile, coverFile=$coverFile, duration=$duration)"
    }
}
