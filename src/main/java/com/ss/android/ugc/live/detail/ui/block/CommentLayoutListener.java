package com.ss.android.ugc.live.detail.ui.block;

import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Global layout callbacks fire after every layout pass of the observed tree, so
 * checkKeyboardVisible runs repeatedly, not once.
 */
public final class CommentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static IMoss changeQuickRedirect;
    private final DetailCommentViewBlock commentViewBlock;

    CommentLayoutListener(DetailCommentViewBlock detailCommentViewBlock) {
        this.commentViewBlock = detailCommentViewBlock;
    }

    @Override
    public void onGlobalLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6009, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6009, new Class[0], Void.TYPE);
        } else {
            this.commentViewBlock.checkKeyboardVisible();
        }
    }
}
