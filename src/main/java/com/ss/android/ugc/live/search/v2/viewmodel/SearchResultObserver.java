/*
 * Forwards each position value emitted by a LiveData to SearchResultViewModel.updatePosition,
 * unless MossProxy.iS chooses to hand the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SearchResultObserver implements Observer {
    public static IMoss changeQuickRedirect;

    private final SearchResultViewModel viewModel;

    SearchResultObserver(SearchResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object pos) {
        if (MossProxy.iS(new Object[]{pos}, this, changeQuickRedirect, false, 13643, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{pos}, this, changeQuickRedirect, false, 13643, new Class[]{Object.class},
                    void.class);
        } else {
            // The cast assumes the observed LiveData carries Integer values; a null value passes
            // through the cast as null.
            viewModel.updatePosition((Integer) pos);
        }
    }
}
