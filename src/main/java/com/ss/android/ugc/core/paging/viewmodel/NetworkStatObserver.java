/*
 * LiveData observer that PagingViewModel.register attaches to the listing's network-state
 * LiveData. Every NetworkStat it sees is re-posted into the view model's networkStatData.
 */
package com.ss.android.ugc.core.paging.viewmodel;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final PagingViewModel viewModel;

    NetworkStatObserver(PagingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object networkStat) {
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 1957, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 1957, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Routing through the view model instead of exposing the listing's LiveData lets UI
            // code keep observing the same object when register swaps listings.
            this.viewModel.postNetworkStat((NetworkStat) networkStat);
        }
    }
}
