/*
 * A click listener that passes the clicked view to the comment block's showDisallowToast, unless
 * the MossProxy check handles the click.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentViewClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction, so one listener serves one block.
     */
    private final DetailCommentViewBlock block;

    CommentViewClickListener(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(View v) {
        // When iS returns true, aD runs with the same view and showDisallowToast is skipped.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6038, new Class[]{View.class},
                void.class)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6038, new Class[]{View.class},
                    void.class);
        } else {
            // The view that was clicked is passed on unchanged.
            block.showDisallowToast(v);
        }
    }
}
