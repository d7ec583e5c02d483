/*
 * Stateless RxJava Function, shared through INSTANCE, that ApiTabRepository.loadFeedTab uses to
 * turn each ApiResponse into its data list by delegating to extractData, unless MossProxy
 * redirects the call.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class ResponseDataMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new ResponseDataMapper();

    private ResponseDataMapper() {
    }

    @Override
    public Object apply(Object response) {
        // The cast throws ClassCastException if anything other than an ApiResponse arrives.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 9802, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 9802, new Class[]{Object.class}, Object.class) : ApiTabRepository.extractData((ApiResponse) response);
    }
}
