/*
 * Click listener for a SearchResultUserShowItemViewHolder. On click it forwards the clicked View
 * to onProfileClicked rather than onAvatarClicked, unless the MossProxy check diverts the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SearchResultUserShowItemSecondaryClickListener implements View.OnClickListener {
    private final SearchResultUserShowItemViewHolder viewHolder;
    public static IMoss changeQuickRedirect;

    /**
     * Package-private. Its only state is the holder, so one instance can be attached to several
     * views.
     */
    SearchResultUserShowItemSecondaryClickListener(SearchResultUserShowItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12849, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12849, new Class[]{View.class}, Void.TYPE);
        } else {
            this.viewHolder.onProfileClicked(view);
        }
    }
}
