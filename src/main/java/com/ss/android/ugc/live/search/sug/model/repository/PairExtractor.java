/*
 * Stateless RxJava mapping step that turns each suggestion ApiResponse into a (data, extra) pair
 * through SugRepository.toPair. It is the last map in SugRepository.createObservable, and all
 * callers share the single INSTANCE.
 */
package com.ss.android.ugc.live.search.sug.model.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class PairExtractor implements Function<Object, Object> {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new PairExtractor();

    private PairExtractor() {
    }

    @Override
    public final Object apply(Object o) {
        return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 13130, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 13130, new Class[]{Object.class}, Object.class) : SugRepository.toPair((ApiResponse) o);
    }
}
