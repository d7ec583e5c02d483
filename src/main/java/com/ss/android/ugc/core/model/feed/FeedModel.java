package com.ss.android.ugc.core.model.feed;

/**
 * A feed entry as the ad checks see it (AdFeedUtils.isAd(FeedModel)): an ad or a media item is told apart by its
 * class.
 */
public interface FeedModel {
}
