package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;

import io.reactivex.Observable;

/**
 * Fixes flag, itemId and userId for one list, and forwards the per-request paging arguments to
 * loadComments.
 */
public final class CommentFirstPageLoader implements ObservableFactory {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl callbacks;
    private final boolean flag;
    private final long itemId;
    private final Long userId;

    CommentFirstPageLoader(CommentRepositoryImpl callbacks, boolean flag, long itemId, Long userId) {
        this.callbacks = callbacks;
        this.flag = flag;
        this.itemId = itemId;
        this.userId = userId;
    }

    @Override
    public Observable createObservable(boolean p1, Long p2, int p3) {
        // For the redirect check, the boolean p1 is boxed as a Byte: true becomes 1 and false
        // becomes 0. The direct call passes p1 unchanged.
        return MossProxy.iS(new Object[]{new Byte(p1 ? (byte) 1 : (byte) 0), p2, new Integer(p3)}, this, changeQuickRedirect, false, 5288, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(p1 ? (byte) 1 : (byte) 0), p2, new Integer(p3)}, this, changeQuickRedirect, false, 5288, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : callbacks.loadComments(flag, itemId, userId, p1, p2, p3);
    }
}
