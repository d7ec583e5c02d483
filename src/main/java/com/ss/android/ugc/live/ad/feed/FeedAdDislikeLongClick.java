/*
 * Long-click listener whose result comes from FeedAdViewHolder.onMediaLongClick, so the holder
 * decides whether the long press is consumed.
 */
package com.ss.android.ugc.live.ad.feed;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedAdDislikeLongClick implements View.OnLongClickListener {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdDislikeLongClick(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // Both branches yield the boolean Android expects: when MossProxy.iS returns true, the
        // Boolean from aD is unboxed; otherwise the value from onMediaLongClick is returned.
        return MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3636, new Class[]{View.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3636, new Class[]{View.class}, Boolean.TYPE)).booleanValue() : this.holder.onMediaLongClick(view);
    }
}
