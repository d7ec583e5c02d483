/*
 * Click listener that ReportViewHolder.bind creates for one reason, so a tap forwards that exact
 * item and the clicked view to the holder's onReasonClicked.
 */
package com.ss.android.ugc.live.report.viewholders;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.report.model.ReportReason;

public final class ReportItemClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final ReportViewHolder holder;
    /**
     * This is fixed at construction; a rebound holder gets a new listener instead of reusing this
     * one with an old item.
     */
    private final ReportReason reasonItem;

    ReportItemClickListener(ReportViewHolder viewHolder, ReportReason reasonItem) {
        this.holder = viewHolder;
        this.reasonItem = reasonItem;
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 12425, new Class[] { View.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { v }, this, changeQuickRedirect, false, 12425, new Class[] { View.class }, Void.TYPE);
        } else {
            holder.onReasonClicked(reasonItem, v);
        }
    }
}
