/*
 * Lifecycle Observer that hands each emitted error to showActivityError on the fragment given at
 * construction.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentErrorObserver2 implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentErrorObserver2(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it instead and the body is
        // skipped.
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5104, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5104, new Class[]{Object.class}, void.class);
            return;
        }
        // A null value passes through the cast; any non-Throwable value throws ClassCastException.
        fragment.showActivityError((Throwable) t);
    }
}
