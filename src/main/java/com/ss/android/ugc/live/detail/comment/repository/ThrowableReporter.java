/*
 * accept returns nothing, so the call to onCommentDeleteError is its whole effect. When
 * MossProxy.iS reports true, the call goes to MossProxy.aD with Void.TYPE as the expected type,
 * and onCommentDeleteError is skipped. INSTANCE is created when the class loads, and the private
 * constructor allows no other instance.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared Consumer that passes errors to onCommentDeleteError. The input must be a
 * Throwable.
 */
public final class ThrowableReporter implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ThrowableReporter();

    private ThrowableReporter() {
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5286, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5286, new Class[]{Object.class}, Void.TYPE);
        } else {
            CommentRepositoryImpl.onCommentDeleteError((Throwable) value);
        }
    }
}
