/*
 * Serves as the map step of MusicRepositoryImpl.query: one shared, stateless Function that turns
 * each ApiResponse2 into its Music.
 */
package com.ss.android.ugc.live.music.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance, since the constructor is private.
     */
    static final Function INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public Object apply(Object t) {
        // The element is cast to ApiResponse2, so any other type fails with ClassCastException.
        return MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 10411, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 10411, new Class[]{Object.class}, Object.class) : MusicRepositoryImpl.extractMusic((ApiResponse2)t);
    }
}
