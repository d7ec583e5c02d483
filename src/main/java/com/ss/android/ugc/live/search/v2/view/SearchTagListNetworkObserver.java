/*
 * Observer that passes each NetworkStat it sees to handleNetworkStat on the SearchTagListFragment
 * supplied at construction.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class SearchTagListNetworkObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final SearchTagListFragment fragment;

    SearchTagListNetworkObserver(SearchTagListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The value is cast to NetworkStat, so another type throws ClassCastException; a MossProxy
        // redirect skips the fragment call.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13631, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13631, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.handleNetworkStat(((NetworkStat) value));
        }
    }
}
