/*
 * Click handler created for each bound row. It keeps the view holder and the AtUserModel given at
 * bind time. Unless MossProxy redirects method 4277, it passes that model and the clicked view to
 * the holder's onItemClick, so a click reports the user the row showed when it was last bound.
 */
package com.ss.android.ugc.live.at.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.at.model.AtUserModel;

public final class AtFriendClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final AtFriendItemViewHolder holder;
    private final AtUserModel model;

    AtFriendClickListener(AtFriendItemViewHolder viewHolder, AtUserModel atUserModel) {
        this.holder = viewHolder;
        this.model = atUserModel;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 4277, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 4277, new Class[]{View.class}, Void.TYPE);
        } else {
            this.holder.onItemClick(this.model, view);
        }
    }
}
