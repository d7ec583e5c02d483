/*
 * Singleton LiveData observer that LikeListFragment.createDataViewModel attaches to its data view
 * model's network status; each change is cast to NetworkStat and passed to
 * LikeListFragment.onNetworkStatChanged, which reports success or failure to TabErrorMonitor.
 */
package com.ss.android.ugc.live.profile.like;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    /**
     * With no instance fields, one shared instance serves every fragment that observes.
     */
    static final Observer INSTANCE = new NetworkStatObserver();

    private NetworkStatObserver() {
    }

    @Override
    public void onChanged(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 11829, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 11829, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        LikeListFragment.onNetworkStatChanged((NetworkStat) o);
    }
}
