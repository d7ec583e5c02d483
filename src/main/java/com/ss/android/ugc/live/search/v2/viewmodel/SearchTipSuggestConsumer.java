/*
 * Rx success callback for the suggestion request started by
 * SearchTipViewModel.startQuerySuggestWords; each emitted ApiResponse goes to onSuggestWordsLoaded
 * unless MossProxy redirects it.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Consumer;

public final class SearchTipSuggestConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final SearchTipViewModel viewModel;

    SearchTipSuggestConsumer(SearchTipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 13659, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 13659, new Class[]{Object.class},
                    void.class);
        } else {
            // If this cast or the callback throws, RxJava's lambda subscriber ends the
            // subscription and delivers the exception to the error consumer.
            viewModel.onSuggestWordsLoaded((ApiResponse) o);
        }
    }
}
