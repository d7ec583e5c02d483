/*
 * Remote data source for comments: each interface method calls CommentApi, subscribes on the io
 * scheduler and maps the ApiResponse2 through one of the small Function classes in this package.
 * Publish and reply results get the current user when none is set, and are inserted into
 * CommentCacheManager before being emitted. Delete results remove the matching cache entry, while
 * query and like results are only unwrapped. The Function classes call back into the
 * package-private and static helpers here. All methods except extractLikeReply first ask
 * MossProxy.iS whether MossProxy.aD should supply the result instead.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.detail.comment.api.CommentApi;
import com.ss.android.ugc.live.detail.comment.database.CommentCacheManager;
import com.ss.android.ugc.live.detail.comment.model.CommentBundle;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 评论页面 网络数据请求模型
 */
public class CommentRepository implements CommentRemoteDataSource {
    /**
     * Static, so one value serves every instance; each MossProxy check in this class passes it
     * along with the call's arguments.
     */
    public static IMoss changeQuickRedirect;
    private CommentApi commentApi;
    private Context context;

    public CommentRepository(CommentApi commentApi, Application context) {
        this.commentApi = commentApi;
        this.context = context;
    }

    @Override
    public Observable<ItemComment> publishComment(long itemId, String text, String source) {
        // subscribeOn makes the API subscription happen on the io scheduler. InsertCommentMapper
        // then routes the response to persistComment, so the emitted ItemComment has already been
        // inserted into the cache.
        return MossProxy.iS(new Object[]{new Long(itemId), text, source}, this, changeQuickRedirect, false, 5314, new Class[]{Long.TYPE, String.class, String.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Long(itemId), text, source}, this, changeQuickRedirect, false, 5314, new Class[]{Long.TYPE, String.class, String.class}, Observable.class) : commentApi.publishComment(itemId, text, source).subscribeOn(Schedulers.io()).map(new InsertCommentMapper(this));
    }

    @Override
    public Observable<ItemComment> replyComment(long itemId, long replyId, Long commentId, String text, String
            source) {
        // Replies go through InsertCommentDetailMapper, so they reach insertCommentDetail rather
        // than insertComment. commentId is a boxed Long and is forwarded without a null check.
        return MossProxy.iS(new Object[]{new Long(itemId), new Long(replyId), commentId, text, source}, this, changeQuickRedirect, false, 5315, new Class[]{Long.TYPE, Long.TYPE, Long.class, String.class, String.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Long(itemId), new Long(replyId), commentId, text, source}, this, changeQuickRedirect, false, 5315, new Class[]{Long.TYPE, Long.TYPE, Long.class, String.class, String.class}, Observable.class) : commentApi.replyComment(replyId, commentId, text, source).subscribeOn(Schedulers.io()).map(new InsertCommentDetailMapper(this));
    }

    /**
     * Runs inside the map step of publishComment. A missing user is filled from the user center's
     * current user before caching, so the stored and emitted comment carry the same author. The
     * returned object is the same instance that was inserted.
     */
    final ItemComment persistComment(ApiResponse2 response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 5324, new Class[]{ApiResponse2.class}, ItemComment.class)) {
            return (ItemComment) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 5324, new Class[]{ApiResponse2.class}, ItemComment.class);
        }
        // Unchecked cast of the response data. Null data makes the next line throw
        // NullPointerException, which RxJava delivers as onError.
        ItemComment comment = (ItemComment) response.data;
        if (comment.getUser() == null) {
            comment.setUser(User.from(DependencyHolder.combinationGraph()
                    .provideIUserCenter().currentUser()));
        }
        CommentCacheManager.getInstance(context)
                .insertComment(comment);
        return comment;
    }

    /**
     * Same steps as persistComment, but the comment goes to insertCommentDetail; it is reached
     * from InsertCommentDetailMapper on replyComment results.
     */
    final ItemComment persistCommentDetail(ApiResponse2 response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 5323, new Class[]{ApiResponse2.class}, ItemComment.class)) {
            return (ItemComment) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 5323, new Class[]{ApiResponse2.class}, ItemComment.class);
        }
        ItemComment comment = (ItemComment) response.data;
        if (comment.getUser() == null) {
            comment.setUser(User.from(DependencyHolder.combinationGraph()
                    .provideIUserCenter().currentUser()));
        }
        CommentCacheManager.getInstance(context)
                .insertCommentDetail(comment);
        return comment;
    }

    /**
     * No cache write on this path: QueryCommentMapper only turns the response into a Pair of data
     * and extra.
     */
    @Override
    public Observable<Pair<CommentBundle, CacheExtra>> queryComment(long itemId, int offset, int count,
                                                           Long reqId) {
        return MossProxy.iS(new Object[]{new Long(itemId), new Integer(offset), new Integer(count), reqId}, this, changeQuickRedirect, false, 5316, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Long.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Long(itemId), new Integer(offset), new Integer(count), reqId}, this, changeQuickRedirect, false, 5316, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Long.class}, Observable.class) : commentApi.queryComment(itemId, offset, count, reqId).subscribeOn(Schedulers.io()).map(QueryCommentMapper.INSTANCE);
    }

    /**
     * Differs from queryComment in the API call and in using QueryMoreCommentMapper, whose
     * toMorePair builds the same Pair shape.
     */
    @Override
    public Observable<Pair<CommentBundle, CacheExtra>> queryMoreComment(long itemId, int offset, int count,
                                                               Long reqId) {
        return MossProxy.iS(new Object[]{new Long(itemId), new Integer(offset), new Integer(count), reqId}, this, changeQuickRedirect, false, 5317, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Long.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Long(itemId), new Integer(offset), new Integer(count), reqId}, this, changeQuickRedirect, false, 5317, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Long.class}, Observable.class) : commentApi.queryMoreComment(itemId, offset, count, reqId).subscribeOn(Schedulers.io()).map
                (QueryMoreCommentMapper.INSTANCE);
    }

    @Override
    public Observable<Object> deleteComment(long commentId, long itemId, Long replyId) {
        // DeleteCommentMapper captures replyId and commentId so the cleanup after the response
        // knows which cache entry to drop. An error from the API skips map, leaving the cache
        // unchanged.
        return MossProxy.iS(new Object[]{new Long(commentId), new Long(itemId), replyId}, this, changeQuickRedirect, false, 5318, new Class[]{Long.TYPE, Long.TYPE, Long.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Long(commentId), new Long(itemId), replyId}, this, changeQuickRedirect, false, 5318, new Class[]{Long.TYPE, Long.TYPE, Long.class}, Observable.class) : commentApi.deleteComment(commentId, itemId, replyId).subscribeOn(Schedulers.io()).map(new DeleteCommentMapper(this, replyId, commentId));
    }

    final Object deleteCommentResult(Long replyId, long commentId, ApiResponse2 response) {
        if (MossProxy.iS(new Object[]{replyId, new Long(commentId), response}, this, changeQuickRedirect, false, 5320, new Class[]{Long.class, Long.TYPE, ApiResponse2.class}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{replyId, new Long(commentId), response}, this, changeQuickRedirect, false, 5320, new Class[]{Long.class, Long.TYPE, ApiResponse2.class}, Object.class);
        }
        // replyId picks the cache call. With commentId 42 and replyId null, deleteComment(42)
        // runs; with replyId 7, deleteCommentDetail(42, 7) runs. The response data is then
        // returned as is.
        if (replyId == null) {
            {
                CommentCacheManager.getInstance(context).deleteComment(commentId);
            }
        } else {
            {
                CommentCacheManager.getInstance(context).deleteCommentDetail(commentId, replyId);
            }
        }
        return response.data;
    }

    @Override
    public Observable<CommentDiggInfo> likeReply(long itemId, int status, Long replyId) {
        // status and replyId are forwarded unchanged; LikeReplyMapper reduces the response to its
        // CommentDiggInfo with no cache step.
        return MossProxy.iS(new Object[]{new Long(itemId), new Integer(status), replyId}, this, changeQuickRedirect, false, 5319, new Class[]{Long.TYPE, Integer.TYPE, Long.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Long(itemId), new Integer(status), replyId}, this, changeQuickRedirect, false, 5319, new Class[]{Long.TYPE, Integer.TYPE, Long.class}, Observable.class) : commentApi.likeReply(itemId, status, replyId).subscribeOn(Schedulers.io()).map(LikeReplyMapper.INSTANCE);
    }

    /**
     * Plain cast with no MossProxy check. If data is null, RxJava's map rejects the null result
     * with a NullPointerException.
     */
    static final CommentDiggInfo extractLikeReply(ApiResponse2 response) {
        return (CommentDiggInfo) response.data;
    }

    static final Pair toMorePair(ApiResponse2 response) {
        // Static, so the MossProxy check passes null in place of this and true where instance
        // methods pass false. The Pair is built with raw types from data and extra.
        return MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 5321, new Class[]{ApiResponse2.class}, Pair.class) ? (Pair) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 5321, new Class[]{ApiResponse2.class}, Pair.class) : new Pair(response.data, response.extra);
    }

    static final Pair toCommentPair(ApiResponse2 response) {
        // Same body as toMorePair; only the MossProxy arguments differ, so both query paths emit
        // Pairs of identical shape.
        return MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 5322, new Class[]{ApiResponse2.class}, Pair.class) ? (Pair) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 5322, new Class[]{ApiResponse2.class}, Pair.class) : new Pair(response.data, response.extra);
    }
}
