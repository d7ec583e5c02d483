/*
 * Click listener for a hashtag suggestion row. It keeps the holder and the SugResponse it was
 * built with, and on a tap it calls the holder's onItemClick with that item and the clicked view.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;

public final class HashTagClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final SugHashTagViewHolder holder;
    private final SugResponse item;

    /**
     * Both references are final, so the listener always reports the item that was bound when it
     * was built.
     */
    HashTagClickListener(SugHashTagViewHolder holder, SugResponse item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A true result from MossProxy.iS sends the call to MossProxy.aD and skips onItemClick.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 13062, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 13062, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.onItemClick(item, v);
        }
    }
}
