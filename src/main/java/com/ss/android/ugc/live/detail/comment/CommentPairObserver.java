/*
 * Lifecycle Observer that sends each emitted value to the fragment's trackCommentLikeResult,
 * holding the fragment passed at construction.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentPairObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentPairObserver(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it with the same value and this
        // body is skipped.
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5100, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5100, new Class[]{Object.class}, void.class);
            return;
        }
        // The emitted value must be an android.support.v4.util.Pair or null. Any other type fails this
        // cast with ClassCastException.
        fragment.trackCommentLikeResult((android.support.v4.util.Pair) t);
    }
}
