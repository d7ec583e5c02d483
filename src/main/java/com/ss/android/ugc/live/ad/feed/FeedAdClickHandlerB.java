/*
 * Lets the ad view holder receive dislike-close clicks through a separate listener object that
 * keeps only a reference to the holder.
 */
package com.ss.android.ugc.live.ad.feed;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Click listener that calls onDislikeCloseClick on the holder.
 */
public final class FeedAdClickHandlerB implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdClickHandlerB(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // If MossProxy.iS returns true for this listener and hook, MossProxy.aD handles the click
        // and onDislikeCloseClick never runs; otherwise the clicked view goes straight to the
        // holder.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3642, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3642, new Class[]{View.class}, Void.TYPE);
        } else {
            this.holder.onDislikeCloseClick(view);
        }
    }
}
