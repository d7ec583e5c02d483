/*
 * Global-layout listener that delegates every layout pass of the observed view tree to the
 * fragment's handleGlobalLayout.
 */
package com.ss.android.ugc.live.detail.comment;

import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentLayoutListener(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it and this body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5110, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5110, new Class[0], void.class);
            return;
        }
        // Runs on each layout pass of the observed tree, so handleGlobalLayout may be called many
        // times.
        fragment.handleGlobalLayout();
    }
}
