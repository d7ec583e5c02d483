/*
 * Supplies the follow-list objects in dependency order. Retrofit yields a FollowListApi, that API
 * plus the user center yield a FollowListRepositoryImpl, and the repository plus the user center
 * yield either a FollowListViewModel or a FollowListViewModelFactory. The provider classes in this
 * package call these methods and reject null results. Outside the MossProxy branch, every method
 * builds a new object on each call, and the module keeps no state of its own.
 */
package com.ss.android.ugc.live.notice.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.api.FollowListApi;
import com.ss.android.ugc.live.notice.repository.FollowListRepositoryImpl;
import com.ss.android.ugc.live.notice.repository.IFollowListRepository;
import com.ss.android.ugc.live.notice.viewmodel.FollowListViewModel;
import com.ss.android.ugc.live.notice.viewmodel.FollowListViewModelFactory;

public class FollowListModule {
    // Hot-patch hook: when set, MossProxy may take over the methods below.
    public static IMoss changeQuickRedirect;

    public FollowListApi provideFollowListApi(com.bytedance.retrofit2.Retrofit retrofit) {
        // Retrofit.create builds an implementation of the FollowListApi interface from the given
        // instance's configuration; a null retrofit fails here with a NullPointerException.
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 10451, new Class[]{com.bytedance.retrofit2.Retrofit.class}, FollowListApi.class) ? (FollowListApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 10451, new Class[]{com.bytedance.retrofit2.Retrofit.class}, FollowListApi.class) : retrofit.create(FollowListApi.class);
    }

    public IFollowListRepository provideFollowListRepository(FollowListApi followListApi, IUserCenter userCenter) {
        // Needs an API from provideFollowListApi, so that must be resolvable before a repository
        // can be built.
        return MossProxy.iS(new Object[]{followListApi, userCenter}, this, changeQuickRedirect, false, 10452, new Class[]{FollowListApi.class, IUserCenter.class}, IFollowListRepository.class) ? (IFollowListRepository) MossProxy.aD(new Object[]{followListApi, userCenter}, this, changeQuickRedirect, false, 10452, new Class[]{FollowListApi.class, IUserCenter.class}, IFollowListRepository.class) : new FollowListRepositoryImpl(followListApi, userCenter);
    }

    public ViewModel provideFollowListViewModel(IFollowListRepository followListRepository, IUserCenter userCenter) {
        // The result is returned as the base ViewModel type, so callers that need
        // FollowListViewModel's own members must cast.
        return MossProxy.iS(new Object[]{followListRepository, userCenter}, this, changeQuickRedirect, false, 10453, new Class[]{IFollowListRepository.class, IUserCenter.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{followListRepository, userCenter}, this, changeQuickRedirect, false, 10453, new Class[]{IFollowListRepository.class, IUserCenter.class}, ViewModel.class) : new FollowListViewModel(followListRepository, userCenter);
    }

    public FollowListViewModelFactory followListViewModelFactory(IFollowListRepository followListRepository, IUserCenter userCenter) {
        // Takes the same two inputs as provideFollowListViewModel but returns a factory object
        // instead of a ready view model.
        return MossProxy.iS(new Object[]{followListRepository, userCenter}, this, changeQuickRedirect, false, 10454, new Class[]{IFollowListRepository.class, IUserCenter.class}, FollowListViewModelFactory.class) ? (FollowListViewModelFactory) MossProxy.aD(new Object[]{followListRepository, userCenter}, this, changeQuickRedirect, false, 10454, new Class[]{IFollowListRepository.class, IUserCenter.class}, FollowListViewModelFactory.class) : new FollowListViewModelFactory(followListRepository, userCenter);
    }
}
