/*
 * Adapts CommentRepositoryImpl.mergeDeletedReplies to an RxJava BiFunction for a stream step that
 * combines two results. The repository, the boolean flag and the id are fixed at construction, so
 * the combining step supplies only the two Pair values. The arguments are passed through in order:
 * commentPair first, then deletePair.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.BiFunction;

public final class CommentPairCombiner implements BiFunction {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl repository;
    private final boolean isReply;
    private final long id;

    CommentPairCombiner(CommentRepositoryImpl commentRepository, boolean isReplyPair, long detailId) {
        this.repository = commentRepository;
        this.isReply = isReplyPair;
        this.id = detailId;
    }

    @Override
    public Object apply(Object commentPair, Object deletePair) {
        // Both arguments are cast to android.util.Pair, so any other type throws
        // ClassCastException. When MossProxy.iS returns true, the call goes to MossProxy.aD and
        // mergeDeletedReplies is not reached.
        return (MossProxy.iS(new Object[]{commentPair, deletePair}, this, changeQuickRedirect, false, 5293, new Class[]{Object.class, Object.class}, Object.class)) ? (Object) MossProxy.aD(new Object[]{commentPair, deletePair}, this, changeQuickRedirect, false, 5293, new Class[]{Object.class, Object.class}, Object.class) : this.repository.mergeDeletedReplies(this.isReply, this.id, (Pair) commentPair, (Pair) deletePair);
    }
}
