/*
 * Lifecycle observer that gives each network-status change to its fragment so the fragment can
 * update its refreshing state. The value is cast to NetworkStat, so any other type throws
 * ClassCastException.
 */
package com.ss.android.ugc.live.notice.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements android.arch.lifecycle.Observer {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction, and the only receiver of the updates.
     */
    private final FollowListFragment fragment;

    NetworkStatObserver(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 10723, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 10723, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        fragment.updateRefreshing((NetworkStat) o);
    }
}
