/*
 * Extension helpers that turn a StatusModel into a playable feed card, delete and validate its
 * video and cover files, judge its age and copy files without throwing. Every function first calls
 * MossProxy.iS with the shared changeQuickRedirect field and its own id. When that returns true,
 * the function returns MossProxy.aD's result, cast to its return type, and skips its own body.
 * isExpired relies on createTime, so an unreadable modification time feeds straight into the
 * expiry check.
 */
package com.ss.android.ugc.live.status

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.core.model.ImageModel
import com.ss.android.ugc.core.model.feed.FeedCard
import com.ss.android.ugc.live.setting.AppSettingKeys
import com.ss.android.ugc.live.status.model.LocalVideoItem
import com.ss.android.ugc.live.status.model.StatusModel

import java.io.File

/**
 * Shared by every function in this file and passed to both MossProxy calls at the top of each one.
 */
@JvmField
var changeQuickRedirect: IMoss? = null

fun StatusModel.covertStatusModel2Playable(): FeedCard {
    return if (MossProxy.iS(arrayOf<Any>(this), null, changeQuickRedirect, true, 13855, arrayOf(StatusModel::class.java), FeedCard::class.java)) {
        MossProxy.aD(arrayOf<Any>(this), null, changeQuickRedirect, true, 13855, arrayOf(StatusModel::class.java), FeedCard::class.java) as FeedCard
    } else {
        val imageModel = ImageModel()
        imageModel.urls = listOf("file://${this.coverFile.absolutePath}")

        LocalVideoItem(this.videoFile.absolutePath).apply {
            coverImage = imageModel
            // Written through apply after construction; the label points the duration at the
            // model's value rather than the item's.
            getVideoModel().duration = this@covertStatusModel2Playable.duration.toDouble()
        } as FeedCard
    }
}

fun StatusModel.delete(): Boolean {
    return if (MossProxy.iS(arrayOf<Any>(this), null, changeQuickRedirect, true, 13857, arrayOf(StatusModel::class.java), Boolean::class.java)) {
        MossProxy.aD(arrayOf<Any>(this), null, changeQuickRedirect, true, 13857, arrayOf(StatusModel::class.java), Boolean::class.java) as Boolean
    } else {
        // Both files are always attempted; false is returned if either cannot be deleted.
        this.videoFile.delete() and this.coverFile.delete()
    }
}

// Expired once the video is older than the configured number of days.
fun StatusModel.isExpired(): Boolean {
    // Age is whole days by integer division, so 2.9 days elapsed counts as 2 and is not expired
    // under a setting of 2. A createTime of -1, or 0 for a missing file, gives an age of decades
    // and so reads as expired.
    return if (MossProxy.iS(arrayOf<Any>(this), null, changeQuickRedirect, true, 13856, arrayOf(StatusModel::class.java), Boolean::class.java)) {
        MossProxy.aD(arrayOf<Any>(this), null, changeQuickRedirect, true, 13856, arrayOf(StatusModel::class.java), Boolean::class.java) as Boolean
    } else {
        (System.currentTimeMillis() - this.createTime) / (24 * 3600 * 1000) > AppSettingKeys.STATUS_VIDEO_EXPIRE.value
    }
}

fun StatusModel.isValid(): Boolean {
    return if (MossProxy.iS(arrayOf<Any>(this), null, changeQuickRedirect, true, 13858, arrayOf(StatusModel::class.java), Boolean::class.java)) {
        MossProxy.aD(arrayOf<Any>(this), null, changeQuickRedirect, true, 13858, arrayOf(StatusModel::class.java), Boolean::class.java) as Boolean
    } else {
        // A model with its video but no cover still counts as invalid.
        this.videoFile.exists() && this.coverFile.exists()
    }
}

fun File.tryCopyTo(destFile: File, overwrite: Boolean = true): Boolean {
    // The overwrite flag is passed to MossProxy as a byte, 1 or 0, not as a Boolean.
    return if (MossProxy.iS(arrayOf<Any>(this, destFile, (if (overwrite) 1 else 0).toByte()), null, changeQuickRedirect, true, 13859, arrayOf(File::class.java, File::class.java, Boolean::class.java), Boolean::class.java)) {
        MossProxy.aD(arrayOf<Any>(this, destFile, (if (overwrite) 1 else 0).toByte()), null, changeQuickRedirect, true, 13859, arrayOf(File::class.java, File::class.java, Boolean::class.java), Boolean::class.java) as Boolean
    } else {
        // copyTo throws if the source is missing, if the target exists while overwrite is false,
        // or on an I/O error; each of these becomes false here.
        try {
            this.copyTo(destFile, overwrite)
            true
        } catch (e: Exception) {
            false
        }
    }
}


/**
 * Milliseconds of the video file's last modification. A missing file yields 0 rather than an
 * exception, and -1 comes only when lastModified throws.
 */
val StatusModel.createTime : Long
get() = if (MossProxy.iS(arrayOf<Any>(this), null, changeQuickRedirect, true, 13861, arrayOf(StatusModel::class.java), Long::class.java)) {
MossProxy.aD(arrayOf<Any>(this), null, changeQuickRedirect, true, 13861, arrayOf(StatusModel::class.java), Long::class.java) as Long
} else {
try {
this.videoFile.lastModified()
} catch (e: Exception) {
-1L
}
}
