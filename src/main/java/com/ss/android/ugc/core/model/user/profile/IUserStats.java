package com.ss.android.ugc.core.model.user.profile;

/**
 * A user's counts: followers, followings, live records, published and liked videos.
 */
public interface IUserStats {
    int getFollowerCount();

    void setFollowerCount(int followerCount);

    int getFollowingCount();

    void setFollowingCount(int followingCount);

    int getRecordCount();

    int getPublishCount();

    int getFavoriteItemCount();

    long getDiamondConsumedCount();

    void setRecordCount(int recordCount);
}
