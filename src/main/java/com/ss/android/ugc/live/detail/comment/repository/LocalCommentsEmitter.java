/*
 * Holds the arguments of LocalCommentDataSource.queryComment until an Observable built from it is
 * subscribed. It then passes the emitter to queryLocalComments, which emits one Pair of
 * CommentBundle and CacheExtra and completes. When MossProxy.iS returns true, the emitter goes to
 * MossProxy.aD instead.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.live.detail.comment.model.CommentBundle;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LocalCommentsEmitter implements ObservableOnSubscribe<Pair<CommentBundle, CacheExtra>> {
    public static IMoss changeQuickRedirect;
    private final LocalCommentDataSource repository;
    /**
     * Holds the shouldFetch value; queryLocalComments reads the cache only when it is 0.
     */
    private final int type;
    private final long itemId;

    LocalCommentsEmitter(LocalCommentDataSource localCommentDataSource, int shouldFetch, long itemId) {
        this.repository = localCommentDataSource;
        this.type = shouldFetch;
        this.itemId = itemId;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 5311, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 5311, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.repository.queryLocalComments(this.type, this.itemId, emitter);
        }
    }
}
