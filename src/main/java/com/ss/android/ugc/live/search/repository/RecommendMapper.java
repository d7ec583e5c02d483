/*
 * Maps each ApiResponse2 from the recommend request into the (rows, CacheExtra) pair the paging
 * layer expects, by delegating to the loader's buildPairs.
 */
package com.ss.android.ugc.live.search.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class RecommendMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final SearchRecommendRepository.RecommendLoader loader;
    private final boolean refresh;

    /**
     * refresh is captured when the request is built, so buildPairs knows whether to emit the
     * section titles and hashtags that belong only to the first page.
     */
    RecommendMapper(SearchRecommendRepository.RecommendLoader loader, boolean refresh) {
        this.loader = loader;
        this.refresh = refresh;
    }

    @Override
    public Object apply(Object rsp) {
        return MossProxy.iS(new Object[]{rsp}, this, changeQuickRedirect, false, 13035, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{rsp}, this, changeQuickRedirect, false, 13035, new Class[]{Object.class}, Object.class) : this.loader.buildPairs(this.refresh, (ApiResponse2) rsp);
    }
}
