/*
 * Runnable bound to one DetailPlayerBlock that calls that block's onVisibleIfNotRendered each time
 * it runs.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PlayerBlockVisibleRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockVisibleRunnable(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void run() {
        // When MossProxy.iS accepts the call, MossProxy.aD runs instead and onVisibleIfNotRendered
        // is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6179, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6179, new Class[0], Void.TYPE);
        } else {
            this.block.onVisibleIfNotRendered();
        }
    }
}
