/*
 * A Function bound to one repository and one query that maps each ApiResponse2 through
 * SearchResultRepository.toFeedPair. This way the query that started the stream goes along with
 * every response the stream maps.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class SearchResultMapper implements Function {
    public static IMoss changeQuickRedirect;

    private final SearchResultRepository repository;
    /**
     * Fixed at construction, so each mapper serves a single search query.
     */
    private final String query;

    SearchResultMapper(SearchResultRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public Object apply(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13386, new Class[]{Object.class}, Object.class)) { return (Object) MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13386, new Class[]{Object.class}, Object.class); }
        // Any item that is not an ApiResponse2 throws ClassCastException.
        return repository.toFeedPair(query, (ApiResponse2) param1);
    }

}
