/*
 * Function that turns each ApiResponse into the loader's page result by calling buildPageResult
 * with the flag fixed at construction; when MossProxy.iS answers true, the value MossProxy.aD
 * returns becomes the result instead.
 */
package com.ss.android.ugc.live.feed.diffstream.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class FeedMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final DetailStreamFeedRepository.FeedPageLoader callback;
    /**
     * Fixed for the life of the mapper and passed unchanged on every call, so mapping with the
     * other value needs a second instance.
     */
    private final boolean flag;

    FeedMapper(DetailStreamFeedRepository.FeedPageLoader callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public Object apply(Object response) {
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 8438, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 8438, new Class[]{Object.class}, Object.class) : this.callback.buildPageResult(this.flag, (ApiResponse) response);
    }
}
