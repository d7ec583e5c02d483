/*
 * Supplies the contacts-friend screen's object chain. A FindFriendApi built by Retrofit feeds a
 * ContactsFriendRepository together with the user center, and that repository feeds a
 * ContactsFriendViewModel. The module keeps no state, and each method builds a new object per
 * call. Each method first checks MossProxy.iS and returns MossProxy.aD's result when that check is
 * true.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.repository.ContactsFriendRepository;
import com.ss.android.ugc.live.contacts.viewmodel.ContactsFriendViewModel;

public class ContactsFriendModule {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private, unlike the other two providers; Retrofit.create returns a generated
     * implementation of the FindFriendApi interface.
     */
    FindFriendApi provideFindFriendApi(Retrofit retrofit) {
        return (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 4507, new Class[]{Retrofit.class}, FindFriendApi.class) ? (FindFriendApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 4507, new Class[]{Retrofit.class}, FindFriendApi.class) : retrofit.create(FindFriendApi.class));
    }

    /**
     * Both dependencies go straight to the repository constructor; this method does not check
     * either one for null.
     */
    public ContactsFriendRepository provideContactsFriendRepository(FindFriendApi findFriendApi, IUserCenter iUserCenter) {
        return (MossProxy.iS(new Object[]{findFriendApi, iUserCenter}, this, changeQuickRedirect, false, 4508, new Class[]{FindFriendApi.class, IUserCenter.class}, ContactsFriendRepository.class) ? (ContactsFriendRepository) MossProxy.aD(new Object[]{findFriendApi, iUserCenter}, this, changeQuickRedirect, false, 4508, new Class[]{FindFriendApi.class, IUserCenter.class}, ContactsFriendRepository.class) : new ContactsFriendRepository(findFriendApi, iUserCenter));
    }

    /**
     * The declared return type is the base ViewModel, so callers see the ContactsFriendViewModel
     * only through that type unless they cast.
     */
    public ViewModel provideContactsFriendViewModel(ContactsFriendRepository contactsFriendRepository) {
        return (MossProxy.iS(new Object[]{contactsFriendRepository}, this, changeQuickRedirect, false, 4509, new Class[]{ContactsFriendRepository.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{contactsFriendRepository}, this, changeQuickRedirect, false, 4509, new Class[]{ContactsFriendRepository.class}, ViewModel.class) : new ContactsFriendViewModel(contactsFriendRepository));
    }
}
