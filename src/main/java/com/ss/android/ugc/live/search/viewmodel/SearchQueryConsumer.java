/*
 * Final step of the query pipeline built in the SearchViewModel constructor. Each non-empty query
 * that survives the 200 ms debounce arrives here on the main thread. It is passed to
 * SearchViewModel.searchRemote together with the repository captured at construction.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.repository.ISearchRepository;

import io.reactivex.functions.Consumer;

public final class SearchQueryConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ISearchRepository repository;
    private final SearchViewModel viewModel;

    SearchQueryConsumer(SearchViewModel viewModel, ISearchRepository repository) {
        this.viewModel = viewModel;
        this.repository = repository;
    }

    @Override
    public void accept(Object query) {
        if (MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 13678, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 13678, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The repository used here is the one stored when the pipeline was built; it is not
            // read again from the view model.
            this.viewModel.searchRemote(this.repository, (String) query);
        }
    }
}
