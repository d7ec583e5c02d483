/*
 * Stateless RxJava mapping function that turns an ApiResponse2 into its data payload by calling
 * MediaDetailRepository.extractData. MediaDetailRepository.action uses the shared instance in its
 * map step.
 */
package com.ss.android.ugc.live.detail.vm.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class ResponseDataMapper implements Function {
    public static IMoss changeQuickRedirect;
    /**
     * One shared instance is enough because the mapper keeps no state. The private constructor
     * stops other classes from making more.
     */
    static final Function instance = new ResponseDataMapper();

    private ResponseDataMapper() {
    }

    @Override
    public Object apply(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 6575, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 6575, new Class[]{Object.class}, Object.class);
        }
        return MediaDetailRepository.extractData((ApiResponse2) t);
    }
}
