/*
 * Paging view model for a single search tag's item list. start has the injected repository build a
 * Listing for the tag and binds it through the PagingViewModel base class.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.search.model.SearchItem;
import com.ss.android.ugc.live.search.repository.SearchTagFragmentRepository;

import dagger.MembersInjector;

public class SearchTagFragmentViewModel extends PagingViewModel<SearchItem> {

    SearchTagFragmentRepository repository;
    IUserCenter userCenter;

    public SearchTagFragmentViewModel(MembersInjector<SearchTagFragmentViewModel> memberInjector) {
        memberInjector.injectMembers(this);
    }

    public void start(int tagId, boolean needRefresh) {
        super.bindListing(this.repository.start(tagId, needRefresh));
    }
}
