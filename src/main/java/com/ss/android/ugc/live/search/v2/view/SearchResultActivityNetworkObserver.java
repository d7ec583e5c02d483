/*
 * LiveData Observer that forwards each network status change to the SearchResultActivityV2 it was
 * created for, through onNetworkStateChanged.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class SearchResultActivityNetworkObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final SearchResultActivityV2 activity;

    SearchResultActivityNetworkObserver(SearchResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The value is cast to NetworkStat, so a value of another type throws ClassCastException;
        // a MossProxy redirect replaces the forward entirely.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13552, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13552, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onNetworkStateChanged(((NetworkStat) value));
        }
    }
}
