/*
 * Contract for loading a user's recommended users and for reporting a dislike, each as an
 * Observable.
 */
package com.ss.android.ugc.live.profile.userprofile.repository;

import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

import io.reactivex.Observable;

import java.util.List;

public interface UserProfileRepository {
    Observable<List<RecommendUser>> queryRecUser(long userId);

    Observable<Object> dislikeUser(long userId, long dislikeUserId);
}
