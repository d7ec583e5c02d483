/*
 * Sends clicks to the LiveViewHolder's showUpdateGuidance with the clicked view. If MossProxy.iS
 * returns true for index 7944, MossProxy.aD receives the view and the holder is not called.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class LiveViewClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final LiveViewHolder holder;

    LiveViewClickListener(LiveViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7944, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7944, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.showUpdateGuidance(view);
        }
    }
}
