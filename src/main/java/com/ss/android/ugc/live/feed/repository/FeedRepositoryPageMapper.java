/*
 * Maps each ApiResponse from an RxJava stream to whatever the listener's onPage returns, passing
 * along the refresh flag fixed at construction so the listener can tell a refresh page from a
 * later one. When MossProxy.iS returns true, the result of MossProxy.aD is returned instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class FeedRepositoryPageMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final FeedRepository.FeedCallback listener;
    private final boolean isRefresh;

    FeedRepositoryPageMapper(FeedRepository.FeedCallback listener, boolean isRefresh) {
        this.listener = listener;
        this.isRefresh = isRefresh;
    }

    @Override
    public Object apply(Object response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 8572, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 8572, new Class[]{Object.class}, Object.class);
        }
        return this.listener.onPage(this.isRefresh, (ApiResponse) response);
    }
}
