/*
 * Provides a MarkUnReadApi service built by the given Retrofit instance.
 */
package com.ss.android.ugc.live.feed.api;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;

public class MarkUnReadApiModule {
    public static IMoss changeQuickRedirect;

    public MarkUnReadApi provideMarkUnReadApi(Retrofit retrofit) {
        // When the IMoss redirect claims this call, its value replaces the Retrofit-created
        // service. Otherwise retrofit.create builds a new implementation on every call.
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 8067, new Class[]{Retrofit.class}, MarkUnReadApi.class)) {
            return (MarkUnReadApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 8067, new Class[]{Retrofit.class}, MarkUnReadApi.class);
        }
        return retrofit.create(MarkUnReadApi.class);
    }
}
