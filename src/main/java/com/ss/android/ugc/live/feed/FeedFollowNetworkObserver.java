/*
 * Observer bridge that sends every NetworkStat emitted by the observed LiveData to
 * FeedFollowFragment.handleRecommendSuccess on the fragment captured in the constructor. The value
 * is cast without a check, so the source must emit NetworkStat or null.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class FeedFollowNetworkObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final FeedFollowFragment fragment;

    FeedFollowNetworkObserver(FeedFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object networkStat) {
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 7754, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 7754, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.fragment.handleRecommendSuccess((NetworkStat) networkStat);
    }
}
