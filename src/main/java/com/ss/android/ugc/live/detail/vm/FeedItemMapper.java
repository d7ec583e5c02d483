/*
 * RxJava mapping function, shared through one stateless instance, that turns an ApiResponse2 into
 * whatever DetailFragmentViewModel.extractMedia returns.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class FeedItemMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function instance = new FeedItemMapper();

    private FeedItemMapper() {
    }

    @Override
    public Object apply(Object response) {
        // On a redirect the mapped value comes from MossProxy.aD; otherwise a non-ApiResponse2
        // input throws ClassCastException, which an RxJava map operator turns into onError.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 6507, new Class[]{Object.class},
                Object.class)
                ? (Object) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 6507,
                new Class[]{Object.class}, Object.class)
                : DetailFragmentViewModel.extractMedia((ApiResponse2) response);
    }
}
