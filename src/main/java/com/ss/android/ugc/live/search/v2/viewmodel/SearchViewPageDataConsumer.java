/*
 * Rx success callback for SearchViewModelV2.fetchPageData that passes each ApiResponse2 to
 * onPageDataLoaded, unless MossProxy.iS reports a redirect to MossProxy.aD.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Consumer;

public final class SearchViewPageDataConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final SearchViewModelV2 viewModel;

    SearchViewPageDataConsumer(SearchViewModelV2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 13664, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 13664, new Class[]{Object.class},
                    void.class);
        } else {
            // onPageDataLoaded casts the response's data to SearchBannerTags, so a different
            // payload type fails there rather than here.
            viewModel.onPageDataLoaded((ApiResponse2) o);
        }
    }
}
