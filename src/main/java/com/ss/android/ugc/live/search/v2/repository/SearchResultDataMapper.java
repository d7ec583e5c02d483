/*
 * A stateless Function that turns an ApiResponse2 into the value
 * SearchResultRepository.toEasterEgg builds from it. It holds no state, so the single INSTANCE is
 * shared by every stream.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class SearchResultDataMapper implements Function {
    public static IMoss changeQuickRedirect;

    private SearchResultDataMapper() {
    }

    static final Function INSTANCE = new SearchResultDataMapper();

    @Override
    public Object apply(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13387, new Class[]{Object.class}, Object.class)) { return (Object) MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13387, new Class[]{Object.class}, Object.class); }
        // The cast is unchecked, so a value of another type throws ClassCastException inside the
        // stream.
        ApiResponse2 it = (ApiResponse2) param1;
        return SearchResultRepository.toEasterEgg(it);
    }

}
