/*
 * Same binding as the first-page loader, but each request goes to loadMoreComments instead of
 * loadComments. flag, itemId and userId are final per instance, so changing any of them takes a
 * new loader. When MossProxy.iS reports true, MossProxy.aD's Observable is returned in place of
 * the direct call.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;

import io.reactivex.Observable;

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
    public Observable createObservable(boolean isPullDown, Long offset, int count) {
        // As in the first-page loader, isPullDown becomes Byte 1 or 0 only for the redirect check.
        // offset and count pass through untouched.
        return MossProxy.iS(new Object[]{new Byte(isPullDown ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 5289, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(isPullDown ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 5289, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : callbacks.loadMoreComments(flag, itemId, userId, isPullDown, offset, count);
    }
}
