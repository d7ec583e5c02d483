/*
 * RxJava mapper, held as the single INSTANCE, that turns each ApiResponse emitted by
 * GossipApi.getGossipList into the (data, extra) pair the paging callback must return, by
 * delegating to GossipPageSource.toPair.
 */
package com.ss.android.ugc.live.follow.gossip.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class ResponseToPairMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new ResponseToPairMapper();

    private ResponseToPairMapper() {
    }

    @Override
    public Object apply(Object apiResponse) {
        // The cast throws ClassCastException for anything that is not an ApiResponse.
        return MossProxy.iS(new Object[]{apiResponse}, this, changeQuickRedirect, false, 8764, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{apiResponse}, this, changeQuickRedirect, false, 8764, new Class[]{Object.class}, Object.class) : GossipRepositoryImpl.GossipPageSource.toPair((ApiResponse) apiResponse);
    }
}
