package com.ss.android.ugc.core.model.feed;

import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.media.VideoModel;

/**
 * A playable item: what the player and the preloader read.
 */
public interface FeedCard {
    long getId();

    VideoModel getVideoModel();

    ImageModel getVideoCoverImage();

    boolean isBitRate();

    boolean isDeleted();
}
