/*
 * Lifecycle Observer bound at construction to one CommentMoreFragment, whose onChanged hands every
 * emitted value on to that fragment.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;

/**
 * Each emitted CommentItemWrapper goes to trackCommentShow. A value of another type fails the
 * cast with ClassCastException.
 */
public final class CommentStateObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentStateObserver(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it with the same value and this
        // body is skipped.
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5108, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5108, new Class[]{Object.class}, void.class);
            return;
        }
        // A null value passes through the cast and reaches trackCommentShow as null.
        fragment.trackCommentShow((CommentItemWrapper) t);
    }
}
