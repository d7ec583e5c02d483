package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;

import io.reactivex.Observable;

/**
 * Same captured state as CommentFirstPageLoader, but each request goes to loadMoreComments for the
 * following pages.
 */
public final class CommentNextPageLoader implements ObservableFactory {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl callbacks;
    private final boolean flag;
    private final long itemId;
    private final Long userId;

    CommentNextPageLoader(CommentRepositoryImpl callbacks, boolean flag, long itemId, Long userId) {
        this.callbacks = callbacks;
        this.flag = flag;
        this.itemId = itemId;
        this.userId = userId;
    }

    @Override
    public Observable createObservable(boolean p1, Long p2, int p3) {
        // As in the first-page loader, p1 becomes Byte 1 or 0 only for the redirect check. p2 and
        // p3 pass through untouched.
        return MossProxy.iS(new Object[]{new Byte(p1 ? (byte) 1 : (byte) 0), p2, new Integer(p3)}, this, changeQuickRedirect, false, 5289, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(p1 ? (byte) 1 : (byte) 0), p2, new Integer(p3)}, this, changeQuickRedirect, false, 5289, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : callbacks.loadMoreComments(flag, itemId, userId, p1, p2, p3);
    }
}
