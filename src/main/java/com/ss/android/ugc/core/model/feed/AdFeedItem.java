package com.ss.android.ugc.core.model.feed;

import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.user.profile.User2;

import java.util.List;

/**
 * What a feed row shows: a video, an ad, a live room or a banner.
 */
public interface AdFeedItem {
    long getId();

    String getMixId();

    User2 author();

    ImageModel cover();

    String title();

    String subtitle();

    String getVideoUrl();

    List<Object> getDislikeReason();
}
