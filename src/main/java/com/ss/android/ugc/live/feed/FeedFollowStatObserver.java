/*
 * Passes every NetworkStat the observed LiveData emits to
 * FeedFollowFragment.updateRecommendRefreshing, casting the raw Object first. It keeps no state of
 * its own apart from the fragment.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class FeedFollowStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final FeedFollowFragment fragment;

    FeedFollowStatObserver(FeedFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 7755, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 7755, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.fragment.updateRecommendRefreshing((NetworkStat) stat);
    }
}
