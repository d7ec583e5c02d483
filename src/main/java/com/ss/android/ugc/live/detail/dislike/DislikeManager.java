package com.ss.android.ugc.live.detail.dislike;

import com.ss.android.ugc.core.model.feed.FeedDataKey;

/**
 * Tells whether a feed supports dislike, so the detail list can keep disliked items out.
 */
public interface DislikeManager {
    boolean supportDislike(FeedDataKey dataKey);
}
