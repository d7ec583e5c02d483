/*
 * Observer that forwards every value it receives, unchanged, to onDiggSuccess on the
 * CommentItemViewHolder given at construction. Each change notification therefore lands in that
 * one holder.
 */
package com.ss.android.ugc.live.detail.comment.adapter;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentItemObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentItemViewHolder holder;

    CommentItemObserver(CommentItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5197, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5197, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The value's type is not checked here; interpreting it is left to onDiggSuccess.
            this.holder.onDiggSuccess(event);
        }
    }
}
