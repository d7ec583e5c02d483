/*
 * Rx error callback for the suggestion request started by
 * SearchTipViewModel.startQuerySuggestWords; it passes each Throwable to onSuggestError unless
 * MossProxy redirects the call.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SearchTipErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final SearchTipViewModel viewModel;

    SearchTipErrorConsumer(SearchTipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 13660, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 13660, new Class[]{Object.class},
                    void.class);
        } else {
            // The cast holds because this consumer is subscribed only as the error handler, which
            // receives Throwable values.
            viewModel.onSuggestError((Throwable) o);
        }
    }
}
