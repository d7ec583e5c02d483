/*
 * Read-only view of one recommended entry: description, reason, media list, user, metrics position
 * and a new-recommendation flag.
 */
package com.ss.android.ugc.live.search.model;

import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

public interface RecommendItem {
    String getDesc();

    List<MediaItem> getMedias();

    String getMetricsPosition();

    String getRecommendReason();

    User getUser();

    boolean isNewRecommend();
}
