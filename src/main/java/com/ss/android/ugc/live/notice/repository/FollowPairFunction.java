/*
 * Stateless map step that turns a follow list ApiResponse into the (data, extra) pair built by
 * FollowListRepositoryImpl.toPair. The shared INSTANCE is used in every page stream.
 */
package com.ss.android.ugc.live.notice.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class FollowPairFunction implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new FollowPairFunction();

    private FollowPairFunction() {
    }

    @Override
    public Object apply(Object apiResponse) {
        // A MossProxy.iS hit returns MossProxy.aD's value in place of the pair.
        if (MossProxy.iS(new Object[]{apiResponse}, this, changeQuickRedirect, false, 10686, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{apiResponse}, this, changeQuickRedirect, false, 10686, new Class[]{Object.class}, Object.class);
        }
        return FollowListRepositoryImpl.toPair((ApiResponse) apiResponse);
    }
}
