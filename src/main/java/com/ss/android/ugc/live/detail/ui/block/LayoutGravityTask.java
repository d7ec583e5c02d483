/*
 * Runnable that CustomInfoBlock.onViewCreated posts to the view's queue. When it runs, it calls
 * alignToBottom to set the view's gravity in its FrameLayout parent to bottom.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class LayoutGravityTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final CustomInfoBlock block;

    LayoutGravityTask(CustomInfoBlock block) {
        this.block = block;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5683, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5683, new Class[0], Void.TYPE);
        } else {
            this.block.alignToBottom();
        }
    }
}
