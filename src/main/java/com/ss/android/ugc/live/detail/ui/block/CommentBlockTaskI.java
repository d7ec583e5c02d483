/*
 * A Runnable bound to one comment block that closes that block's dialog each time it runs.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentBlockTaskI implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance state; it is final, so a task always acts on the block it was built with.
     */
    private final DetailCommentViewBlock block;

    CommentBlockTaskI(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void run() {
        // A true check replaces closeDialog with the MossProxy.aD call.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], void.class);
        } else {
            // Nothing is returned, so the caller cannot tell which branch ran.
            block.closeDialog();
        }
    }
}
