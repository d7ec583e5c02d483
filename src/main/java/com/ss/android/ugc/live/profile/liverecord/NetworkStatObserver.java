/*
 * LiveData observer that forwards each network state change to
 * LiveRecordFragment.handleNetworkStat, together with the rank flag fixed at construction.
 */
package com.ss.android.ugc.live.profile.liverecord;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    private final boolean withRank;
    public static IMoss changeQuickRedirect;

    NetworkStatObserver(boolean publicValue) {
        this.withRank = publicValue;
    }

    @Override
    public void onChanged(Object networkStat) {
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 11864, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 11864, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The value is cast to NetworkStat; a null value passes through and handleNetworkStat
            // ignores it.
            LiveRecordFragment.handleNetworkStat(this.withRank, (NetworkStat) networkStat);
        }
    }
}
