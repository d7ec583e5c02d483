/*
 * A Runnable bound to one comment block that shows the comments on entry each time it runs.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentBlockTaskJ implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance state; it is final, so a task always acts on the block it was built with.
     */
    private final DetailCommentViewBlock block;

    CommentBlockTaskJ(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void run() {
        // A true check replaces showCommentOnEnter with the MossProxy.aD call.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6040, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6040, new Class[0], void.class);
        } else {
            // Called with no arguments, so anything it needs must already be on the block.
            block.showCommentOnEnter();
        }
    }
}
