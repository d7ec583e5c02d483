/*
 * Holds a user's six counts as Gson reads them and serves them through IUserStats. from() copies
 * any other IUserStats into this class field by field. equals and hashCode compare all six counts,
 * so two models with the same counts are equal whatever their source. Only the follower, following
 * and record counts have setters; the others change only by deserialization or through from().
 */
package com.ss.android.ugc.core.model.user;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.user.profile.IUserStats;

/**
 * A user's counts as the server sends them.
 */
public class UserStatsModel implements IUserStats {
    @SerializedName("follower_count")
    private int followerCount;
    @SerializedName("following_count")
    private int followingCount;
    @SerializedName("record_count")
    private int recordCount;
    @SerializedName("publish_count")
    private int publishCount;
    @SerializedName("favorite_item_count")
    private int favoriteItemCount;
    /**
     * Kept as a long, unlike the int counts, so hashCode folds its two halves into one int.
     */
    @SerializedName("diamond_consumed_count")
    private long diamondConsumedCount;

    /** A copy of the given counts, or null for null. */
    public static UserStatsModel from(IUserStats stats) {
        if (stats == null) {
            return null;
        }
        UserStatsModel model = new UserStatsModel();
        model.followerCount = stats.getFollowerCount();
        model.followingCount = stats.getFollowingCount();
        model.recordCount = stats.getRecordCount();
        model.publishCount = stats.getPublishCount();
        model.favoriteItemCount = stats.getFavoriteItemCount();
        model.diamondConsumedCount = stats.getDiamondConsumedCount();
        return model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The check is instanceof rather than a class comparison, so a subclass instance with the
        // same counts also compares equal.
        if (!(o instanceof UserStatsModel)) {
            return false;
        }
        UserStatsModel other = (UserStatsModel) o;
        return followerCount == other.followerCount && followingCount == other.followingCount
                && recordCount == other.recordCount && publishCount == other.publishCount
                && favoriteItemCount == other.favoriteItemCount
                && diamondConsumedCount == other.diamondConsumedCount;
    }

    @Override
    public int hashCode() {
        // The usual multiply-by-31 fold over the fields, in the order equals compares them, so
        // equal models get equal hashes. Example: follower 1 and every other count 0 gives 31^5 =
        // 28629151.
        int result = followerCount;
        result = 31 * result + followingCount;
        result = 31 * result + recordCount;
        result = 31 * result + publishCount;
        result = 31 * result + favoriteItemCount;
        // XOR of the high and low 32 bits, as Long.hashCode does, so a diamond count beyond the
        // int range still changes the hash. For example, 2^32 contributes 1.
        return 31 * result + (int) (diamondConsumedCount ^ (diamondConsumedCount >>> 32));
    }

    @Override
    public int getFollowerCount() {
        return followerCount;
    }

    @Override
    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    @Override
    public int getFollowingCount() {
        return followingCount;
    }

    @Override
    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    @Override
    public int getRecordCount() {
        return recordCount;
    }

    @Override
    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    @Override
    public int getPublishCount() {
        return publishCount;
    }

    @Override
    public int getFavoriteItemCount() {
        return favoriteItemCount;
    }

    @Override
    public long getDiamondConsumedCount() {
        return diamondConsumedCount;
    }
}
