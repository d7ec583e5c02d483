/*
 * Click listener that the empty-state holder creates on each bind with an author. It passes every
 * click on the follow view to that holder's dispatchClick, which forwards it to the listener
 * stored on the holder, if one is set.
 */
package com.ss.android.ugc.live.detail.comment.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final CommentEmptyViewHolder holder;

    FollowClickListener(CommentEmptyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5170, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5170, new Class[]{View.class}, Void.TYPE);
        } else {
            // Nothing is done with the view here; it is handed on unchanged.
            this.holder.dispatchClick(view);
        }
    }
}
