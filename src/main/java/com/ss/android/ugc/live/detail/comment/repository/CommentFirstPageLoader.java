/*
 * Paging factory that binds a flag, an item id and a user id at construction. Each page request,
 * which supplies only isPullDown, offset and count, then becomes a call to loadComments on the
 * shared repository implementation. The returned Observable comes from that call unless
 * MossProxy.iS reports true, in which case MossProxy.aD supplies it. userId is a boxed Long and is
 * passed on as given, with no null check here.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;

import io.reactivex.Observable;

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
    public Observable createObservable(boolean isPullDown, Long offset, int count) {
        // For the redirect check, the boolean isPullDown is boxed as a Byte: true becomes 1 and false
        // becomes 0. The direct call passes isPullDown unchanged.
        return MossProxy.iS(new Object[]{new Byte(isPullDown ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 5288, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(isPullDown ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 5288, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : callbacks.loadComments(flag, itemId, userId, isPullDown, offset, count);
    }
}
