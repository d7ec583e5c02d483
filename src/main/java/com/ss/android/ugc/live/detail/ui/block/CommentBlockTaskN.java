/*
 * A Runnable bound to one comment block that scrolls the block's comments to the top each time it
 * runs.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentBlockTaskN implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance state; it is final, so a task always acts on the block it was built with.
     */
    private final DetailCommentViewBlock block;

    CommentBlockTaskN(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void run() {
        // A true check replaces scrollToTop with the MossProxy.aD call.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6051, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6051, new Class[0], void.class);
        } else {
            // Takes no position argument; CommentPositionTask covers scrolling to a given index.
            block.scrollToTop();
        }
    }
}
