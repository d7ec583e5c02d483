/*
 * Forwards clicks on a visitor row to VisitorViewHolder.onVisitorClick; initViews installs it on
 * the whole item view.
 */
package com.ss.android.ugc.live.profile.liverecord.viewholder;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VisitorClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * Strong reference back to the holder, which is kept for as long as the item view holds this
     * listener.
     */
    private final VisitorViewHolder holder;

    VisitorClickListener(VisitorViewHolder visitorViewHolder) {
        this.holder = visitorViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11892, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11892, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.onVisitorClick(view);
        }
    }
}
