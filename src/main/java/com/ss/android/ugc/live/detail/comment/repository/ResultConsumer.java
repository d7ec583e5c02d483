package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared Consumer. Every value it receives is handed to onCommentDeleted, so it fits where a
 * subscriber must accept but discard results.
 */
public final class ResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ResultConsumer();

    private ResultConsumer() {
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5285, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5285, new Class[]{Object.class}, Void.TYPE);
        } else {
            CommentRepositoryImpl.onCommentDeleted(value);
        }
    }
}
