/*
 * Sends a click on a view to SearchHashtagViewHolder.onItemClick with that view. When MossProxy.iS
 * claims the call, MossProxy.aD handles the view and the holder is not called.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class HashtagClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final SearchHashtagViewHolder holder;

    HashtagClickListener(SearchHashtagViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12716, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12716, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.onItemClick(view);
        }
    }
}
