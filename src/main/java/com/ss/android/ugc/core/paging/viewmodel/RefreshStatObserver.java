/*
 * Copies the registered listing's refresh state into the view model's refreshStatData through
 * postRefreshStat. refresh() reads that copy and refuses to start while it shows loading.
 */
package com.ss.android.ugc.core.paging.viewmodel;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class RefreshStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final PagingViewModel viewModel;

    RefreshStatObserver(PagingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object networkStat) {
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 1958, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 1958, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The value lands in refreshStatData only when the main-thread dispatch of postValue
            // runs, not during this call.
            this.viewModel.postRefreshStat((NetworkStat) networkStat);
        }
    }
}
