/*
 * Forwards each value emitted by an observed LiveData to PagingAdapter.onNetworkStatChanged as a
 * NetworkStat, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final PagingAdapter adapter;

    /**
     * Package-private, so only this package creates it.
     */
    NetworkStatObserver(PagingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 1811, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 1811, new Class[]{Object.class},
                    void.class);
        } else {
            // The cast requires NetworkStat values; any other type throws ClassCastException.
            adapter.onNetworkStatChanged((NetworkStat) value);
        }
    }
}
