/*
 * Relays a click on a view to FollowViewHolder.onFollowClick along with the clicked view. When
 * MossProxy.iS claims the call first, MossProxy.aD receives the view instead and the holder is not
 * called.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowClickListener2 implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final FollowViewHolder holder;

    FollowClickListener2(FollowViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12687, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12687, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.onFollowClick(view);
        }
    }
}
