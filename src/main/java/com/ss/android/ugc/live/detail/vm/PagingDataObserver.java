/*
 * LiveData Observer that hands each PagingList it receives to observeListing on the captured
 * DetailListViewModel.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.PagingList;

public final class PagingDataObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailListViewModel viewModel;

    PagingDataObserver(DetailListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object pagingList) {
        // MossProxy.aD handles the change when MossProxy.iS reports a redirect; a null value still
        // reaches observeListing, since casting null succeeds.
        if (MossProxy.iS(new Object[]{pagingList}, this, changeQuickRedirect, false, 6557, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{pagingList}, this, changeQuickRedirect, false, 6557, new Class[]{Object.class},
                    void.class);
        } else {
            viewModel.observeListing((PagingList) pagingList);
        }
    }
}
