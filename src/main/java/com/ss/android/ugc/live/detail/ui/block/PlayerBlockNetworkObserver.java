/*
 * Android lifecycle Observer that forwards each LiveData change, cast to NetworkStat, to the
 * captured DetailPlayerBlock's onNetworkStateChanged.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class PlayerBlockNetworkObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockNetworkObserver(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void onChanged(Object value) {
        // When MossProxy.iS accepts the call, MossProxy.aD handles it and the block is not
        // notified.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6170, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6170, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null value passes the cast and reaches onNetworkStateChanged; any other type
            // throws ClassCastException.
            this.block.onNetworkStateChanged((NetworkStat) value);
        }
    }
}
