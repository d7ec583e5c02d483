/*
 * Forwards each value from the feed view model's network status to
 * ProfilePublishFragment.onNetworkStat, casting it to NetworkStat on the way. The fragment creates
 * one of these per view model in createDataViewModel.
 */
package com.ss.android.ugc.live.profile.publish;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final ProfilePublishFragment fragment;

    NetworkStatObserver(ProfilePublishFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // android.arch.lifecycle.Observer
    public void onChanged(Object networkStat) {
        // When MossProxy.iS returns true, MossProxy.aD handles the call and the forward below is
        // skipped.
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 12006, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 12006, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.fragment.onNetworkStat((NetworkStat) networkStat);
    }
}
