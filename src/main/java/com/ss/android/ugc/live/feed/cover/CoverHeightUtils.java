package com.ss.android.ugc.live.feed.cover;

import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;

/**
 * Height of a feed cover for a given width: the video's own aspect ratio, or 4:3 upright when
 * the video gives no size.
 */
public class CoverHeightUtils {
    public static int getCoverHeightAB(MediaItem mediaItem, int width) {
        VideoModel videoModel = mediaItem == null ? null : mediaItem.getVideoModel();
        if (videoModel == null || videoModel.getWidth() <= 0 || videoModel.getHeight() <= 0) {
            return width * 4 / 3;
        }
        return (int) ((long) width * videoModel.getHeight() / videoModel.getWidth());
    }
}
