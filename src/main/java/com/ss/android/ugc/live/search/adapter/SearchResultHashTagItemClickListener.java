/*
 * Click listener bound to one SearchResultHashTagItemViewHolder. On click it passes the clicked
 * View to onItemClick, unless the MossProxy check diverts the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SearchResultHashTagItemClickListener implements View.OnClickListener {
    private final SearchResultHashTagItemViewHolder viewHolder;
    public static IMoss changeQuickRedirect;

    /**
     * Package-private. The holder is captured once and never changes, so the listener always
     * forwards to the holder it was built for.
     */
    SearchResultHashTagItemClickListener(SearchResultHashTagItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12791, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12791, new Class[]{View.class}, Void.TYPE);
        } else {
            this.viewHolder.onItemClick(view);
        }
    }
}
