/*
 * View.OnClickListener that passes the clicked view to AdBottomActionNewBlock.onCommentIconClick.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;
import android.view.View.OnClickListener;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AdBottomActionClickListener implements OnClickListener {
    public static IMoss changeQuickRedirect;
    private final AdBottomActionNewBlock block;

    AdBottomActionClickListener(AdBottomActionNewBlock adBottomActionNewBlock) {
        this.block = adBottomActionNewBlock;
    }

    @Override
    public void onClick(View view) {
        // When MossProxy.iS accepts the call, MossProxy.aD takes the view and the block's handler
        // is not run. Otherwise the same view object reaches onCommentIconClick.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3323, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3323, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.block.onCommentIconClick(view);
    }
}
