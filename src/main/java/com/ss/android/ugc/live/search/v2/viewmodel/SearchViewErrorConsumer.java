/*
 * Rx error callback for SearchViewModelV2.fetchPageData; each Throwable goes to onError, which
 * republishes it on the view model's error stream, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SearchViewErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final SearchViewModelV2 viewModel;

    SearchViewErrorConsumer(SearchViewModelV2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 13665, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 13665, new Class[]{Object.class},
                    void.class);
        } else {
            // The cast relies on this consumer being subscribed only as the error handler.
            viewModel.onError((Throwable) o);
        }
    }
}
