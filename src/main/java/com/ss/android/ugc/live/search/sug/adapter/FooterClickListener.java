/*
 * Click listener for the suggestion footer. It holds the SugFooterViewHolder and the query it was
 * given when built, and on each tap it passes that query and the tapped view to the holder's
 * onHintClick.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FooterClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final SugFooterViewHolder holder;
    private final String query;

    FooterClickListener(SugFooterViewHolder holder, String query) {
        this.holder = holder;
        this.query = query;
    }

    @Override
    public void onClick(View v) {
        // When MossProxy.iS returns true, the click is handed to MossProxy.aD and onHintClick is
        // not called for this tap.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 13054, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 13054, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.onHintClick(query, v);
        }
    }
}
