/*
 * Click listener that forwards each tap to NotificationFoldedViewHolder.onFoldClicked with the
 * clicked view, using the holder it was built with. When MossProxy.iS returns true, MossProxy.aD
 * takes the view and onFoldClicked is not called.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class NotificationFoldedClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final NotificationFoldedViewHolder viewHolder;

    NotificationFoldedClickListener(NotificationFoldedViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10795, new Class[]{View.class}, Void.TYPE)) {
            this.viewHolder.onFoldClicked(view);
        } else {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10795, new Class[]{View.class}, Void.TYPE);
        }
    }
}
