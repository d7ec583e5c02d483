/*
 * A stateless BiFunction that hands both values to SearchResultRepository.firstOf, casting the
 * second to Integer. It holds no fields, so every use shares the one INSTANCE.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.BiFunction;

public final class PageCombiner implements BiFunction {
    public static IMoss changeQuickRedirect;

    private PageCombiner() {
    }

    static final BiFunction INSTANCE = new PageCombiner();

    @Override
    public Object apply(Object param1, Object param2) {
        if (MossProxy.iS(new Object[]{param1, param2}, this, changeQuickRedirect, false, 13390, new Class[]{Object.class, Object.class}, Object.class)) { return (Object) MossProxy.aD(new Object[]{param1, param2}, this, changeQuickRedirect, false, 13390, new Class[]{Object.class, Object.class}, Object.class); }
        // The first value goes on uncast, and a null second value passes through as a null
        // Integer.
        return SearchResultRepository.firstOf(param1, (Integer) param2);
    }

}
