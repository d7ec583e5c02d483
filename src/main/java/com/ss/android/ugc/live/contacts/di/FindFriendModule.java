/*
 * Holds the provisions for the find-friend screen: a FindFriendApi built from Retrofit, a
 * repository built from that API and the user center, and the screen's view model built from a
 * members injector and the FindFriendActivity. The factories FindFriendApiProviderFactory,
 * FindFriendRepoFactory and FindFriendViewModelFactory call these methods. Each method first tries
 * the MossProxy branch with its own arguments. Otherwise it returns a newly built object.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.repository.FindFriendRepository;
import com.ss.android.ugc.live.contacts.repository.IFindFriendRepository;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;
import com.ss.android.ugc.live.contacts.viewmodel.FindFriendViewModel;

import dagger.MembersInjector;

public class FindFriendModule {
    public static IMoss changeQuickRedirect;

    FindFriendApi createFindFriendApi(Retrofit retrofit) {
        // Asks the Retrofit instance for an implementation of the FindFriendApi service, so the
        // API's calls use that Retrofit's configuration.
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 4576, new Class[]{Retrofit.class}, FindFriendApi.class) ? (FindFriendApi)MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 4576, new Class[]{Retrofit.class}, FindFriendApi.class) : retrofit.create(FindFriendApi.class);
    }

    public IFindFriendRepository provideFindFriendRepository(FindFriendApi findFriendApi, IUserCenter userCenter) {
        // Returns the concrete FindFriendRepository typed only as IFindFriendRepository, so
        // callers depend only on the interface.
        return (IFindFriendRepository)(MossProxy.iS(new Object[]{findFriendApi, userCenter}, this, changeQuickRedirect, false, 4577, new Class[]{FindFriendApi.class, IUserCenter.class}, IFindFriendRepository.class) ? MossProxy.aD(new Object[]{findFriendApi, userCenter}, this, changeQuickRedirect, false, 4577, new Class[]{FindFriendApi.class, IUserCenter.class}, IFindFriendRepository.class) : new FindFriendRepository(findFriendApi, userCenter));
    }

    public ViewModel provideFindFriendViewModel(MembersInjector<FindFriendViewModel> membersInjector, FindFriendActivity activity) {
        // The result is typed as a plain ViewModel, so a caller must cast it to reach
        // FindFriendViewModel's own members.
        return MossProxy.iS(new Object[]{membersInjector, activity}, this, changeQuickRedirect, false, 4578, new Class[]{MembersInjector.class, FindFriendActivity.class}, ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[]{membersInjector, activity}, this, changeQuickRedirect, false, 4578, new Class[]{MembersInjector.class, FindFriendActivity.class}, ViewModel.class) : new FindFriendViewModel(membersInjector, activity);
    }
}
