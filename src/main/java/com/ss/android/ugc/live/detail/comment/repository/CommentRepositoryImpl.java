/*
 * Keeps an item's comments and replies: publish, reply, like and delete requests go to one of two
 * CommentRemoteDataSource instances chosen by the isDetail flag, are subscribed on the io
 * scheduler and are delivered on the Android main thread. Paged lists come from
 * CachedPagingController objects built over one shared commentCache, with loader objects that hold
 * this repository. loadComments and loadMoreComments request pages of 20 at an offset of pageIndex
 * times 20, and the merge and conversion methods pass page results to buildItems. buildItems turns
 * a CommentBundle into typed CommentItemWrapper rows and publishes counts and the origin, current
 * and reply comments through LiveData. pageIndex and postedCommentCount are shared across calls,
 * so a pull-down load resets the offset and later builds advance it.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.cache.SingleKeyListCache;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;
import com.ss.android.ugc.core.utils.JsonUtils;
import com.ss.android.ugc.live.detail.comment.model.CommentBundle;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CommentRepositoryImpl implements CommentRepository2 {
    /**
     * Passed with a fixed per-method number to each MossProxy check. When MossProxy.iS returns
     * true for that check, the method returns the cast result of MossProxy.aD with the same
     * arguments and skips its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The one cache shared by both paged queries: queryComment and queryReplayComment both hand it
     * to CachedPagingController under the key from SingleKeyListCache.key().
     */
    private ListCache<String, CommentItemWrapper> commentCache = new SingleKeyListCache<>();
    private MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    /**
     * Last count given to postCommentCount, kept apart from commentCount because postValue
     * delivers later on the main thread. addCommentCount adjusts from this field and does nothing
     * while it is still null.
     */
    private Integer postedCommentCount;
    private CommentRemoteDataSource commentService;
    private MutableLiveData<ItemComment> currentComment = new MutableLiveData<>();
    private MutableLiveData<ItemComment> currentReply = new MutableLiveData<>();
    private MutableLiveData<List<ItemComment>> danmakuItems = new MutableLiveData<>();
    /**
     * Page counter for server offsets. Loads request pageIndex * 20, a pull-down resets it to 0,
     * and each non-empty buildItems call increments it, so the next page starts 20 entries further
     * on.
     */
    private int pageIndex;
    private MutableLiveData<ItemComment> originComment = new MutableLiveData<>();
    private MutableLiveData<Integer> replyCount = new MutableLiveData<>();
    /**
     * Used when isDetail is true in publish, reply, like and delete calls. It is also the only
     * source for detail-mode loads and receives the deletes issued by both merge methods.
     */
    private CommentRemoteDataSource replyService;

    @Override
    public Observable<ItemComment> publishComment(long id, String text, List<TextExtraStruct> textExtraStructs, boolean isDetail) {
        if (MossProxy.iS(new Object[]{new Long(id), text, textExtraStructs, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5262, new Class[]{Long.TYPE, String.class, List.class, Boolean.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), text, textExtraStructs, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5262, new Class[]{Long.TYPE, String.class, List.class, Boolean.TYPE}, Observable.class);
        }
        // isDetail picks replyService, otherwise commentService; the text extras go to the server
        // as one JSON string.
        CommentRemoteDataSource commentRemoteDataSource = isDetail ? this.replyService : this.commentService;
        // The map through CommentSuccessHandler sits before observeOn, so it is not moved to the
        // main thread; only delivery to the subscriber is.
        return commentRemoteDataSource.publishComment(id, text, JsonUtils.toJSONString(textExtraStructs)).subscribeOn(Schedulers.io()).map(new CommentSuccessHandler(this)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> deleteReplyComment(long itemId, Long commentId, boolean isDetail) {
        long deleteId;
        Long replyId = null;
        if (MossProxy.iS(new Object[]{new Long(itemId), commentId, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5265, new Class[]{Long.TYPE, Long.class, Boolean.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(itemId), commentId, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5265, new Class[]{Long.TYPE, Long.class, Boolean.TYPE}, Observable.class);
        }
        // With no commentId, itemId itself is deleted and no reply id is sent. Otherwise commentId
        // is deleted and itemId goes along as reply id unless the two are equal: itemId 42 with
        // commentId 7 calls deleteComment(7, 7, 42), while 7 and 7 call deleteComment(7, 7, null).
        if (commentId == null) {
            deleteId = itemId;
        } else {
            deleteId = commentId.longValue();
            if (commentId.longValue() != itemId) {
                replyId = Long.valueOf(itemId);
            }
        }
        // DeleteCommentHandler is built with this repository and the original commentId, which may
        // be null, not with the computed deleteId.
        return (isDetail ? this.replyService : this.commentService).deleteComment(deleteId, deleteId, replyId).map(new DeleteCommentHandler(this, commentId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adjusts counters after a delete and returns data unchanged, so it can pass through a map
     * step. A non-null commentId lowers the origin comment's reply count in place and posts it to
     * replyCount, doing nothing if no origin comment is loaded; for example 5 becomes 4. A null
     * commentId lowers the comment count by one through addCommentCount.
     */
    final Object adjustCountAfterDelete(Long commentId, Object data) {
        if (MossProxy.iS(new Object[]{commentId, data}, this, changeQuickRedirect, false, 5275, new Class[]{Long.class, Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{commentId, data}, this, changeQuickRedirect, false, 5275, new Class[]{Long.class, Object.class}, Object.class);
        }
        if (commentId != null) {
            ItemComment originComment = this.originComment.getValue();
            if (originComment != null) {
                originComment.setReplyCount(originComment.getReplyCount() - 1);
                this.replyCount.postValue(Integer.valueOf(originComment.getReplyCount()));
            }
        } else {
            addCommentCount(-1);
        }
        return data;
    }

    @Override
    public PagingList<CommentItemWrapper> queryComment(long itemId, Long cursor, boolean isDetail) {
        if (MossProxy.iS(new Object[]{new Long(itemId), cursor, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5266, new Class[]{Long.TYPE, Long.class, Boolean.TYPE}, PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[]{new Long(itemId), cursor, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5266, new Class[]{Long.TYPE, Long.class, Boolean.TYPE}, PagingList.class);
        }
        // Page size 20 matches the 20-entry pages that loadComments and loadMoreComments request.
        // Prefetch 5 asks for more when access comes within 5 items of the loaded end, and with
        // placeholders off only loaded rows are counted.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(5).build();
        return new CachedPagingController<>().loadMoreCallback(new CommentFirstPageLoader(this, isDetail, itemId, cursor)).pageConfig(config).cacheKey(SingleKeyListCache.key()).cache(this.commentCache, new ReactiveCache<>()).build();
    }

    @Override
    public PagingList<CommentItemWrapper> queryReplayComment(long itemId, Long cursor, boolean isDetail) {
        if (MossProxy.iS(new Object[]{new Long(itemId), cursor, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5267, new Class[]{Long.TYPE, Long.class, Boolean.TYPE}, PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[]{new Long(itemId), cursor, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5267, new Class[]{Long.TYPE, Long.class, Boolean.TYPE}, PagingList.class);
        }
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(5).build();
        // Same paging setup, cache and key as queryComment; only the load callback differs,
        // CommentNextPageLoader instead of CommentFirstPageLoader.
        return new CachedPagingController<>().loadMoreCallback(new CommentNextPageLoader(this, isDetail, itemId, cursor)).pageConfig(config).cacheKey(SingleKeyListCache.key()).cache(this.commentCache, new ReactiveCache<>()).build();
    }

    @Override
    public Observable<ItemComment> replyReplayComment(long itemId, long commentId, Long replyId, String text, List<TextExtraStruct> textExtraStructs, boolean isDetail) {
        if (MossProxy.iS(new Object[]{new Long(itemId), new Long(commentId), replyId, text, textExtraStructs, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5263, new Class[]{Long.TYPE, Long.TYPE, Long.class, String.class, List.class, Boolean.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(itemId), new Long(commentId), replyId, text, textExtraStructs, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5263, new Class[]{Long.TYPE, Long.TYPE, Long.class, String.class, List.class, Boolean.TYPE}, Observable.class);
        }
        long targetId;
        // The target is replyId when given, else commentId. commentId goes along as reply-to id
        // only when replyId is set and differs from it. Example: commentId 5 with replyId 9 sends
        // target 9 and reply-to 5, while replyId null or 5 sends target 5 and no reply-to.
        if (replyId == null) {
            targetId = commentId;
        } else {
            targetId = replyId.longValue();
        }
        Long replyToId = null;
        if (!(replyId == null || replyId.longValue() == commentId)) {
            replyToId = Long.valueOf(commentId);
        }
        CommentRemoteDataSource commentRemoteDataSource = isDetail ? this.replyService : this.commentService;
        // Unlike publishComment, map comes before subscribeOn here. subscribeOn affects the
        // subscription wherever it is placed, so both chains subscribe on the io scheduler.
        return commentRemoteDataSource.replyComment(itemId, targetId, replyToId, text, JsonUtils.toJSONString(textExtraStructs)).map(new CommentDetailSuccessHandler(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommentDiggInfo> likeReplyComment(long itemId, Long commentId, boolean isDetail) {
        long likeId;
        if (MossProxy.iS(new Object[]{new Long(itemId), commentId, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5264, new Class[]{Long.TYPE, Long.class, Boolean.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(itemId), commentId, new Byte(isDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5264, new Class[]{Long.TYPE, Long.class, Boolean.TYPE}, Observable.class);
        }
        Long replyId = null;
        // Ids are chosen as in deleteReplyComment: itemId alone when commentId is null, else
        // commentId, with itemId as reply id when they differ. likeReply always gets 1 as its
        // second argument.
        if (commentId == null) {
            likeId = itemId;
        } else {
            likeId = commentId.longValue();
            if (commentId.longValue() != itemId) {
                replyId = Long.valueOf(itemId);
            }
        }
        return (isDetail ? this.replyService : this.commentService).likeReply(likeId, 1, replyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns one page result into list rows and publishes side effects. Callers pass total as 0 or
     * as the number of entries merged in from the other source; it is added to the page's
     * CacheExtra total, or used alone when that is null. isPullDown picks the row types and which
     * LiveData receives the current comment.
     */
    private Pair<List<CommentItemWrapper>, CacheExtra> buildItems(boolean isCommentDetail, Pair<CommentBundle, CacheExtra> pair, int total, boolean isPullDown) {
        if (MossProxy.iS(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), pair, new Integer(total), new Byte(isPullDown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5268, new Class[]{Boolean.TYPE, Pair.class, Integer.TYPE, Boolean.TYPE}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), pair, new Integer(total), new Byte(isPullDown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5268, new Class[]{Boolean.TYPE, Pair.class, Integer.TYPE, Boolean.TYPE}, Pair.class);
        } else if (pair == null || pair.first == null) {
            return new Pair(new ArrayList(), new CacheExtra());
        } else {
            // Counting here, rather than when the request is sent, means the offset only advances
            // once a page result has arrived.
            this.pageIndex++;
            List<CommentItemWrapper> items = new ArrayList();
            if (isCommentDetail) {
                // In detail mode the origin comment comes first as row type 1. Its reply count is
                // overwritten with the combined total before it is posted: a CacheExtra total of
                // 30 and 2 merged entries give 32.
                if (pair.first.getOriginComment() != null) {
                    items.add(new CommentItemWrapper(1, pair.first.getOriginComment()));
                    ItemComment originComment = pair.first.getOriginComment();
                    originComment.setReplyCount(pair.second == null ? total : pair.second.total + total);
                    this.originComment.postValue(originComment);
                }
                ItemComment commentDetails = pair.first.getCurrentComment();
                if (commentDetails != null) {
                    // On pull-down a row of type 1004 goes ahead of the current comment, which
                    // gets type 6 and is posted to currentReply. Otherwise the current comment
                    // gets type 2 and goes to currentComment.
                    if (isPullDown) {
                        items.add(new CommentItemWrapper(1004));
                        items.add(new CommentItemWrapper(6, commentDetails));
                        this.currentReply.postValue(commentDetails);
                    } else {
                        items.add(new CommentItemWrapper(2, commentDetails));
                        this.currentComment.postValue(commentDetails);
                    }
                } else if (isPullDown) {
                    this.currentReply.postValue(null);
                }
                // Posted on every detail-mode build whatever getScreenComments returns, so
                // observers may receive null.
                this.danmakuItems.postValue(pair.first.getScreenComments());
                // The count row closes the detail header and is added only when at least one
                // header row exists. It carries the same combined total, with type 1003 on
                // pull-down and 1001 otherwise.
                if (!items.isEmpty()) {
                    items.add(new CommentItemWrapper(isPullDown ? 1003 : 1001, pair.second == null ? total : pair.second.total + total));
                }
            }
            if (!CollectionUtils.isEmpty(pair.first.getComments())) {
                for (ItemComment comment : pair.first.getComments()) {
                    // Testing null first keeps a null entry from being dereferenced; such an entry
                    // is wrapped like an ordinary comment. Comment type 2 maps to row type 7,
                    // anything else to 5 on pull-down or 4 otherwise.
                    if (comment == null || comment.getCommentType() != 2) {
                        items.add(new CommentItemWrapper(isPullDown ? 5 : 4, comment));
                    } else {
                        items.add(new CommentItemWrapper(7, comment));
                    }
                }
            }
            // The combined total is posted as the comment count on every non-empty build, detail
            // mode or not. This also resets the base that addCommentCount adjusts.
            postCommentCount(pair.second == null ? total : pair.second.total + total);
            // Only pull-down builds post replyCount; the value equals the total just posted, with
            // the addends swapped.
            if (isPullDown) {
                total = pair.second == null ? total : total + pair.second.total;
                this.replyCount.postValue(Integer.valueOf(total));
            }
            return new Pair(items, pair.second);
        }
    }

    /**
     * Starts the load for one page. Outside detail mode both sources are queried at the same
     * offset for 20 entries each and zipped with PairCombiner, and each source's error goes
     * through its own onErrorReturn mapper. Detail mode queries replyService alone and maps with
     * PairResultMapper.
     */
    final Observable loadComments(boolean isCommentDetail, long id, Long cursor, boolean isPullDown, Long offset, int count) {
        if (MossProxy.iS(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), new Long(id), cursor, new Byte(isPullDown ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 5272, new Class[]{Boolean.TYPE, Long.TYPE, Long.class, Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), new Long(id), cursor, new Byte(isPullDown ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 5272, new Class[]{Boolean.TYPE, Long.TYPE, Long.class, Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
        }
        // Resetting before the offset is computed makes every pull-down start at offset 0.
        if (isPullDown) {
            this.pageIndex = 0;
        }
        if (!isCommentDetail) {
            return Observable.zip(this.replyService.queryComment(id, this.pageIndex * 20, 20, cursor).onErrorReturn(ThrowableFallbackMapper.INSTANCE), this.commentService.queryComment(id, this.pageIndex * 20, 20, cursor).onErrorReturn(ThrowableHandler.INSTANCE), new PairCombiner(this, isPullDown));
        }
        return this.replyService.queryComment(id, this.pageIndex * 20, 20, cursor).map(new PairResultMapper(this, isPullDown));
    }

    /**
     * Mirrors loadComments using queryMoreComment on both sources. The combiner outside detail
     * mode also receives id, and detail mode maps with CommentPairMapper.
     */
    final Observable loadMoreComments(boolean isCommentDetail, long id, Long cursor, boolean isPullDown, Long offset, int count) {
        if (MossProxy.iS(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), new Long(id), cursor, new Byte(isPullDown ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 5269, new Class[]{Boolean.TYPE, Long.TYPE, Long.class, Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), new Long(id), cursor, new Byte(isPullDown ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 5269, new Class[]{Boolean.TYPE, Long.TYPE, Long.class, Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
        }
        if (isPullDown) {
            this.pageIndex = 0;
        }
        if (!isCommentDetail) {
            return Observable.zip(this.replyService.queryMoreComment(id, this.pageIndex * 20, 20, cursor).onErrorReturn(CommentErrorMapper.INSTANCE), this.commentService.queryMoreComment(id, this.pageIndex * 20, 20, cursor).onErrorReturn(CommentErrorHandler.INSTANCE), new CommentPairCombiner(this, isPullDown, id));
        }
        return this.replyService.queryMoreComment(id, this.pageIndex * 20, 20, cursor).map(new CommentPairMapper(this, isPullDown));
    }

    /**
     * Builds rows from a single result with nothing merged in and isPullDown true, so the
     * pull-down row types are used and replyCount is posted.
     */
    final Pair toCommentItems(boolean isCommentDetail, Pair pair) {
        if (MossProxy.iS(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 5271, new Class[]{Boolean.TYPE, Pair.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 5271, new Class[]{Boolean.TYPE, Pair.class}, Pair.class);
        }
        return buildItems(isCommentDetail, pair, 0, true);
    }

    /**
     * Same as toCommentItems but with isPullDown false: non-pull-down row types are used and
     * replyCount is not posted.
     */
    final Pair toReplyItems(boolean isCommentDetail, Pair pair) {
        if (MossProxy.iS(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 5274, new Class[]{Boolean.TYPE, Pair.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 5274, new Class[]{Boolean.TYPE, Pair.class}, Pair.class);
        }
        return buildItems(isCommentDetail, pair, 0, false);
    }

    /**
     * Merges two page results before building rows with isPullDown false. An empty or absent first
     * list builds from reply alone, adding nothing to the total. An absent reply bundle builds
     * from the first bundle with reply's CacheExtra, adding that list's size. Otherwise duplicates
     * are removed and the rest are prepended to reply's list.
     */
    final Pair mergeDeletedComments(boolean isCommentDetail, Pair comment, Pair reply) {
        if (MossProxy.iS(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), comment, reply}, this, changeQuickRedirect, false, 5273, new Class[]{Boolean.TYPE, Pair.class, Pair.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), comment, reply}, this, changeQuickRedirect, false, 5273, new Class[]{Boolean.TYPE, Pair.class, Pair.class}, Pair.class);
        }
        CommentBundle bundleCommentPrv = comment == null ? null : (CommentBundle) comment.first;
        CommentBundle bundleReplyPrv = reply == null ? null : (CommentBundle) reply.first;
        List<ItemComment> commentsListPrv = bundleCommentPrv == null ? new ArrayList() : bundleCommentPrv.getComments();
        List<ItemComment> replyListPrv = bundleReplyPrv == null ? new ArrayList() : bundleReplyPrv.getComments();
        if (commentsListPrv == null || commentsListPrv.isEmpty()) {
            return buildItems(isCommentDetail, reply, 0, false);
        }
        if (bundleReplyPrv == null) {
            return buildItems(isCommentDetail, new Pair<>(bundleCommentPrv, reply == null ? null : (CacheExtra) reply.second), commentsListPrv.size(), false);
        }
        // Comments already returned by the other source are deleted there and dropped; the rest go first.
        int j = 0;
        // Example: first ids [3, 5, 8] against reply ids [5, 9]. 5 matches, is deleted through
        // replyService and removed, and j-- undoes the coming j++, so 8, now at the same index, is
        // still checked. The list becomes [3, 8, 5, 9] and 2 is added to the total.
        while (j < commentsListPrv.size()) {
            ItemComment itemComment = commentsListPrv.get(j);
            int k = 0;
            while (k < replyListPrv.size()) {
                ItemComment replyComment = replyListPrv.get(k);
                if (itemComment.getId() == replyComment.getId()) {
                    // The delete is fire-and-forget: its result and error go to static consumers
                    // and the merge does not wait for it. The duplicate's id is sent as both first
                    // and second argument, with no reply id.
                    this.replyService.deleteComment(itemComment.getId(), itemComment.getId(), null).subscribe(ResultConsumer.INSTANCE, ThrowableReporter.INSTANCE);
                    commentsListPrv.remove(itemComment);
                    j--;
                    break;
                }
                k++;
            }
            j++;
        }
        if (!commentsListPrv.isEmpty()) {
            replyListPrv.addAll(0, commentsListPrv);
        }
        // The number of entries kept from the first list is what buildItems adds to the CacheExtra
        // total.
        return buildItems(isCommentDetail, reply, commentsListPrv.size(), false);
    }

    /**
     * Pull-down counterpart of mergeDeletedComments, with the same branches and isPullDown true.
     * Each duplicate is deleted by calling deleteComment with itemId first and the duplicate's id
     * as both second and third argument.
     */
    final Pair mergeDeletedReplies(boolean isCommentDetail, long itemId, Pair comment, Pair reply) {
        if (MossProxy.iS(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), new Long(itemId), comment, reply}, this, changeQuickRedirect, false, 5270, new Class[]{Boolean.TYPE, Long.TYPE, Pair.class, Pair.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{new Byte(isCommentDetail ? (byte) 1 : (byte) 0), new Long(itemId), comment, reply}, this, changeQuickRedirect, false, 5270, new Class[]{Boolean.TYPE, Long.TYPE, Pair.class, Pair.class}, Pair.class);
        }
        CommentBundle bundleCommentPrv = comment == null ? null : (CommentBundle) comment.first;
        CommentBundle bundleReplyPrv = reply == null ? null : (CommentBundle) reply.first;
        List<ItemComment> commentsListPrv = bundleCommentPrv == null ? new ArrayList() : bundleCommentPrv.getComments();
        List<ItemComment> replyListPrv = bundleReplyPrv == null ? new ArrayList() : bundleReplyPrv.getComments();
        if (commentsListPrv == null || commentsListPrv.isEmpty()) {
            return buildItems(isCommentDetail, reply, 0, true);
        }
        if (bundleReplyPrv == null) {
            return buildItems(isCommentDetail, new Pair<>(bundleCommentPrv, reply == null ? null : (CacheExtra) reply.second), commentsListPrv.size(), true);
        }
        for (int i = 0; i < commentsListPrv.size(); i++) {
            ItemComment itemComment = commentsListPrv.get(i);
            for (int j = 0; j < replyListPrv.size(); j++) {
                ItemComment replyComment = replyListPrv.get(j);
                if (itemComment.getId() == replyComment.getId()) {
                    this.replyService.deleteComment(itemId, itemComment.getId(), itemComment.getId()).subscribe(CommentConsumer.INSTANCE, ThrowableLogger.INSTANCE);
                    commentsListPrv.remove(itemComment);
                    // i-- offsets the loop's i++, so the element that shifts into slot i after the
                    // removal is still checked.
                    i--;
                    break;
                }
            }
        }
        // Remaining first-source entries go ahead of reply's own entries and keep their order.
        if (!commentsListPrv.isEmpty()) {
            replyListPrv.addAll(0, commentsListPrv);
        }
        return buildItems(isCommentDetail, reply, commentsListPrv.size(), true);
    }

    /**
     * Adds one to replyCount only once it holds a value, and returns the comment unchanged so it
     * can pass through a map step. Because it uses postValue, it can run on a background thread.
     */
    final ItemComment incrementReplyCount(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5276, new Class[]{ItemComment.class}, ItemComment.class)) {
            return (ItemComment) MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5276, new Class[]{ItemComment.class}, ItemComment.class);
        }
        if (this.replyCount.getValue() != null) {
            this.replyCount.postValue(Integer.valueOf(this.replyCount.getValue().intValue() + 1));
        }
        return comment;
    }

    /**
     * Returns the comment unchanged after adding one through addCommentCount, which does nothing
     * until a count has been posted.
     */
    final ItemComment incrementCommentCount(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5277, new Class[]{ItemComment.class}, ItemComment.class)) {
            return (ItemComment) MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5277, new Class[]{ItemComment.class}, ItemComment.class);
        }
        addCommentCount(1);
        return comment;
    }

    /**
     * Both count helpers lock this repository. addCommentCount calls this method while holding the
     * same lock, which Java's reentrant monitors allow, so the read and the update of
     * postedCommentCount happen together.
     */
    private synchronized void postCommentCount(Integer value) {
        this.postedCommentCount = value;
        this.commentCount.postValue(value);
    }

    /**
     * Example: after a page posts 12, addCommentCount(1) posts 13, and a following
     * addCommentCount(-1) posts 12 again.
     */
    private synchronized void addCommentCount(int delta) {
        if (this.postedCommentCount != null) {
            postCommentCount(Integer.valueOf(this.postedCommentCount.intValue() + delta));
        }
    }

    /**
     * commentService serves calls that are not in detail mode; replyService serves isDetail calls
     * and detail-mode loads.
     */
    public CommentRepositoryImpl(CommentRemoteDataSource commentService, CommentRemoteDataSource replyService) {
        this.commentService = commentService;
        this.replyService = replyService;
    }

    /**
     * The getters return the mutable fields typed as LiveData. Within this class, values reach
     * them only through postValue in buildItems, adjustCountAfterDelete, incrementReplyCount and
     * postCommentCount.
     */
    @Override
    public LiveData<List<ItemComment>> getDanMuKuItem() {
        return this.danmakuItems;
    }

    @Override
    public LiveData<Integer> getCommentItemCount() {
        return this.commentCount;
    }

    @Override
    public LiveData<ItemComment> getCurrentComment() {
        return this.currentComment;
    }

    @Override
    public LiveData<ItemComment> getOriginComment() {
        return this.originComment;
    }

    @Override
    public LiveData<ItemComment> getCurrentReply() {
        return this.currentReply;
    }

    @Override
    public LiveData<Integer> getReplyCount() {
        return this.replyCount;
    }

    // Result and error callbacks of the query and delete chains; they ignore the value.
    static final void onCommentDeleted(Object result) {
    }

    static final Pair onQueryMoreReplyError(Throwable throwable) {
        return null;
    }

    static final Pair onQueryMoreCommentError(Throwable throwable) {
        return null;
    }

    static final void onReplyDeleteError(Throwable throwable) {
    }

    static final Pair onQueryReplyError(Throwable throwable) {
        return null;
    }

    static final Pair onQueryCommentError(Throwable throwable) {
        return null;
    }

    static final void onCommentDeleteError(Throwable throwable) {
    }

    static final void onReplyDeleted(Object result) {
    }
}
