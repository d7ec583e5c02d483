/*
 * Defers LocalCommentDataSource.saveLocalReply until subscription. The text, item id and parent id
 * captured here are replayed on each subscribe, so every subscription validates the text, inserts
 * a new local reply into the cache and emits it. When MossProxy.iS returns true, MossProxy.aD
 * handles the emitter instead.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LocalReplyEmitter implements ObservableOnSubscribe<ItemComment> {
    public static IMoss changeQuickRedirect;
    private final LocalCommentDataSource repository;
    private final String text;
    private final long itemId;
    /**
     * Holds the parent comment id; saveLocalReply receives it as commentId and sets the stored
     * reply's replyId from it.
     */
    private final long replyId;

    LocalReplyEmitter(LocalCommentDataSource localCommentDataSource, String text, long itemId, long replyId) {
        this.repository = localCommentDataSource;
        this.text = text;
        this.itemId = itemId;
        this.replyId = replyId;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 5310, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 5310, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.repository.saveLocalReply(this.text, this.itemId, this.replyId, emitter);
        }
    }
}
