/*
 * Defers LocalCommentDataSource.saveLocalComment until subscription. The text, item id and extra
 * captured here are replayed on each subscribe, so every subscription validates the text, inserts
 * a new local comment into the cache and emits it. When MossProxy.iS returns true, MossProxy.aD
 * handles the emitter instead.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LocalPublishEmitter implements ObservableOnSubscribe<ItemComment> {
    public static IMoss changeQuickRedirect;
    private final LocalCommentDataSource repository;
    private final String text;
    private final long itemId;
    /**
     * Passed unchanged to saveLocalComment as its textExtra argument.
     */
    private final String extra;

    LocalPublishEmitter(LocalCommentDataSource localCommentDataSource, String text, long itemId, String textExtra) {
        this.repository = localCommentDataSource;
        this.text = text;
        this.itemId = itemId;
        this.extra = textExtra;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 5309, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 5309, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.repository.saveLocalComment(this.text, this.itemId, this.extra, emitter);
        }
    }
}
