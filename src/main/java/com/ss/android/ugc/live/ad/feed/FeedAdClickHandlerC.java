/*
 * Routes an ordinary click, not a long press, to FeedAdViewHolder.onCoverLongClickAction together
 * with the clicked view.
 */
package com.ss.android.ugc.live.ad.feed;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedAdClickHandlerC implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdClickHandlerC(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // MossProxy.iS decides for each click whether MossProxy.aD replaces the body; the holder
        // sees the click only when it returns false.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3641, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3641, new Class[]{View.class}, Void.TYPE);
        } else {
            this.holder.onCoverLongClickAction(view);
        }
    }
}
