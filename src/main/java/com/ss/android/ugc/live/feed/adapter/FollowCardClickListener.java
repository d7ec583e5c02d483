/*
 * Routes a click on a view to the holder's onCoverClick. First, MossProxy.iS is asked with the
 * view, this listener, the shared changeQuickRedirect and index 8011; if it returns true,
 * MossProxy.aD receives the call and the holder is not reached.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowCardClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final VideoWithFollowCardViewHolder holder;

    FollowCardClickListener(VideoWithFollowCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8011, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8011, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.onCoverClick(view);
        }
    }
}
