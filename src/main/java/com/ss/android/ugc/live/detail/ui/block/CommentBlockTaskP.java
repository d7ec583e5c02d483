/*
 * A Runnable bound to one comment block that clears the block's reply target each time it runs.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentBlockTaskP implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance state; it is final, so a task always acts on the block it was built with.
     */
    private final DetailCommentViewBlock block;

    CommentBlockTaskP(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void run() {
        // A true check replaces clearReplyTarget with the MossProxy.aD call.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6054, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6054, new Class[0], void.class);
        } else {
            // Running the task more than once calls this each time, with no guard against repeats.
            block.clearReplyTarget();
        }
    }
}
