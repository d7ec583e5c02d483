/*
 * Click listener that forwards each click, with its view, to onTitleClick of the
 * AdBottomVideoDescBlock it was built with. When MossProxy.iS returns true, the call goes to
 * MossProxy.aD instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BlockClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final AdBottomVideoDescBlock block;

    BlockClickListener(AdBottomVideoDescBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3355, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3355, new Class[]{View.class}, Void.TYPE);
        } else {
            block.onTitleClick(v);
        }
    }
}
