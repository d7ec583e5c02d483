/*
 * Lifecycle-bound observer that HashTagFeedBlock.initFeed registers on the view model's network
 * state. Each change is cast to NetworkStat and handed to onNetworkStatChanged.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final HashTagFeedBlock block;

    NetworkStatObserver(HashTagFeedBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object change) {
        if (MossProxy.iS(new Object[]{change}, this, changeQuickRedirect, false, 9118, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{change}, this, changeQuickRedirect, false, 9118, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Only a LOADED value leads to any work in the block; every other state has no effect
        // there.
        block.onNetworkStatChanged((NetworkStat) change);
    }
}
