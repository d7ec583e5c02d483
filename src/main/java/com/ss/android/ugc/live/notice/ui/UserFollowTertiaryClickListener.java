/*
 * Click listener holding one UserFollowViewHolder and forwarding each click, with the clicked
 * view, to its onFollowClick; it differs from the other row listeners only in the handler it
 * calls.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UserFollowTertiaryClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final UserFollowViewHolder viewHolder;

    UserFollowTertiaryClickListener(UserFollowViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Unless MossProxy.iS returns true, the click reaches the view holder.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10929, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10929, new Class[]{View.class}, Void.TYPE);
        } else {
            this.viewHolder.onFollowClick(v);
        }
    }
}
