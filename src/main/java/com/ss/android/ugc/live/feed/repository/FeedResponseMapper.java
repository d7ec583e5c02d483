/*
 * Provides one shared, stateless Function that turns each FeedResponse into the result of the
 * static FeedRepository.mapResponse. It has no instance fields, so its single INSTANCE can serve
 * any number of streams.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.FeedResponse;

public final class FeedResponseMapper implements io.reactivex.functions.Function {
    public static IMoss changeQuickRedirect;
    static final io.reactivex.functions.Function INSTANCE = new FeedResponseMapper();

    private FeedResponseMapper() {
    }

    @Override
    public Object apply(Object response) {
        // With iS true, aD's return value is emitted and mapResponse is not called.
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 8543, new Class[]{Object.class},
                Object.class)) {
            return MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 8543, new Class[]{Object.class},
                    Object.class);
        }
        // A value that is not a FeedResponse throws ClassCastException before mapResponse runs.
        return FeedRepository.mapResponse((FeedResponse) response);
    }
}
