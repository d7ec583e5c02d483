/*
 * Provider methods that create a PrivacyManagerApi from a Retrofit instance and build a
 * PrivacyRepository on top of that api.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.Lazy;

public class PrivacyModule {

    public static IMoss changeQuickRedirect;

    public PrivacyManagerApi providesPrivacyManagerApi(com.bytedance.retrofit2.Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 10051, new Class[]{com.bytedance.retrofit2.Retrofit.class}, PrivacyManagerApi.class)) {
            return (PrivacyManagerApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 10051, new Class[]{com.bytedance.retrofit2.Retrofit.class}, PrivacyManagerApi.class);
        } else {
            // retrofit.create returns an implementation of the annotated interface that performs
            // the declared HTTP calls.
            return retrofit.create(PrivacyManagerApi.class);
        }
    }

    public PrivacyRepository provideSearchRepository(Lazy<PrivacyManagerApi> api) {
        if (MossProxy.iS(new Object[]{api}, this, changeQuickRedirect, false, 10052, new Class[]{Lazy.class}, PrivacyRepository.class)) {
            return (PrivacyRepository) MossProxy.aD(new Object[]{api}, this, changeQuickRedirect, false, 10052, new Class[]{Lazy.class}, PrivacyRepository.class);
        } else {
            // Takes a Lazy, so the api is resolved only when get() is first called on it; the
            // repository receives the Lazy itself.
            return new PrivacyRepository2(api);
        }
    }
}
