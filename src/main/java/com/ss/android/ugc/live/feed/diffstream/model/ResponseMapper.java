/*
 * Stateless function that maps each ApiResponse2 through the repository's static
 * extractMarkReadResult and is shared through the single MAPPER instance; when MossProxy.iS
 * answers true, the value MossProxy.aD returns is used instead.
 */
package com.ss.android.ugc.live.feed.diffstream.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function MAPPER = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public Object apply(Object response) {
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 8430, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 8430, new Class[]{Object.class}, Object.class) : DetailStreamFeedRepository.extractMarkReadResult((ApiResponse2) response);
    }
}
