/*
 * Builds the chain behind the common follow screen: Retrofit creates the api, the api and the user
 * center form the repository, and the repository and the user center form the view model. After
 * the usual MossProxy check, every method makes a new object on each call, so any sharing of
 * instances is up to whoever calls them.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.api.CommonFollowApi;
import com.ss.android.ugc.live.contacts.commonfollow.repository.CommonFollowRepository;
import com.ss.android.ugc.live.contacts.commonfollow.vm.CommonFollowViewModel;

public class CommonFollowServiceModule {

    public static IMoss changeQuickRedirect;

    public CommonFollowApi provideCommonFollowApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 4483, new Class[]{Retrofit.class}, CommonFollowApi.class)) {
            return (CommonFollowApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 4483, new Class[]{Retrofit.class}, CommonFollowApi.class);
        }
        // The api is obtained from the injected Retrofit using only the interface class. Nothing else is
        // configured here.
        return retrofit.create(CommonFollowApi.class);
    }

    /**
     * The view model method below asks for the same IUserCenter type; whether both receive one
     * instance depends on the caller.
     */
    public CommonFollowRepository provideCommonFollowRepository(CommonFollowApi api, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{api, userCenter}, this, changeQuickRedirect, false, 4484, new Class[]{CommonFollowApi.class, IUserCenter.class}, CommonFollowRepository.class)) {
            return (CommonFollowRepository) MossProxy.aD(new Object[]{api, userCenter}, this, changeQuickRedirect, false, 4484, new Class[]{CommonFollowApi.class, IUserCenter.class}, CommonFollowRepository.class);
        }
        return new CommonFollowRepository(api, userCenter);
    }

    /**
     * Declared to return the ViewModel type, but when the MossProxy check is false it builds a
     * CommonFollowViewModel, so callers that need the concrete type must cast.
     */
    public ViewModel provideCommonFollowViewModel(CommonFollowRepository repository, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{repository, userCenter}, this, changeQuickRedirect, false, 4485, new Class[]{CommonFollowRepository.class, IUserCenter.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{repository, userCenter}, this, changeQuickRedirect, false, 4485, new Class[]{CommonFollowRepository.class, IUserCenter.class}, ViewModel.class);
        }
        return new CommonFollowViewModel(repository, userCenter);
    }
}
