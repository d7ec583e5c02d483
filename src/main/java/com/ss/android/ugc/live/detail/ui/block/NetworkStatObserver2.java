/*
 * A lifecycle Observer that passes each NetworkStat change to the comment block's
 * onNetworkStatChanged, unless the MossProxy check handles the change.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver2 implements Observer<NetworkStat> {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction; every network change this observer sees goes to this same block.
     */
    private final DetailCommentViewBlock block;

    NetworkStatObserver2(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(NetworkStat networkStat) {
        // The Class array lists Object rather than NetworkStat. When iS returns true, aD runs with
        // the same value and the block is not called.
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 6057, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 6057, new Class[]{Object.class},
                    void.class);
        } else {
            // The value is passed as delivered; a null change reaches the block as null.
            block.onNetworkStatChanged(networkStat);
        }
    }
}
