/*
 * Adapts CommentRepositoryImpl.onReplyDeleted to the RxJava Consumer interface so it can be handed
 * to a subscribe or doOnNext call. The single shared INSTANCE is created once, and the private
 * constructor stops other instances from being made.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton consumer. It passes every value it receives to
 * CommentRepositoryImpl.onReplyDeleted and does nothing else itself.
 */
public final class CommentConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new CommentConsumer();

    @Override
    public void accept(Object value) {
        // When MossProxy.iS returns true, the value goes to MossProxy.aD instead, and
        // onReplyDeleted is not called for it.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5294, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5294, new Class[]{Object.class}, Void.TYPE);
        } else {
            CommentRepositoryImpl.onReplyDeleted(value);
        }
    }

    private CommentConsumer() {
    }
}
