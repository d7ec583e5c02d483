/*
 * Keeps a list of saved status videos: cache copies a video into the app's external movies folder,
 * saves its first frame as a JPEG cover in the pictures folder, and adds a StatusModel to the
 * in-memory statusList. The list is loaded from a JSON preference in the constructor and written
 * back only by pruneStatusList, which getStatusListWithRefresh runs before returning the list.
 * Entries added by cache therefore reach the preference only after a later refresh. Each method
 * first asks MossProxy.iS and, when that returns true, returns the value of MossProxy.aD instead
 * of running its own body.
 */
package com.ss.android.ugc.live.status

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import com.bytedance.common.utility.BitmapUtils
import com.bytedance.common.utility.DigestUtils
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ss.android.ugc.core.prefs.PrefValue
import com.ss.android.ugc.live.status.model.StatusModel
import java.io.File

class StatusStore(context: Context, val gson: Gson) {
    private val moviesDir: String?
    private val picturesDir: String?

    private val statusInfoCache: PrefValue<String>
    val statusList: MutableList<StatusModel>

    init {
        // getExternalFilesDir returns null when external storage is unavailable, and a Kotlin
        // string template renders a null directory as the text null in the paths built below.
        moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath
        picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
        // The default value is the JSON of an empty list, so the first load parses to an empty
        // mutable list.
        statusInfoCache = PrefValue("status", "status_info_list", gson.toJson(ArrayList<StatusModel>()))
        // The TypeToken subclass keeps the MutableList<StatusModel> element type at runtime, so
        // Gson builds StatusModel objects rather than generic maps.
        statusList = gson.fromJson(statusInfoCache.getValue(), StatusListTypeToken().type)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    private class StatusListTypeToken : TypeToken<MutableList<StatusModel>>()

    /**
     * Returns true when the video was already cached or when both the video copy and the cover
     * save succeed, and false when either write fails.
     */
    fun cache(videoFile: File): Boolean {
        if (MossProxy.iS(
                arrayOf(videoFile),
                this,
                changeQuickRedirect,
                false,
                13885,
                arrayOf(File::class.java),
                Boolean::class.java)
        ) {
            return MossProxy.aD(
                arrayOf(videoFile),
                this,
                changeQuickRedirect,
                false,
                13885,
                arrayOf(File::class.java),
                Boolean::class.java) as Boolean
        }
        // Cache video to getExternalFilesDir(DIRECTORY_MOVIES)
        val videoFileName = DigestUtils.md5Hex(videoFile.nameWithoutExtension) + ".mp4"
        /**
         * The target name depends only on the source name without its extension, so clip.mov and
         * clip.mp4 map to the same md5 hex plus .mp4, and the second one is treated as already
         * cached.
         */
        val finalVideoFile = File("$moviesDir/$videoFileName")
        /**
         * An existing target returns true without creating a cover or touching statusList.
         */
        if (finalVideoFile.exists()) {
            return true
        }

        // Get cover file name
        val coverFileName = "$videoFileName.jpg"
        /**
         * The cover keeps the video's full name, for example the md5 hex followed by .mp4.jpg.
         */
        val coverFile = File("$picturesDir/$coverFileName")

        // Get video meta data
        val mmr = MediaMetadataRetriever()
        /**
         * One retriever supplies both the cover frame (the sync frame at or before time 0) and the
         * duration, which is read only after both writes succeed.
         */
        mmr.setDataSource(videoFile.absolutePath)

        // Write video and cover to external storage. return if any of them failed.
        if (!videoFile.tryCopyTo(finalVideoFile)
            || !BitmapUtils.saveBitmapToSD(
                mmr.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC), coverFile.parent, coverFile.name
            )
        ) {
            // Reached when the copy fails, in which case || skips the cover save, or when the
            // cover save fails; the copied video is removed and the retriever released before
            // returning.
            finalVideoFile.delete()
            mmr.release()
            return false
        }

        // Write status model to cache.
        val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        /**
         * METADATA_KEY_DURATION is a string in milliseconds, so a 5 second clip stores 5000; it is
         * read before this release.
         */
        mmr.release()
        val model = StatusModel(finalVideoFile, coverFile, duration)
        /**
         * contains uses StatusModel.equals, so a model with the same two files and duration is not
         * added twice.
         */
        if (!statusList.contains(model)) {
            statusList.add(model)
        }
        return true
    }

    /**
     * Calls delete on each entry whose isValid is false or whose isExpired is true, removes it,
     * and then saves the whole remaining list as JSON.
     */
    private fun pruneStatusList() {
        if (MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13887,
                arrayOf(),
                Void.TYPE)
        ) {
            MossProxy.aD(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13887,
                arrayOf(),
                Void.TYPE)
            return
        }
        // Removing through the iterator lets entries be dropped while walking the list without a
        // ConcurrentModificationException.
        val iterator = statusList.listIterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!next.isValid() || next.isExpired()) {
                next.delete()
                iterator.remove()
            }
        }
        statusInfoCache.value = gson.toJson(statusList)
    }

    fun getStatusListWithRefresh(): List<StatusModel> {
        if (MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13886,
                arrayOf(),
                MutableList::class.java)
        ) {
            return MossProxy.aD(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13886,
                arrayOf(),
                MutableList::class.java) as List<StatusModel>
        }
        pruneStatusList()
        // The same mutable list object is returned, so later cache calls also change what the
        // caller holds.
        return statusList
    }
}
