/*
 * Forwards each value emitted by an observed source to the SearchActivity's updateRefreshState.
 * The value is cast to NetworkStat first, so a value of any other type fails with
 * ClassCastException. The MossProxy check can replace this forwarding with its aD call.
 */
package com.ss.android.ugc.live.search;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class SearchStatusObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final SearchActivity activity;

    SearchStatusObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 12650, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 12650, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.updateRefreshState((NetworkStat) object);
        }
    }
}
