/*
 * Long-click listener that delegates to FeedAdViewHolder.onViewLongClick and passes its boolean
 * straight back to the view.
 */
package com.ss.android.ugc.live.ad.feed;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedAdLongClickHandlerH implements View.OnLongClickListener {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdLongClickHandlerH(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // MossProxy.iS is checked first; when it returns true, the unboxed Boolean from
        // MossProxy.aD becomes the result and the holder is skipped.
        return MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3649, new Class[]{View.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3649, new Class[]{View.class}, Boolean.TYPE)).booleanValue() : this.holder.onViewLongClick(view);
    }
}
