/*
 * Stateless singleton mapper that turns each search ApiResponse into a (result list, CacheExtra)
 * pair through SearchRepository.toPair, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.search.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class ResultToPairMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new ResultToPairMapper();

    private ResultToPairMapper() {
    }

    @Override
    public Object apply(Object rsp) {
        // Runs after PageCountConsumer in the chain, so the repository offset has already been
        // advanced when this mapping happens.
        return MossProxy.iS(new Object[]{rsp}, this, changeQuickRedirect, false, 13042, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{rsp}, this, changeQuickRedirect, false, 13042, new Class[]{Object.class}, Object.class) : SearchRepository.toPair((ApiResponse) rsp);
    }
}
