/*
 * Defers LocalCommentDataSource.queryLocalCommentDetails until an Observable built from it is
 * subscribed. On each subscription it rereads the stored detail list and parent comment and emits
 * them as one Pair of CommentBundle and CacheExtra. When MossProxy.iS returns true, the call goes
 * to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.live.detail.comment.model.CommentBundle;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LocalMoreCommentsEmitter implements ObservableOnSubscribe<Pair<CommentBundle, CacheExtra>> {
    public static IMoss changeQuickRedirect;
    private final LocalCommentDataSource repository;
    /**
     * Holds the commentId given to the constructor and passes it to queryLocalCommentDetails as
     * the parent comment id.
     */
    private final long itemId;

    LocalMoreCommentsEmitter(LocalCommentDataSource localCommentDataSource, long commentId) {
        this.repository = localCommentDataSource;
        this.itemId = commentId;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 5312, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 5312, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.repository.queryLocalCommentDetails(this.itemId, emitter);
        }
    }
}
