/*
 * RxJava mapping step that hands each raw suggestion response to SugRepository.normalizeResponse,
 * which stamps items with query info and empties the list after a cancel. Each createObservable
 * call creates a new one bound to that repository.
 */
package com.ss.android.ugc.live.search.sug.model.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class SugResponseMapper implements Function<Object, Object> {
    public static IMoss changeQuickRedirect;

    private final SugRepository repository;

    SugResponseMapper(SugRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object o) {
        return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 13129, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 13129, new Class[]{Object.class}, Object.class) : this.repository.normalizeResponse((ApiResponse) o);
    }
}
