/*
 * LiveData Observer that forwards each NetworkStat change to postNetWorkState on the
 * DetailListViewModel given at construction.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailListViewModel viewModel;

    NetworkStatObserver(DetailListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object networkStat) {
        // A redirect reported by MossProxy.iS sends the change to MossProxy.aD; LiveData calls
        // onChanged on the main thread, so postNetWorkState runs there.
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 6558, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 6558, new Class[]{Object.class},
                    void.class);
        } else {
            viewModel.postNetWorkState((NetworkStat) networkStat);
        }
    }
}
