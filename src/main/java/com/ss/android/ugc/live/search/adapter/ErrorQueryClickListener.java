/*
 * Forwards a click on a search-correction row to SearchCorrectViewHolder.onErrorQueryClick,
 * passing the FeedItem captured at construction and the clicked view. bindDoubleCorrectTip
 * installs it as the row's click listener.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

public final class ErrorQueryClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final SearchCorrectViewHolder holder;
    private final FeedItem feedItem;

    ErrorQueryClickListener(SearchCorrectViewHolder holder, FeedItem feedItem) {
        this.holder = holder;
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View view) {
        // When MossProxy.iS returns true for this call, MossProxy.aD handles it instead and the
        // holder is never called.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12876, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12876, new Class[]{View.class}, Void.TYPE);
        } else {
            this.holder.onErrorQueryClick(this.feedItem, view);
        }
    }
}
