/*
 * Declares the repository that comment screens work against. Current state is exposed as LiveData:
 * the item count, the current comment and reply, the origin comment, the reply count and the
 * getDanMuKuItem list. One-shot actions (publish, reply, like, delete) return Observables, and the
 * two list queries return a PagingList of CommentItemWrapper that carries its own paging state.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.arch.lifecycle.LiveData;

import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;

import java.util.List;

import io.reactivex.Observable;

public interface CommentRepository2 {
    Observable<Object> deleteReplyComment(long itemId, Long commentId, boolean consumeScore);

    LiveData<Integer> getCommentItemCount();

    LiveData<ItemComment> getCurrentComment();

    LiveData<ItemComment> getCurrentReply();

    LiveData<List<ItemComment>> getDanMuKuItem();

    LiveData<ItemComment> getOriginComment();

    LiveData<Integer> getReplyCount();

    Observable<CommentDiggInfo> likeReplyComment(long commentId, Long replyId, boolean isLike);

    /**
     * Takes mentions as a List of TextExtraStruct, unlike CommentRemoteDataSource.publishComment,
     * which takes a single String textExtra.
     */
    Observable<ItemComment> publishComment(long itemId, String content, List<TextExtraStruct> atExtras, boolean consumeScore);

    PagingList<CommentItemWrapper> queryComment(long itemId, Long orderBy, boolean asc);

    PagingList<CommentItemWrapper> queryReplayComment(long commentId, Long orderBy, boolean asc);

    Observable<ItemComment> replyReplayComment(long id, long replyId, Long itemId, String content, List<TextExtraStruct> extras, boolean consumeScore);
}
