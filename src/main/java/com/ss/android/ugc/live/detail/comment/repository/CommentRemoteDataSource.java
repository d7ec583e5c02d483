/*
 * Declares six comment operations as RxJava Observables: delete, like a reply, publish, reply, and
 * two queries that yield a CommentBundle paired with CacheExtra paging data.
 * LocalCommentDataSource implements it against the on-device comment cache.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.util.Pair;

import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.live.detail.comment.model.CommentBundle;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.Observable;

public interface CommentRemoteDataSource {
    /**
     * replyId is a boxed Long and may be null; LocalCommentDataSource then deletes only the
     * comment itself, not a detail entry.
     */
    Observable<Object> deleteComment(long id, long itemId, Long replyId);

    Observable<CommentDiggInfo> likeReply(long id, int digOperation, Long replyId);

    Observable<ItemComment> publishComment(long itemId, String text, String textExtra);

    /**
     * offset is a boxed Long, so a caller can pass null.
     */
    Observable<Pair<CommentBundle, CacheExtra>> queryComment(long itemId, int shouldFetch, int count, Long offset);

    Observable<Pair<CommentBundle, CacheExtra>> queryMoreComment(long id, int count, int replyPerComment, Long offset);

    Observable<ItemComment> replyComment(long id, long replyId, Long itemId, String text, String textExtra);
}
