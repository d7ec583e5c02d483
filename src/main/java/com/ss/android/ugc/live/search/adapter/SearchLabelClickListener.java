/*
 * Click listener that binds one Challenge to its SearchLabelViewHolder. On click it forwards the
 * Challenge and the clicked View to onHashtagClick, unless the MossProxy check diverts the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;

public final class SearchLabelClickListener implements View.OnClickListener {
    private final SearchLabelViewHolder viewHolder;
    private final Challenge labelItem;
    public static IMoss changeQuickRedirect;

    /**
     * Package-private, so only classes in this package create it. The Challenge is fixed at
     * construction, so each bound label needs its own listener.
     */
    SearchLabelClickListener(SearchLabelViewHolder viewHolder, Challenge labelItem) {
        this.viewHolder = viewHolder;
        this.labelItem = labelItem;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12724, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12724, new Class[]{View.class}, Void.TYPE);
        } else {
            this.viewHolder.onHashtagClick(this.labelItem, view);
        }
    }
}
