/*
 * Fetches follow-tab info for the view model. queryFollowNewInfo asks FollowNewInfoApi for a
 * response, subscribes to it on the RxJava io scheduler and unwraps each response into a
 * FollowNewInfo through FollowNewInfoMapper. The caller chooses the thread it observes on.
 */
package com.ss.android.ugc.live.main.redpoint.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.main.redpoint.api.FollowNewInfoApi;

import io.reactivex.schedulers.Schedulers;

public class FollowNewInfoRepository {
    public static IMoss changeQuickRedirect;

    /**
     * Unchecked cast of the response's data field; data of another type throws ClassCastException
     * here, inside the mapper.
     */
    static final FollowNewInfo toFollowNewInfo(ApiResponse2 apiResponse) {
        return (FollowNewInfo) apiResponse.data;
    }

    private FollowNewInfoApi followNewInfoApi;

    public io.reactivex.Observable<FollowNewInfo> queryFollowNewInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9658,
                new Class[0], io.reactivex.Observable.class)) {
            return (io.reactivex.Observable<FollowNewInfo>) MossProxy.aD(new Object[0], this, changeQuickRedirect,
                    false, 9658, new Class[0], io.reactivex.Observable.class);
        }
        // The request only starts when the caller subscribes, and subscribeOn moves that
        // subscription onto the io scheduler. A new Observable is built on each call, so each call
        // makes its own request.
        return followNewInfoApi.getFollowNewInfo()
                .subscribeOn(Schedulers.io())
                .map(FollowNewInfoMapper.INSTANCE);
    }

    public FollowNewInfoRepository(FollowNewInfoApi followNewInfoApi) {
        this.followNewInfoApi = followNewInfoApi;
    }
}
