/*
 * Passes each FeedItem published by the view model's feedItem LiveData to
 * DetailFragment.updateVisibilityForItem, so the page that matches becomes visible and the other
 * pages become hidden. MossProxy.aD takes the call instead when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.detail.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

public final class FeedItemObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailFragment fragment;

    FeedItemObserver(DetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(Object it) {
        if (MossProxy.iS(new Object[]{it}, this, changeQuickRedirect, false, 5622, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{it}, this, changeQuickRedirect, false, 5622, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.updateVisibilityForItem((FeedItem)it);
        }
    }
}
