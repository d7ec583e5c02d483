/*
 * Runs a comment panel: it loads the comments of one media item, or the replies under one comment,
 * and keeps the paged list of CommentItemWrapper rows in step with publishing, replying, liking,
 * deleting and reporting. A start overload runs first and fixes mediaId, and for reply threads
 * replyId; publishComment ignores every call until mediaId is positive. Actions call
 * CommentRepository2 and hand results to consumer objects built with this view model, while the
 * package-private on* methods patch ItemComment objects in place, refresh the affected row and
 * post the outcome to LiveData fields. The publishing flag and the reply target in
 * readyToReplayComment are the state shared across publish, reply and their error paths.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.v4.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.core.verify.VerifyCallback;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.live.detail.comment.database.CommentCacheManager;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository2;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are CommentItemWrapper; the inherited find, remove, indexOf and updateAdapterItem calls are
 * how every handler below locates and refreshes a row.
 */
public class CommentViewModel extends PagingViewModel<CommentItemWrapper> {
    /**
     * Every method first passes its arguments, a numeric key and its signature with this field to
     * MossProxy; when that first call returns true, the second MossProxy call's result is used and
     * the body below does not run.
     */
    public static IMoss changeQuickRedirect;
    private CommentRepository2 commentRepository;
    /**
     * This and the other LiveData fields down to currentReply are filled from repository sources
     * wired up in the constructor, not set directly by this class.
     */
    private MutableLiveData<Integer> commentItemCount = new MutableLiveData<>();

    private MutableLiveData<Integer> replyCount = new MutableLiveData<>();

    private MutableLiveData<List<ItemComment>> danMuKuItem = new MutableLiveData<>();

    /**
     * originComment is read by onReplyPublishSuccess to bump the count of the comment a reply
     * thread belongs to.
     */
    private MutableLiveData<ItemComment> currentComment = new MutableLiveData<>();
    private MutableLiveData<ItemComment> originComment = new MutableLiveData<>();
    private MutableLiveData<ItemComment> currentReply = new MutableLiveData<>();

    /**
     * Set to true only by the reply-thread start overload.
     */
    private boolean fromMoreComment = false;
    /**
     * Stays -1 until a caller sets it; this class only stores and returns it.
     */
    private int replyCommentPosition = -1;
    /**
     * -1 before any start or updateMediaInfo call, 0 when the item has no author; copied onto new
     * comments in onPublishSuccess and passed to the reply permission check.
     */
    private long mediaAuthorId = -1;
    private boolean allowComment = true;
    /**
     * -1 means not started: the item start overload queries only while it is negative, and
     * publishComment requires it to be positive.
     */
    private long mediaId = -1;

    /**
     * Changes what resolveMediaId returns for later local calls; the first item start call
     * overwrites it with the item's local id.
     */
    public void setSubMediaId(long subMediaId) {
        this.subMediaId = subMediaId;
    }

    private long subMediaId = -1;
    /**
     * Empty until start sets "video_detail" or "comment".
     */
    private String eventPage = "";
    private String requestId = "";
    private String logPB = "";
    /**
     * Null in the media comment list; set only by the reply-thread start and then passed to the
     * repository for delete, like and reply so they act inside that thread.
     */
    private Long replyId = null;
    private MutableLiveData<ItemComment> replayItem = new MutableLiveData<>();
    private MutableLiveData<ItemComment> publishSuccess = new MutableLiveData<>();
    private MutableLiveData<Throwable> publishFail = new MutableLiveData<>();
    /**
     * True while a publish or reply request is in flight; onPublishSuccess, onReplyPublishSuccess
     * and both publish error handlers clear it.
     */
    private boolean publishing = false;
    private MutableLiveData<ItemComment> digSuccess = new MutableLiveData<>();
    /**
     * The Boolean is the guest-mode flag given to diggComment.
     */
    private MutableLiveData<Pair<ItemComment, Boolean>> perDigItem = new MutableLiveData<>();
    private MutableLiveData<ItemComment> perDigItemGuestMode = new MutableLiveData<>();
    private MutableLiveData<Throwable> digFail = new MutableLiveData<>();
    private MutableLiveData<ItemComment> report = new MutableLiveData<>();
    private MutableLiveData<ItemComment> deleteSuccess = new MutableLiveData<>();
    private MutableLiveData<Throwable> deleteException = new MutableLiveData<>();
    /**
     * The comment a new post will reply to; while null, publishComment posts a top-level comment.
     */
    private MutableLiveData<ItemComment> readyToReplayComment = new MutableLiveData<>();
    private MutableLiveData<ItemComment> clickMoreComment = new MutableLiveData<>();
    private MutableLiveData<CommentItemWrapper> commentShowItem = new MutableLiveData<>();
    private VerifyChecker safeVerifyManager;

    public MutableLiveData<ItemComment> getClickMoreComment() {
        return clickMoreComment;
    }

    public LiveData<Integer> getCommentItemCount() {
        return commentItemCount;
    }

    public MutableLiveData<CommentItemWrapper> getCommentShowItem() {
        return commentShowItem;
    }

    public MutableLiveData<ItemComment> getCurrentComment() {
        return currentComment;
    }

    public MutableLiveData<ItemComment> getCurrentReply() {
        return currentReply;
    }

    public LiveData<List<ItemComment>> getDanMuKuItem() {
        return danMuKuItem;
    }

    public LiveData<Throwable> getDeleteException() {
        return deleteException;
    }

    public LiveData<ItemComment> getDeleteSuccess() {
        return deleteSuccess;
    }

    public MutableLiveData<Throwable> getDigFail() {
        return digFail;
    }

    public LiveData<ItemComment> getDigSuccess() {
        return digSuccess;
    }

    public String getEventPage() {
        return eventPage;
    }

    public String getLogPB() {
        return logPB;
    }

    public long getMediaAuthorId() {
        return mediaAuthorId;
    }

    public LiveData<ItemComment> getOriginComment() {
        return originComment;
    }

    public LiveData<Pair<ItemComment, Boolean>> getPerDigItem() {
        return perDigItem;
    }

    public LiveData<ItemComment> getPerDigItemGuestMode() {
        return perDigItemGuestMode;
    }

    public MutableLiveData<Throwable> getPublishFail() {
        return publishFail;
    }

    public MutableLiveData<ItemComment> getPublishSuccess() {
        return publishSuccess;
    }

    public MutableLiveData<ItemComment> getReadyToReplayComment() {
        return readyToReplayComment;
    }

    public LiveData<ItemComment> getReplayItem() {
        return replayItem;
    }

    public int getReplyCommentPosition() {
        return replyCommentPosition;
    }

    public LiveData<Integer> getReplyCount() {
        return replyCount;
    }

    public MutableLiveData<ItemComment> getReport() {
        return report;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isFromMoreComment() {
        return fromMoreComment;
    }

    public void setReplyCommentPosition(int replyCommentPosition) {
        this.replyCommentPosition = replyCommentPosition;
    }

    /**
     * Static and instance-free so it can serve as a row filter; item must be non-null since
     * getType is called on it directly.
     */
    static final boolean isCommentType(CommentItemWrapper item) {
        if (MossProxy.iS(new Object[]{item}, null, changeQuickRedirect, true, 5371, new Class[]{CommentItemWrapper.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{item}, null, changeQuickRedirect, true, 5371, new Class[]{CommentItemWrapper.class}, Boolean.TYPE);
        }
        return item.getType() == 1003;
    }

    /**
     * A null comment is dropped, so observers never receive null here; postValue lets this run off
     * the main thread.
     */
    public void clickMoreComment(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5359, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5359, new Class[]{ItemComment.class}, Void.TYPE);
        } else if (comment != null) {
            clickMoreComment.postValue(comment);
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; a null comment is passed on
     * unchanged.
     */
    public void diggCommentInGuestMode(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5355, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5355, new Class[]{ItemComment.class}, Void.TYPE);
        } else {
            perDigItemGuestMode.setValue(comment);
        }
    }

    /**
     * Uses setValue, so calls must come from the main thread.
     */
    public void mocShow(CommentItemWrapper wrapper) {
        if (MossProxy.iS(new Object[]{wrapper}, this, changeQuickRedirect, false, 5360, new Class[]{CommentItemWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{wrapper}, this, changeQuickRedirect, false, 5360, new Class[]{CommentItemWrapper.class}, Void.TYPE);
        } else {
            commentShowItem.setValue(wrapper);
        }
    }

    /**
     * postValue lets this be called from any thread; null is not filtered out.
     */
    public void report(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5356, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5356, new Class[]{ItemComment.class}, Void.TYPE);
        } else {
            report.postValue(comment);
        }
    }

    // On international builds with local ids enabled, local items are addressed by media id plus sub media id
    private long resolveMediaId(boolean isLocal) {
        if (MossProxy.iS(new Object[]{new Byte(isLocal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5362, new Class[]{Boolean.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{new Byte(isLocal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5362, new Class[]{Boolean.TYPE}, Long.TYPE)).longValue();
        }
        // Example: mediaId 100 and subMediaId 5 give 105 on an I18N build with the local-id
        // setting on and isLocal true, and 100 in every other case.
        long mid = mediaId;
        boolean follow = AppConfig2.IS_I18N && AppSettingKeys.ENABLE_VIGO_SDK_LOCAL_ID.getValue();
        if (follow && isLocal) {
            mid += subMediaId;
        }
        return mid;
    }

    /**
     * Only fills in the author and owner when the returned comment has no user, so server-supplied
     * users are kept as they are.
     */
    final void onPublishSuccess(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5370, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5370, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        if (comment.getUser() == null) {
            comment.setUser((User) DependencyHolder.combinationGraph().provideIUserCenter().currentUser());
            comment.setOwnerId(mediaAuthorId);
        }
        publishSuccess.postValue(comment);
        // Cleared after posting so the next publishComment call is accepted again.
        publishing = false;
    }

    /**
     * replyId goes along so a delete inside a reply thread targets that thread; it is null in the
     * media comment list.
     */
    public void deleteComment(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5357, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5357, new Class[]{ItemComment.class}, Void.TYPE);
        } else if (comment != null) {
            register(commentRepository.deleteReplyComment(comment.getId(), replyId, comment.isLocal())
                    .subscribe(new ReplyCommentConsumer(this, comment), new ErrorConsumer(this)));
        }
    }

    /**
     * The row is matched by object identity, so only the exact ItemComment instance that was
     * deleted is removed, not an equal copy with the same id.
     */
    final void onDeleteSuccess(final ItemComment comment, Object result) {
        if (MossProxy.iS(new Object[]{comment, result}, this, changeQuickRedirect, false, 5364, new Class[]{ItemComment.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment, result}, this, changeQuickRedirect, false, 5364, new Class[]{ItemComment.class, Object.class}, Void.TYPE);
            return;
        }
        CommentItemWrapper wrapper = find(new ElementPredicate<CommentItemWrapper>() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean test(CommentItemWrapper item) {
                if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 5391, new Class[]{CommentItemWrapper.class}, Boolean.TYPE)) {
                    return (Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 5391, new Class[]{CommentItemWrapper.class}, Boolean.TYPE);
                } else {
                    return item.getItemComment() == comment;
                }
            }
        });
        if (wrapper != null) {
            remove(wrapper);
        }
        // Posted even when no row matched, so observers hear about deletes of comments that are
        // not in this list.
        deleteSuccess.postValue(comment);
    }

    final void onDigFail(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 5363, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 5363, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            digFail.postValue(throwable);
        }
    }

    /**
     * MediaItem is tested first and reads its stats, an SSAd reads the locally cached count by
     * item id, and anything else, including null, yields 0.
     */
    public int getCommentCount(FeedItem2 item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 5361, new Class[]{FeedItem2.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 5361, new Class[]{FeedItem2.class}, Integer.TYPE);
        }
        int bizCommentCount = 0;
        if (item instanceof MediaItem) {
            // Null stats leave the count at 0 instead of failing.
            if (((MediaItem) item).getItemStats() != null) {
                bizCommentCount = ((MediaItem) item).getItemStats().getCommentCount();
            }
        } else if (item instanceof SSAd) {
            bizCommentCount = CommentCacheManager.getInstance(DependencyHolder.combinationGraph().application()).getCommentCount(item.getId());
        }
        return bizCommentCount;
    }

    public void readyReplyComment(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5358, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5358, new Class[]{ItemComment.class}, Void.TYPE);
        } else if (readyToReplayComment.getValue() != null && replyId == null) {
            readyToReplayComment.postValue(null);
        } else if (CommentPermissions.canReplyComment(mediaAuthorId, allowComment, comment)){
            readyToReplayComment.postValue(comment);
        }
    }

    /**
     * Items with a null or non-positive id are ignored so an unloaded item cannot wipe the current
     * author and comment setting.
     */
    public void updateMediaInfo(FeedItem2 item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 5346, new Class[]{FeedItem2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 5346, new Class[]{FeedItem2.class}, Void.TYPE);
            return;
        }
        if (item != null && item.getId() > 0) {
            allowComment = item.isAllowComment();
            mediaAuthorId = item.author() == null ? 0 : item.author().getId();
        }
    }

    /**
     * Copies reply count, like state and like count from the given comment onto the list's own
     * instance, which may be a different object, then redraws that row.
     */
    public void updateOriginReplyCount(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5349, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5349, new Class[]{ItemComment.class}, Void.TYPE);
        } else if (comment != null) {
            CommentItemWrapper wrapper = find(new CommentMatcher(comment));
            if (wrapper != null) {
                wrapper.getItemComment().setReplyCount(comment.getReplyCount());
                wrapper.getItemComment().setUserDigg(comment.getUserDigg());
                wrapper.getItemComment().setDiggCount(comment.getDiggCount());
                updateAdapterItem(indexOf(wrapper));
            }
        }
    }

    /**
     * Sets the number on whichever row DetailEventFilter matches; nothing happens when no such row
     * is in the list.
     */
    public void updateReplyCount(int replyCount) {
        if (MossProxy.iS(new Object[]{new Integer(replyCount)}, this, changeQuickRedirect, false, 5351, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(replyCount)}, this, changeQuickRedirect, false, 5351, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        CommentItemWrapper wrapper = find(DetailEventFilter.INSTANCE);
        if (wrapper != null) {
            wrapper.setNum(replyCount);
            updateAdapterItem(indexOf(wrapper));
        }
    }

    /**
     * Calls arriving while a request is in flight or before start has set mediaId are dropped
     * silently, with no failure posted.
     */
    public void publishComment(String text, List<TextExtraStruct> textExtraStructList, boolean retry) {
        if (MossProxy.iS(new Object[]{text, textExtraStructList, new Byte(retry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5353, new Class[]{String.class, List.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, textExtraStructList, new Byte(retry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5353, new Class[]{String.class, List.class, Boolean.TYPE}, Void.TYPE);
        } else if (!publishing && mediaId > 0) {
            // Set before the request so a second tap cannot send the same text twice.
            publishing = true;
            // With no reply target the text goes out as a top-level comment; otherwise it is a
            // reply to the target's id, also carrying replyId when inside a thread.
            if (readyToReplayComment.getValue() == null) {
                // retry is also the flag resolveMediaId receives to choose between the plain and
                // the combined media id.
                register(commentRepository.publishComment(resolveMediaId(retry), text, textExtraStructList, retry)
                        .subscribe(new CommentInsertSuccessConsumer(this), new CommentLoadErrorConsumer(this, text, textExtraStructList, retry)));
            } else {
                register(commentRepository.replyReplayComment(resolveMediaId(retry), readyToReplayComment.getValue().getId(), replyId, text, textExtraStructList, retry)
                        .subscribe(new CommentLoadSuccessConsumer(this), new CommentInsertErrorConsumer(this, text, textExtraStructList, retry)));
            }
        }
    }

    /**
     * A positive verify code starts a verification whose success resends the same text through
     * publishComment; any other error is posted to publishFail.
     */
    final void onPublishError(final String text, final List textExtras, final boolean isLocal, Throwable throwable) {
        if (MossProxy.iS(new Object[]{text, textExtras, new Byte(isLocal ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 5367, new Class[]{String.class, List.class, Boolean.TYPE, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, textExtras, new Byte(isLocal ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 5367, new Class[]{String.class, List.class, Boolean.TYPE, Throwable.class}, Void.TYPE);
            return;
        }
        int verifyCode = ApiErrorHandler.shouldShowSafeVerifyCode(throwable);
        if (verifyCode > 0) {
            safeVerifyManager.check(verifyCode, new VerifyCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onVerifySuccess(String s) {
                    if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 5389, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 5389, new Class[]{String.class}, Void.TYPE);
                    } else {
                        CommentViewModel.this.publishComment(text, textExtras, isLocal);
                    }
                }
            });
        } else {
            // setValue here means this handler has to run on the main thread.
            publishFail.setValue(throwable);
        }
        // Cleared after check returns and not on verification success, so the resend made by the
        // callback passes publishComment's in-flight guard.
        publishing = false;
    }

    /**
     * Handles reply failures the same way as onPublishError; the resend goes through
     * publishComment, which replies again if readyToReplayComment still holds the target.
     */
    final void onReplyPublishError(final String text, final List textExtras, final boolean isLocal, Throwable throwable) {
        if (MossProxy.iS(new Object[]{text, textExtras, new Byte(isLocal ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 5369, new Class[]{String.class, List.class, Boolean.TYPE, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, textExtras, new Byte(isLocal ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 5369, new Class[]{String.class, List.class, Boolean.TYPE, Throwable.class}, Void.TYPE);
            return;
        }
        int verifyCode = ApiErrorHandler.shouldShowSafeVerifyCode(throwable);
        if (verifyCode > 0) {
            safeVerifyManager.check(verifyCode, new VerifyCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onVerifySuccess(String s) {
                    if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 5386, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 5386, new Class[]{String.class}, Void.TYPE);
                    } else {
                        CommentViewModel.this.publishComment(text, textExtras, isLocal);
                    }
                }
            });
        } else {
            publishFail.setValue(throwable);
        }
        publishing = false;
    }

    /**
     * Adds the new reply to its parent in place, bumps counts, redraws the parent's row and then
     * releases the reply target and the publishing flag.
     */
    final void onReplyPublishSuccess(final ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5368, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5368, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        // Unlike onPublishSuccess, only the user is filled in; the owner id is left as returned.
        if (comment.getUser() == null) {
            comment.setUser((User) DependencyHolder.combinationGraph().provideIUserCenter().currentUser());
        }

        replayItem.postValue(comment);
        ItemComment parent = readyToReplayComment.getValue();
        if (parent != null) {
            List<ItemComment> relies = parent.getReplyComments();
            if (relies == null) {
                relies = new ArrayList<>();
            }
            // Inserted at index 0 so the newest reply shows first; a null reply list is replaced
            // by a new one holding just this reply.
            relies.add(0, comment);
            parent.setReplyComments(relies);
            parent.setReplyCount(parent.getReplyCount() + 1);

            // When the parent is not the comment whose id is replyId, the origin comment's count
            // goes up as well: with replyId 10, replying to reply 25 bumps the origin, replying to
            // 10 itself does not.
            if (replyId != null && parent.getId() != replyId && originComment.getValue() != null) {
                ItemComment originItem = originComment.getValue();
                if (originItem != null) {
                    originItem.setReplyCount(originItem.getReplyCount() + 1);
                    updateOriginReplyCount(originItem);
                }
            }
            final ItemComment finalParent = parent;
            // Matched by identity, since the parent object was just mutated and is the same
            // instance shown in the list.
            CommentItemWrapper wrapper = find(new ElementPredicate<CommentItemWrapper>() {
                public static IMoss changeQuickRedirect;

                @Override
                public boolean test(CommentItemWrapper item) {
                    if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 5387, new Class[]{CommentItemWrapper.class}, Boolean.TYPE)) {
                        return (Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 5387, new Class[]{CommentItemWrapper.class}, Boolean.TYPE);
                    } else {
                        return item.getItemComment() == finalParent;
                    }
                }
            });
            if (wrapper != null) {
                updateAdapterItem(indexOf(wrapper));
            }
        }

        // Passing null runs readyReplyComment's rules, which clear the target in the media comment
        // list where replyId is null.
        readyReplyComment(null);
        publishing = false;
    }

    /**
     * perDigItem is posted before the request so the UI can show the like at once; replyId routes
     * the like into the current reply thread.
     */
    public void diggComment(ItemComment comment, boolean isGuestMode) {
        if (MossProxy.iS(new Object[]{comment, new Byte(isGuestMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5354, new Class[]{ItemComment.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment, new Byte(isGuestMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5354, new Class[]{ItemComment.class, Boolean.TYPE}, Void.TYPE);
        } else if (comment != null) {
            perDigItem.postValue(Pair.create(comment, isGuestMode));
            register(commentRepository.likeReplyComment(comment.getId(), replyId, comment.isLocal())
                    .subscribe(new CommentActionResultConsumer(this, comment), new CommentReplyErrorConsumer(this, comment, isGuestMode)));
        }
    }

    /**
     * A positive verify code starts a verification that reruns diggComment on success, which posts
     * perDigItem again; other errors go to digFail.
     */
    final void onDiggError(final ItemComment comment, final boolean isGuestMode, Throwable throwable) {
        if (MossProxy.iS(new Object[]{comment, new Byte(isGuestMode ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 5365, new Class[]{ItemComment.class, Boolean.TYPE, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment, new Byte(isGuestMode ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 5365, new Class[]{ItemComment.class, Boolean.TYPE, Throwable.class}, Void.TYPE);
            return;
        }
        int verifyCode = ApiErrorHandler.shouldShowSafeVerifyCode(throwable);
        if (verifyCode > 0) {
            safeVerifyManager.check(verifyCode, new VerifyCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onVerifySuccess(String s) {
                    if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 5390, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 5390, new Class[]{String.class}, Void.TYPE);
                    } else {
                        CommentViewModel.this.diggComment(comment, isGuestMode);
                    }
                }
            });
        } else {
            digFail.postValue(throwable);
        }
    }

    /**
     * Pairs each repository source with the field its getter exposes here.
     */
    public CommentViewModel(CommentRepository2 commentRepository, VerifyChecker safeVerifyManager) {
        this.commentRepository = commentRepository;
        this.safeVerifyManager = safeVerifyManager;
        register(commentRepository.getDanMuKuItem(), danMuKuItem);
        register(commentRepository.getCommentItemCount(), commentItemCount);
        register(commentRepository.getCurrentComment(), currentComment);
        register(commentRepository.getOriginComment(), originComment);
        register(commentRepository.getReplyCount(), replyCount);
        register(commentRepository.getCurrentReply(), currentReply);
        // observeForever has no lifecycle owner, so this observer receives every replyCount change
        // whatever screen lifecycle is active.
        replyCount.observeForever(new ReplyCountObserver(this));
    }

    /**
     * Matches by id rather than identity; rows without an ItemComment never match.
     */
    static final boolean isSameCommentId(final long id, CommentItemWrapper item) {
        if (MossProxy.iS(new Object[]{new Long(id), item}, null, changeQuickRedirect, true, 5372, new Class[]{Long.TYPE, CommentItemWrapper.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{new Long(id), item}, null, changeQuickRedirect, true, 5372, new Class[]{Long.TYPE, CommentItemWrapper.class}, Boolean.TYPE);
        }
        return item.getItemComment() != null && item.getItemComment().getId() == id;
    }

    /**
     * Removes a single reply, by id, from the preview replies of the row for commentId and redraws
     * that row.
     */
    public void updateOriginRevealReply(long commentId, long replyId) {
        if (MossProxy.iS(new Object[]{new Long(commentId), new Long(replyId)}, this, changeQuickRedirect, false, 5350, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(commentId), new Long(replyId)}, this, changeQuickRedirect, false, 5350, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        CommentItemWrapper wrapper = find(new CommentIdMatcher(commentId));

        if (wrapper != null && wrapper.getItemComment() != null) {
            List<ItemComment> replyItems = wrapper.getItemComment().getReplyComments();
            if (replyItems != null && !replyItems.isEmpty()) {
                for (int i = 0; i < replyItems.size(); i++) {
                    ItemComment item = replyItems.get(i);
                    if (item != null && item.getId() == replyId) {
                        // Only the first reply with that id is removed; breaking right away also
                        // avoids indexing past the shifted list.
                        replyItems.remove(i);
                        updateAdapterItem(indexOf(wrapper));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Id-based like isSameCommentId; comment must be non-null because its id is read without a
     * check.
     */
    static final boolean isSameComment(ItemComment comment, CommentItemWrapper item) {
        if (MossProxy.iS(new Object[]{comment, item}, null, changeQuickRedirect, true, 5373, new Class[]{ItemComment.class, CommentItemWrapper.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{comment, item}, null, changeQuickRedirect, true, 5373, new Class[]{ItemComment.class, CommentItemWrapper.class}, Boolean.TYPE);
        }
        return item.getItemComment() != null && item.getItemComment().getId() == comment.getId();
    }

    /**
     * Writes the server's like count and like state into the same ItemComment instance before
     * posting it, so rows holding that object see the new values too.
     */
    final void onDiggUpdate(ItemComment comment, CommentDiggInfo commentDiggInfo) {
        if (MossProxy.iS(new Object[]{comment, commentDiggInfo}, this, changeQuickRedirect, false, 5366, new Class[]{ItemComment.class, CommentDiggInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment, commentDiggInfo}, this, changeQuickRedirect, false, 5366, new Class[]{ItemComment.class, CommentDiggInfo.class}, Void.TYPE);
            return;
        }
        comment.setDiggCount(commentDiggInfo.getDiggCount());
        comment.setUserDigg(commentDiggInfo.getUserDigg());
        digSuccess.postValue(comment);
    }

    /**
     * commentId 0 reaches the full overload and is sent to the repository as null, meaning no
     * specific comment is asked for.
     */
    public void start(FeedItem2 item, String page, String logPB) {
        if (MossProxy.iS(new Object[]{item, page, logPB}, this, changeQuickRedirect, false, 5347, new Class[]{FeedItem2.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, page, logPB}, this, changeQuickRedirect, false, 5347, new Class[]{FeedItem2.class, String.class, String.class}, Void.TYPE);
        } else {
            start(item, 0, page, logPB);
        }
    }

    /**
     * Repeated calls update page data and author info, but only the first call with a valid item
     * fixes mediaId and runs the query.
     */
    public void start(FeedItem2 item, long commentId, String page, String logPB) {
        if (MossProxy.iS(new Object[]{item, new Long(commentId), page, logPB}, this, changeQuickRedirect, false, 5348, new Class[]{FeedItem2.class, Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Long(commentId), page, logPB}, this, changeQuickRedirect, false, 5348, new Class[]{FeedItem2.class, Long.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        if (item == null || (item.getId() <= 0)) {
            return;
        }
        if (mediaId < 0) {
            mediaId = item.getId();
            subMediaId = item.getLocalId();
            // A positive commentId is passed as is; 0 or less becomes null.
            register(commentRepository.queryComment(resolveMediaId(item.isLocal()), commentId > 0 ? commentId : null, item.isLocal()));
        }

        eventPage = "video_detail";
        // The page argument is what gets stored as requestId.
        requestId = page;
        this.logPB = logPB;
        // A missing author sets mediaAuthorId to 0 and leaves allowComment at its previous value.
        if (item.author() != null) {
            mediaAuthorId = item.author().getId();
            allowComment = item.isAllowComment();
        } else {
            mediaAuthorId = 0;
        }

    }

    /**
     * Opens the reply thread of comment replyId under mediaId; does nothing once any start has set
     * a positive mediaId or when mediaId is not positive.
     */
    public void start(long replyId, long commentId, long mediaId, long authorId, boolean allowComment, boolean isLocal) {
        if (MossProxy.iS(new Object[]{new Long(replyId), new Long(commentId), new Long(mediaId), new Long(authorId), new Byte(allowComment ? (byte) 1 : (byte) 0), new Byte(isLocal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5352, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(replyId), new Long(commentId), new Long(mediaId), new Long(authorId), new Byte(allowComment ? (byte) 1 : (byte) 0), new Byte(isLocal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5352, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (this.mediaId > 0 || mediaId <= 0) {
            return;
        }
        // subMediaId is not set here, so local ids for this path rely on setSubMediaId.
        fromMoreComment = true;
        this.eventPage = "comment";
        this.replyId = replyId;
        this.mediaId = mediaId;
        this.allowComment = allowComment;
        mediaAuthorId = authorId;
        // A positive commentId is passed through; otherwise null is sent, as in the item overload.
        register(commentRepository.queryReplayComment(replyId, commentId > 0 ? commentId : null, isLocal));

    }

}
