/*
 * Observes a lifecycle-aware source of NetworkStat values and forwards each change to
 * FeedRepository.onNetworkStatChanged. onChanged runs for every update the observed source
 * dispatches, unless MossProxy.iS diverts it to MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements android.arch.lifecycle.Observer {
    public static IMoss changeQuickRedirect;
    private final FeedRepository repository;

    NetworkStatObserver(FeedRepository feedRepository) {
        this.repository = feedRepository;
    }

    @Override
    public void onChanged(Object networkStat) {
        // With iS true, aD receives the value and the repository is not notified.
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 8547, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 8547, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // A null update reaches the repository as null, because casting null does not throw;
            // any other non-NetworkStat type throws ClassCastException.
            this.repository.onNetworkStatChanged((NetworkStat) networkStat);
        }
    }
}
