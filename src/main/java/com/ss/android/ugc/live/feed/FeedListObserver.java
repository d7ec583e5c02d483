/*
 * When the observed LiveData emits a new list, hands it as a raw List to
 * BaseFeedFragment.preloadCovers; no element type is checked here, so the fragment method receives
 * whatever the list holds.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class FeedListObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final BaseFeedFragment fragment;

    FeedListObserver(BaseFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 7738, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 7738, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.fragment.preloadCovers((List) list);
    }
}
