/*
 * Module methods that build the dislike feature's objects. createDislikeApi asks Retrofit for an
 * implementation of the DislikeApi interface, and createDislikeRepository wraps such an API in a
 * DislikeRepository. DislikeApiFactory and DislikeRepositoryFactory call these two, so the
 * repository sits on top of the Retrofit-created API.
 */
package com.ss.android.ugc.live.dislike.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.dislike.api.DislikeApi;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;

public class DislikeModule {
    public static IMoss changeQuickRedirect;

    /**
     * Returns a new repository on every call, so any sharing is up to the caller or the injector's
     * scoping.
     */
    DislikeRepository createDislikeRepository(DislikeApi api) {
        if (MossProxy.iS(new Object[]{api}, this, changeQuickRedirect, false, 7526, new Class[]{DislikeApi.class}, DislikeRepository.class)) {
            return (DislikeRepository) MossProxy.aD(new Object[]{api}, this, changeQuickRedirect, false, 7526, new Class[]{DislikeApi.class}, DislikeRepository.class);
        }
        return new DislikeRepository(api);
    }

    DislikeApi createDislikeApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 7527, new Class[]{Retrofit.class}, DislikeApi.class)) {
            return (DislikeApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 7527, new Class[]{Retrofit.class}, DislikeApi.class);
        }
        return retrofit.create(DislikeApi.class);
    }
}
