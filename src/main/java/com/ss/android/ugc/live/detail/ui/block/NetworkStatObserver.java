/*
 * Lifecycle Observer that casts each value to NetworkStat and passes it to onNetworkStatChanged on
 * the ErrorRetryBlock, so a value of another type throws ClassCastException. When MossProxy.iS
 * returns true, MossProxy.aD runs instead and the block is skipped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final ErrorRetryBlock block;

    NetworkStatObserver(ErrorRetryBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 5695, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 5695, new Class[]{Object.class}, Void.TYPE);
        } else {
            block.onNetworkStatChanged((NetworkStat) stat);
        }
    }
}
