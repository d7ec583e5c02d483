/*
 * Map step built by SearchLoadMoreFeedRepository.createObservable: turns each ApiResponse into the
 * (items, extra) pair by calling the repository's toPagePair with the refresh flag fixed at
 * construction, which also moves the repository's offset. MossProxy.iS may send the call to
 * MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.search;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class SearchLoadMoreMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final boolean isRefresh;
    private final SearchLoadMoreFeedRepository repository;

    SearchLoadMoreMapper(SearchLoadMoreFeedRepository repository, boolean isRefresh) {
        this.repository = repository;
        this.isRefresh = isRefresh;
    }

    @Override
    public Object apply(Object response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 8610, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 8610, new Class[]{Object.class}, Object.class);
        }
        return this.repository.toPagePair(this.isRefresh, (ApiResponse) response);
    }
}
