/*
 * Observer that passes each network status it receives to updateLoadingStatus on the
 * SearchResultListFragment it was created with.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class SearchResultListNetworkObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final SearchResultListFragment fragment;

    SearchResultListNetworkObserver(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The value is cast to NetworkStat, so another type throws ClassCastException; a MossProxy
        // redirect skips the fragment update.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13603, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13603, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.updateLoadingStatus(((NetworkStat) value));
        }
    }
}
