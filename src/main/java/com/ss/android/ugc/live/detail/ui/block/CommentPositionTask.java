/*
 * A Runnable that scrolls one comment block to a comment index fixed when the task is built.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentPositionTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailCommentViewBlock block;
    /**
     * Captured at construction, not read at run time. For example, a task built with 3 scrolls to
     * 3 on every run, even if the list changed in between.
     */
    private final int position;

    CommentPositionTask(DetailCommentViewBlock block, int position) {
        this.block = block;
        this.position = position;
    }

    @Override
    public void run() {
        // When iS returns true, aD runs and no scroll happens.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6050, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6050, new Class[0], void.class);
        } else {
            block.scrollToCommentPosition(position);
        }
    }
}
