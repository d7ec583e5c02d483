/*
 * Wraps a local video file path as a FeedCard so it can be handled like a feed item. Its id comes
 * from the path's hash, and at construction it builds a VideoModel that uses the path as both its
 * local path and its uri. It reports no bitrate and is never deleted, and it has a cover only once
 * coverImage is set. The companion get builds one from a path unless MossProxy.iS returns true, in
 * which case the FeedCard from MossProxy.aD is returned.
 */
package com.ss.android.ugc.live.status.model

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.core.model.ImageModel
import com.ss.android.ugc.core.model.feed.FeedCard
import com.ss.android.ugc.core.model.media.VideoModel

class LocalVideoItem(val path: String) : FeedCard {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

        fun get(path: String): FeedCard {
            if (MossProxy.iS(
                    arrayOf(path),
                    this,
                    changeQuickRedirect,
                    false,
                    13895,
                    arrayOf(String::class.java),
                    FeedCard::class.java)
            ) {
                return MossProxy.aD(
                    arrayOf(path),
                    this,
                    changeQuickRedirect,
                    false,
                    13895,
                    arrayOf(String::class.java),
                    FeedCard::class.java) as FeedCard
            }
            return LocalVideoItem(path)
        }
    }

    /**
     * Equal paths give equal ids; for the path a, String.hashCode is 97, so the id is 97.
     */
    private val id: Long = path.hashCode().toLong()

    override fun getId(): Long = id
    private lateinit var videoModel: VideoModel

    override fun getVideoModel(): VideoModel = videoModel
    override fun isBitRate(): Boolean = false
    var coverImage: ImageModel? = null
    override fun getVideoCoverImage(): ImageModel? = coverImage
    override fun isDeleted(): Boolean = false

    /**
     * The init block runs after the property initializers above it, so id is already set when
     * videoModel is assigned; videoModel has no other assignment.
     */
    init {
        initVideoModel()
    }

    private fun initVideoModel() {
        if (MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13893,
                arrayOf(),
                Void.TYPE)
        ) {
            MossProxy.aD(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                13893,
                arrayOf(),
                Void.TYPE)
            return
        }
        videoModel = VideoModel()
        videoModel.videoLocalPath = path
        videoModel.uri = path
    }
}
