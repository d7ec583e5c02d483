/*
 * Click listener that forwards any click on its view, with the clicked view, to
 * UserFollowViewHolder.onItemClick; it keeps no state besides the view holder.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UserFollowClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final UserFollowViewHolder viewHolder;

    UserFollowClickListener(UserFollowViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Unless MossProxy.iS returns true, the view holder handles the click.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10927, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10927, new Class[]{View.class}, Void.TYPE);
        } else {
            this.viewHolder.onItemClick(v);
        }
    }
}
