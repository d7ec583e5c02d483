/*
 * Serves the CommentRemoteDataSource operations from the on-device cache held by
 * CommentCacheManager. Past the MossProxy.iS check, each public method wraps a small
 * ObservableOnSubscribe in Observable.create. On subscription, that object calls back into one of
 * the package-private save, delete or query helpers here. Each helper does the cache work and then
 * signals the emitter with one onNext and onComplete, or with onError if anything throws. Comments
 * saved locally come from buildComment or buildReplyComment and are flagged local, and likeReply
 * has no local form.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.detail.comment.database.CommentCacheManager;
import com.ss.android.ugc.live.detail.comment.model.CommentBundle;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class LocalCommentDataSource implements CommentRemoteDataSource {
    public static IMoss changeQuickRedirect;
    /**
     * Passed to CommentCacheManager.getInstance on every cache call; the manager is looked up
     * again each time rather than kept in a field.
     */
    private Context context;

    public LocalCommentDataSource(Context context) {
        this.context = context;
    }

    /**
     * Throws ApiServerException with code 80014 and the comment_empty string as its prompt when
     * TextUtils.isEmpty(text) is true, that is, for null or "". Callers run it inside a try block,
     * so the error reaches the subscriber through onError.
     */
    private void checkTextNotEmpty(String text) throws ApiServerException {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 5303, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 5303, new Class[]{String.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(text)) {
            ApiServerException ex = new ApiServerException(80014);
            ex.setPrompt(AppContextHolder.getString(R.string.comment_empty));
            throw ex;
        }
    }

    /**
     * Runs on subscription to publishComment. It validates the text, builds a local comment,
     * inserts it with insertComment, then emits that same object once and completes. Validating
     * first keeps empty text out of the cache. Emitting only after the insert returns means a
     * subscriber never receives a comment whose insert threw.
     */
    final void saveLocalComment(String text, long itemId, String textExtra, ObservableEmitter<Object> emitter) {
        if (MossProxy.iS(new Object[]{text, new Long(itemId), textExtra, emitter}, this, changeQuickRedirect, false, 5308, new Class[]{String.class, Long.TYPE, String.class, ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, new Long(itemId), textExtra, emitter}, this, changeQuickRedirect, false, 5308, new Class[]{String.class, Long.TYPE, String.class, ObservableEmitter.class}, Void.TYPE);
            return;
        }
        try {
            checkTextNotEmpty(text);
            ItemComment localComment = buildComment(itemId, text, textExtra);
            CommentCacheManager.getInstance(this.context).insertComment(localComment);
            emitter.onNext(localComment);
            emitter.onComplete();
        } catch (Exception e) {
            // Any exception, whether from checkTextNotEmpty, buildComment or the insert, ends the
            // stream through onError instead of escaping subscribe.
            emitter.onError(e);
        }
    }

    /**
     * Same sequence as saveLocalComment, but for a reply: it builds with buildReplyComment and
     * stores with insertCommentDetail. The commentId argument becomes the reply's replyId, which
     * links it to its parent comment.
     */
    final void saveLocalReply(String text, long itemId, long commentId, ObservableEmitter<Object> emitter) {
        if (MossProxy.iS(new Object[]{text, new Long(itemId), new Long(commentId), emitter}, this, changeQuickRedirect, false, 5307, new Class[]{String.class, Long.TYPE, Long.TYPE, ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, new Long(itemId), new Long(commentId), emitter}, this, changeQuickRedirect, false, 5307, new Class[]{String.class, Long.TYPE, Long.TYPE, ObservableEmitter.class}, Void.TYPE);
            return;
        }
        try {
            checkTextNotEmpty(text);
            ItemComment localComment = buildReplyComment(itemId, commentId, text);
            CommentCacheManager.getInstance(this.context).insertCommentDetail(localComment);
            emitter.onNext(localComment);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Builds the local reply object. It is identical to buildComment except that replyId is set to
     * the parent commentId.
     */
    private ItemComment buildReplyComment(final long itemId, final long commentId, String text) {
        if (MossProxy.iS(new Object[]{new Long(itemId), new Long(commentId), text}, this, changeQuickRedirect, false, 5302, new Class[]{Long.TYPE, Long.TYPE, String.class}, ItemComment.class)) {
            return (ItemComment) MossProxy.aD(new Object[]{new Long(itemId), new Long(commentId), text}, this, changeQuickRedirect, false, 5302, new Class[]{Long.TYPE, Long.TYPE, String.class}, ItemComment.class);
        }
        // The id is the current time in whole seconds, found by integer division, and the same
        // value is used as the create time; for example, 12,345 ms gives 12.
        long tmpId = System.currentTimeMillis() / 1000;

        // The user center is asked for twice. If provideIUserCenter returns null, user stays null
        // and that null is what User.from receives.
        User2 user = DependencyHolder.combinationGraph().provideIUserCenter() == null ? null : DependencyHolder.combinationGraph().provideIUserCenter().currentUser();
        ItemComment commentTmp = new ItemComment();
        // commentType 1, status 1 and the local flag are set the same way on every comment built
        // here and in buildComment.
        commentTmp.setCommentType(1);
        commentTmp.setId(tmpId);
        commentTmp.setItemId(itemId);
        commentTmp.setReplyId(commentId);
        commentTmp.setText(text);
        commentTmp.setCreateTime(tmpId);
        commentTmp.setStatus(1);
        commentTmp.setUser(User.from(user));
        commentTmp.setLocal(true);
        return commentTmp;
    }

    /**
     * Builds the local top-level comment with the fields buildReplyComment sets, except replyId.
     */
    private ItemComment buildComment(final long itemId, String text, String textExtra) {
        if (MossProxy.iS(new Object[]{new Long(itemId), text, textExtra}, this, changeQuickRedirect, false, 5301, new Class[]{Long.TYPE, String.class, String.class}, ItemComment.class)) {
            return (ItemComment) MossProxy.aD(new Object[]{new Long(itemId), text, textExtra}, this, changeQuickRedirect, false, 5301, new Class[]{Long.TYPE, String.class, String.class}, ItemComment.class);
        }
        // Uses the same seconds-based value for both the id and the create time as
        // buildReplyComment.
        long tmpId = System.currentTimeMillis() / 1000;

        User2 user = DependencyHolder.combinationGraph().provideIUserCenter() == null ? null : DependencyHolder.combinationGraph().provideIUserCenter().currentUser();
        ItemComment commentTmp = new ItemComment();
        commentTmp.setCommentType(1);
        commentTmp.setId(tmpId);
        commentTmp.setItemId(itemId);
        commentTmp.setText(text);
        commentTmp.setCreateTime(tmpId);
        commentTmp.setStatus(1);
        commentTmp.setUser(User.from(user));
        commentTmp.setLocal(true);
        return commentTmp;
    }

    /**
     * Runs on subscription to deleteComment and emits an Integer: the result of
     * deleteComment(commentId) plus, only when replyId is non-null, the result of
     * deleteCommentDetail(commentId, replyId). For example, results 1 and 1 give 2, and a null
     * replyId with result 0 gives 0.
     */
    final void deleteLocalComment(long commentId, Long replyId, ObservableEmitter<Object> emitter) {
        if (MossProxy.iS(new Object[]{new Long(commentId), replyId, emitter}, this, changeQuickRedirect, false, 5304, new Class[]{Long.TYPE, Long.class, ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(commentId), replyId, emitter}, this, changeQuickRedirect, false, 5304, new Class[]{Long.TYPE, Long.class, ObservableEmitter.class}, Void.TYPE);
            return;
        }
        // count is emitted only after both calls return. If either call throws, onNext is skipped
        // and onError is sent, so a partial total is never emitted.
        int count = 0;
        try {
            count = 0 + CommentCacheManager.getInstance(this.context).deleteComment(commentId);
            if (replyId != null) {
                count += CommentCacheManager.getInstance(this.context).deleteCommentDetail(commentId, replyId.longValue());
            }
            emitter.onNext(Integer.valueOf(count));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Runs on subscription to queryMoreComment. It reads the detail list and the parent comment
     * for commentId into one CommentBundle. CacheExtra.total is set to the list size, or 0 when
     * the list is null. hasMore is false because the whole stored list goes out in this single
     * emission.
     */
    final void queryLocalCommentDetails(long commentId, ObservableEmitter<Pair<CommentBundle, CacheExtra>> emitter) {
        if (MossProxy.iS(new Object[]{new Long(commentId), emitter}, this, changeQuickRedirect, false, 5305, new Class[]{Long.TYPE, ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(commentId), emitter}, this, changeQuickRedirect, false, 5305, new Class[]{Long.TYPE, ObservableEmitter.class}, Void.TYPE);
            return;
        }
        try {
            CommentBundle commentBundle = new CommentBundle();
            List<ItemComment> comments = CommentCacheManager.getInstance(this.context).getCommentDetails(commentId);
            commentBundle.setComments(comments);
            commentBundle.setOriginComment(CommentCacheManager.getInstance(this.context).getComment(commentId));
            CacheExtra cacheExtra = new CacheExtra();
            cacheExtra.total = comments == null ? 0 : comments.size();
            cacheExtra.hasMore = false;
            emitter.onNext(new Pair(commentBundle, cacheExtra));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Runs on subscription to queryComment. The cached comments for itemId are read only when
     * shouldFetch is 0. Any other value emits a CommentBundle with no comments set and a
     * CacheExtra whose total is left at its default. Either way hasMore is false, and exactly one
     * Pair is emitted before onComplete.
     */
    final void queryLocalComments(int shouldFetch, long itemId, ObservableEmitter<Pair<CommentBundle, CacheExtra>> emitter) {
        if (MossProxy.iS(new Object[]{new Integer(shouldFetch), new Long(itemId), emitter}, this, changeQuickRedirect, false, 5306, new Class[]{Integer.TYPE, Long.TYPE, ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(shouldFetch), new Long(itemId), emitter}, this, changeQuickRedirect, false, 5306, new Class[]{Integer.TYPE, Long.TYPE, ObservableEmitter.class}, Void.TYPE);
            return;
        }
        try {
            CommentBundle commentBundle = new CommentBundle();
            CacheExtra cacheExtra = new CacheExtra();
            if (shouldFetch == 0) {
                List<ItemComment> comments = CommentCacheManager.getInstance(this.context).getComments(itemId);
                commentBundle.setComments(comments);
                cacheExtra.total = comments == null ? 0 : comments.size();
            }
            cacheExtra.hasMore = false;
            emitter.onNext(new Pair(commentBundle, cacheExtra));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    @Override
    public Observable<Pair<CommentBundle, CacheExtra>> queryComment(final long itemId, int shouldFetch, int count, Long offset) {
        if (MossProxy.iS(new Object[]{new Long(itemId), new Integer(shouldFetch), new Integer(count), offset}, this, changeQuickRedirect, false, 5297, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Long.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(itemId), new Integer(shouldFetch), new Integer(count), offset}, this, changeQuickRedirect, false, 5297, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Long.class}, Observable.class);
        }
        // Nothing is read here. Observable.create calls the emitter's subscribe on each
        // subscription, so every subscriber triggers a fresh cache read.
        return Observable.create(new LocalCommentsEmitter(this, shouldFetch, itemId));
    }

    @Override
    public Observable<ItemComment> replyComment(final long itemId, final long commentId, Long replyId, String text, String textExtra) {
        if (MossProxy.iS(new Object[]{new Long(itemId), new Long(commentId), replyId, text, textExtra}, this, changeQuickRedirect, false, 5296, new Class[]{Long.TYPE, Long.TYPE, Long.class, String.class, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(itemId), new Long(commentId), replyId, text, textExtra}, this, changeQuickRedirect, false, 5296, new Class[]{Long.TYPE, Long.TYPE, Long.class, String.class, String.class}, Observable.class);
        }
        // LocalReplyEmitter receives text, itemId and commentId in that order; commentId becomes
        // the parent id of the stored reply.
        return Observable.create(new LocalReplyEmitter(this, text, itemId, commentId));
    }

    @Override
    public Observable<Pair<CommentBundle, CacheExtra>> queryMoreComment(final long commentId, int shouldFetch, int count, Long offset) {
        if (MossProxy.iS(new Object[]{new Long(commentId), new Integer(shouldFetch), new Integer(count), offset}, this, changeQuickRedirect, false, 5298, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Long.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(commentId), new Integer(shouldFetch), new Integer(count), offset}, this, changeQuickRedirect, false, 5298, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, Long.class}, Observable.class);
        }
        // The first argument names the parent comment whose stored detail list and origin comment
        // are returned.
        return Observable.create(new LocalMoreCommentsEmitter(this, commentId));
    }

    @Override
    public Observable<ItemComment> publishComment(final long itemId, String text, String textExtra) {
        if (MossProxy.iS(new Object[]{new Long(itemId), text, textExtra}, this, changeQuickRedirect, false, 5295, new Class[]{Long.TYPE, String.class, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(itemId), text, textExtra}, this, changeQuickRedirect, false, 5295, new Class[]{Long.TYPE, String.class, String.class}, Observable.class);
        }
        // Subscribers receive the same ItemComment instance that was inserted into the cache.
        return Observable.create(new LocalPublishEmitter(this, text, itemId, textExtra));
    }

    @Override
    public Observable<Object> deleteComment(final long commentId, long itemId, Long replyId) {
        if (MossProxy.iS(new Object[]{new Long(commentId), new Long(itemId), replyId}, this, changeQuickRedirect, false, 5299, new Class[]{Long.TYPE, Long.TYPE, Long.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(commentId), new Long(itemId), replyId}, this, changeQuickRedirect, false, 5299, new Class[]{Long.TYPE, Long.TYPE, Long.class}, Observable.class);
        }
        return Observable.create(new LocalDeleteEmitter(this, commentId, replyId));
    }

    @Override
    public Observable<CommentDiggInfo> likeReply(final long commentId, final int currentStatus, final Long replyId) {
        if (MossProxy.iS(new Object[]{new Long(commentId), new Integer(currentStatus), replyId}, this, changeQuickRedirect, false, 5300, new Class[]{Long.TYPE, Integer.TYPE, Long.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(commentId), new Integer(currentStatus), replyId}, this, changeQuickRedirect, false, 5300, new Class[]{Long.TYPE, Integer.TYPE, Long.class}, Observable.class);
        }
        // Any call that gets past the MossProxy.iS check throws here, before an Observable exists,
        // so callers must not send likes through this source.
        throw new RuntimeException("Local comment data source does not support like reply");
    }
}
