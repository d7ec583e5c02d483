/*
 * A stateless Function that maps a Throwable to whatever SearchResultRepository.fallbackEasterEgg
 * builds for it. It holds no state and is shared through the single INSTANCE.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class SearchErrorMapper implements Function {
    public static IMoss changeQuickRedirect;

    private SearchErrorMapper() {
    }

    static final Function INSTANCE = new SearchErrorMapper();

    @Override
    public Object apply(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13388, new Class[]{Object.class}, Object.class)) { return (Object) MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13388, new Class[]{Object.class}, Object.class); }
        // Any input that is not a Throwable throws ClassCastException.
        Throwable it = (Throwable) param1;
        return SearchResultRepository.fallbackEasterEgg(it);
    }

}
