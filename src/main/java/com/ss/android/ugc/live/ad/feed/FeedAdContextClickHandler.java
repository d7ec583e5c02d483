/*
 * Click listener that hands both a Context captured at construction and the clicked view to
 * FeedAdViewHolder.submitDislikeFeedback.
 */
package com.ss.android.ugc.live.ad.feed;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedAdContextClickHandler implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * Held for the listener's lifetime, so the Context stays reachable for as long as a view keeps
     * this listener.
     */
    private final Context context;
    private final FeedAdViewHolder holder;

    FeedAdContextClickHandler(FeedAdViewHolder feedAdViewHolder, Context context) {
        this.holder = feedAdViewHolder;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // When MossProxy.iS returns true, MossProxy.aD takes the call and no feedback is submitted
        // from here.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3643, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3643, new Class[]{View.class}, Void.TYPE);
        } else {
            this.holder.submitDislikeFeedback(this.context, view);
        }
    }
}
