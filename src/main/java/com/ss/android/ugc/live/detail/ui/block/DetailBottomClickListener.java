/*
 * Forwards each click to onDownloadClick on the DetailBottomActionBlock given at construction.
 * When MossProxy.iS returns true for the call, MossProxy.aD runs with the same arguments instead
 * and the block method is skipped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DetailBottomClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    DetailBottomClickListener(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5765, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5765, new Class[]{View.class}, Void.TYPE);
        } else {
            block.onDownloadClick(view);
        }
    }
}
