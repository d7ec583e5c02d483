/*
 * Paged view model for search tag results. After its injector sets userCenter and repository,
 * start asks the repository for a listing from the given start value and history flag and
 * registers it with PagingViewModel, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;

import dagger.MembersInjector;

public class SearchTagFragmentViewModel extends PagingViewModel<SearchResultItem> {
    public static IMoss changeQuickRedirect;

    /**
     * Both fields are package-private and stay null until the constructor's injector call assigns
     * them.
     */
    IUserCenter userCenter;
    SearchTagFragmentRepository repository;

    public SearchTagFragmentViewModel(MembersInjector<SearchTagFragmentViewModel> binder) {
        binder.injectMembers(this);
    }

    public void start(int start, boolean fromHistory) {
        if (MossProxy.iS(new Object[]{new Integer(start), new Byte(fromHistory ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 13647, new Class[]{int.class, boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(start), new Byte(fromHistory ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 13647, new Class[]{int.class, boolean.class}, void.class);
        } else {
            register(repository.start(start, fromHistory));
        }
    }
}
