/*
 * Runnable that calls FeedAdViewHolder.initViews when run, so view setup can be posted or
 * scheduled rather than done inline.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedAdRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdRunnable(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        // With no arguments, an empty Object array and an empty Class array go to MossProxy.iS; a
        // true result runs MossProxy.aD and skips initViews.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3645, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3645, new Class[0], Void.TYPE);
        } else {
            this.holder.initViews();
        }
    }
}
