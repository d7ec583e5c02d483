/*
 * Adapter callback that hands each FeedItem the user opens in detail straight to
 * BaseFeedFragment.dispatchEnterDetail on the fragment it was built with. The constructor is
 * package-private, so only code in this package can create it.
 */
package com.ss.android.ugc.live.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.adapter.ErrorReporter;

public final class FeedDetailEnterListener implements ErrorReporter.OnEnterDetailListener {
    public static IMoss changeQuickRedirect;
    private final BaseFeedFragment fragment;

    FeedDetailEnterListener(BaseFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterDetail(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7737, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7737, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        this.fragment.dispatchEnterDetail(feedItem);
    }
}
