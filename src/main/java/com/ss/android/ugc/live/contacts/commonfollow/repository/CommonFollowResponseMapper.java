/*
 * Adapts a CommonFollowDataSource to an RxJava Function so it can be passed to Observable.map.
 * apply casts each emitted item to ApiResponse2 and returns the data source's mapResponse pair,
 * unless MossProxy.iS redirects the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.contacts.commonfollow.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class CommonFollowResponseMapper implements Function {
    public static IMoss changeQuickRedirect;
    /**
     * The data source whose mapResponse does the work; createObservable makes one mapper per
     * request.
     */
    private final CommonFollowRepository.CommonFollowDataSource dataSource;

    CommonFollowResponseMapper(CommonFollowRepository.CommonFollowDataSource commonFollowDataSource) {
        this.dataSource = commonFollowDataSource;
    }

    @Override
    public final Object apply(Object apiResponse2) {
        return (MossProxy.iS(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 4501, new Class[]{Object.class}, Object.class)) ? (Object) MossProxy.aD(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 4501, new Class[]{Object.class}, Object.class) : this.dataSource.mapResponse((ApiResponse2) apiResponse2);
    }
}
