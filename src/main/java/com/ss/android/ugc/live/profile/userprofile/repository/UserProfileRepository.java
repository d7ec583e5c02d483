package com.ss.android.ugc.live.profile.userprofile.repository;

import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

import io.reactivex.z;

import java.util.List;

/**
 * In the shown implementation, both streams deliver results on the Android main thread.
 */
public interface UserProfileRepository {
    z<List<RecommendUser>> queryRecUser(long userId);

    z<Object> dislikeUser(long userId, long dislikeUserId);
}
