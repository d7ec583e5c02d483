package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared Consumer that passes errors to onReplyDeleteError. Its input must be a Throwable,
 * or the cast throws.
 */
public final class ThrowableLogger implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5280, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5280, new Class[]{Object.class}, Void.TYPE);
        } else {
            CommentRepositoryImpl.onReplyDeleteError((Throwable) value);
        }
    }
}
