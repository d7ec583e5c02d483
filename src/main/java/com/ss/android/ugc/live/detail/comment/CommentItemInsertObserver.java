/*
 * Lifecycle Observer that passes each emitted ItemComment to the fragment's onReplyTargetChanged,
 * using the fragment given at construction.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class CommentItemInsertObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentItemInsertObserver(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it with the same value and this
        // body is skipped.
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5107, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5107, new Class[]{Object.class}, void.class);
            return;
        }
        // A null value passes through the cast, while any non-ItemComment value throws
        // ClassCastException.
        fragment.onReplyTargetChanged((ItemComment) t);
    }
}
