/*
 * Click listener that forwards every click, with its view, to the fragment's onFollowClick.
 */
package com.ss.android.ugc.live.detail.comment;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentMoreClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentMoreClickListener(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it with the same view and this
        // body is skipped.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5109, new Class[]{View.class}, void.class)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5109, new Class[]{View.class}, void.class);
            return;
        }
        // The clicked view is passed through unchanged to the fragment.
        fragment.onFollowClick(v);
    }
}
