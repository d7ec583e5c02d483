/*
 * Stateless RxJava Function, shared through the single MAPPER instance, that turns a detail-query
 * response into its MediaItem via MediaPreloader.extractMedia.
 */
package com.ss.android.ugc.live.preload;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class MediaMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function MAPPER = new MediaMapper();
    
    private MediaMapper() {
    }

    @Override
    public Object apply(Object response) {
        // The cast throws ClassCastException unless the emitted value is an ApiResponse2; the
        // exception then flows down the stream as an error.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 11373, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 11373, new Class[]{Object.class}, Object.class) : MediaPreloader.extractMedia((ApiResponse2) response);
    }
}
