/*
 * Defers LocalCommentDataSource.deleteLocalComment until subscription. The comment id and optional
 * reply id are captured at construction and reused on each subscribe, so every subscription
 * repeats the cache deletes and emits its own count.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LocalDeleteEmitter implements ObservableOnSubscribe<Object> {
    public static IMoss changeQuickRedirect;
    private final LocalCommentDataSource repository;
    private final long commentId;
    /**
     * When null, only the comment entry is deleted; when non-null, the matching detail entry is
     * deleted as well, and its count is added.
     */
    private final Long replyId;

    LocalDeleteEmitter(LocalCommentDataSource localCommentDataSource, long commentId, Long replyId) {
        this.repository = localCommentDataSource;
        this.commentId = commentId;
        this.replyId = replyId;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 5313, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 5313, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.repository.deleteLocalComment(this.commentId, this.replyId, emitter);
        }
    }
}
