/*
 * Implements the repository over UserProfileApi. Each call builds the network Observable, maps the
 * response wrapper down to its data with a singleton mapper, subscribes on the io scheduler and
 * delivers on the Android main thread. Nothing is cached, so every subscription issues a fresh
 * request.
 */
package com.ss.android.ugc.live.profile.userprofile.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.List;

public class UserProfileRepositoryImpl implements UserProfileRepository {
    public static IMoss changeQuickRedirect;
    private final UserProfileApi api;

    public UserProfileRepositoryImpl(UserProfileApi api) {
        this.api = api;
    }

    @Override
    public Observable<List<RecommendUser>> queryRecUser(long userId) {
        // Because observeOn comes after map, unwrapping runs on the io thread and only the
        // finished list is delivered on the main thread.
        return MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 12136, new Class[]{Long.TYPE}, Observable.class) ? (Observable)MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 12136, new Class[]{Long.TYPE}, Observable.class) : this.api.getRecommendUser(userId).map(RecUserListMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> dislikeUser(long userId, long disLikeUserId) {
        return MossProxy.iS(new Object[]{userId, disLikeUserId}, this, changeQuickRedirect, false, 12137, new Class[]{Long.TYPE, Long.TYPE}, Observable.class) ? (Observable)MossProxy.aD(new Object[]{userId, disLikeUserId}, this, changeQuickRedirect, false, 12137, new Class[]{Long.TYPE, Long.TYPE}, Observable.class) : this.api.dislikeUser(userId, disLikeUserId).map(DislikeResponseMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Package-private so the mapper classes in this package can call it. It returns the wrapper's
     * data field unchanged, including null.
     */
    static final List extractRecUserList(ApiResponse response) {
        return response.data;
    }

    static final Object extractDislikeData(ApiResponse2 response) {
        return response.data;
    }
}
