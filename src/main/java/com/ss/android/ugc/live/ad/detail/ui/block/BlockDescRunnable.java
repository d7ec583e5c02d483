/*
 * Runnable that calls updateContainerBottomMargin on the AdBottomVideoDescBlock it holds each time
 * it runs. When MossProxy.iS returns true, the call goes to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BlockDescRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AdBottomVideoDescBlock block;

    BlockDescRunnable(AdBottomVideoDescBlock block) {
        this.block = block;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3353, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3353, new Class[0], Void.TYPE);
        } else {
            block.updateContainerBottomMargin();
        }
    }
}
