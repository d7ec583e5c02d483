/*
 * Click listener for a query suggestion row. It captures the holder, the SugResponse and the row
 * position, and forwards all three together with the tapped view to the holder's onSearchClick.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;

public final class SearchClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final SugSearchViewHolder holder;
    private final SugResponse item;
    /**
     * The position is copied at construction and never refreshed, so if the list shifts before the
     * tap it can differ from the holder's current adapter position.
     */
    private final int position;

    SearchClickListener(SugSearchViewHolder holder, SugResponse item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When MossProxy.iS returns true, MossProxy.aD handles the tap and onSearchClick is not
        // reached.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 13067, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 13067, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.onSearchClick(item, position, v);
        }
    }
}
