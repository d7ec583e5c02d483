/*
 * Drives the comment sheet on a video detail screen: the comment list, the input bar with emoji
 * panel and @-mentions, and the publish, reply, report, like and follow flows. onViewCreated must
 * run first, because it binds the views, builds emojiPanelHelper, fetches CommentViewModel and
 * creates the adapter, and it subscribes to the view model's LiveData and the block's data keys.
 * Most package-private final methods each react to one value (a comment, a count, a flag, a click)
 * and are not called from elsewhere in this class. isCommentDialogMode is the main shared state.
 * It separates list mode, with slide animations and the list visible, from input-only mode, and it
 * changes the analytics fields and login extras. commentStartTime and commentDurationReported
 * together decide when the comment_duration event is sent.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bytedance.ies.uikit.toast.ToastHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.InjectedBlock;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.settings.AppSettings;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.ImeUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.ViewHeightAssist;
import com.ss.android.ugc.core.utils.rom.StatusBarHelper;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.at.AtFriendActivity;
import com.ss.android.ugc.live.detail.comment.CommentMoreFragment;
import com.ss.android.ugc.live.detail.comment.InsideReplyDeletedListener;
import com.ss.android.ugc.live.detail.comment.adapter.DetailCommentAdapter;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.detail.comment.vm.CommentPermissions;
import com.ss.android.ugc.live.detail.comment.vm.CommentViewModel;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.detail.moc.guest.CommentMocService;
import com.ss.android.ugc.live.detail.vm.DetailFragmentViewModel;
import com.ss.android.ugc.live.emoji.keyboard.EmojiPanelHelper;
import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiStore;
import com.ss.android.ugc.live.emoji.view.EmojiPanel;
import com.ss.android.ugc.live.emoji.view.ShortcutEmojiPanel;
import com.ss.android.ugc.live.manager.language.LanguageDialogController;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.android.ugc.live.widget.ButtonEnableWatcher;
import com.ss.android.ugc.live.widget.CommentLengthFilter;
import com.ss.android.ugc.live.widget.DraggableRelativeLayout;
import com.ss.android.ugc.live.widget.MentionEditText;
import com.ss.android.ugc.live.ad.event.AdEventReporter;

import io.reactivex.subjects.PublishSubject;

public class DetailCommentViewBlock extends InjectedBlock implements InsideReplyDeletedListener {
    /**
     * Handed to the MossProxy check at the top of every method, together with that method's own
     * number. When MossProxy.iS returns true, the method calls MossProxy.aD and returns without
     * running its own body.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.comment_emoji_iv)
    ImageView emojiIv;
    @BindView(R.id.comment_ime_iv)
    ImageView imeIv;
    @BindView(R.id.comment_emoji_panel)
    EmojiPanel mEmojiPanel;
    @BindView(R.id.comment_edit)
    MentionEditText commentEdit;
    @BindView(R.id.tv_disallow_comment)
    TextView disallowComment;
    @BindView(R.id.edit_layout)
    View editLayout;
    @BindView(R.id.comment_send)
    TextView commentSend;
    @BindView(R.id.comment_title_layout)
    View mTitleLy;
    @BindView(R.id.list_view)
    RecyclerView commentsList;
    @BindView(R.id.comment_list)
    View commentList;
    @BindView(R.id.comment_loading)
    View commentLoading;
    @BindView(R.id.drag_container)
    DraggableRelativeLayout dragContainer;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.tv_follow)
    View followBtn;
    @BindView(R.id.shortcut_emoji_panel)
    ShortcutEmojiPanel shortcutEmojiPanel;
    @BindView(R.id.follow_to_comment_container)
    ViewGroup followToCommentContainer;
    @BindView(R.id.avatar)
    HSImageView avatarVigoNew;
    /**
     * These five collaborators are never assigned in this class, so they must already be set
     * before onViewCreated runs; initAvatar reads userCenter inside onViewCreated itself.
     */
    IUserCenter userCenter;
    FollowService followManager;
    CommentMocService commentMocService;
    ShortcutEmojiStore shortcutEmojiStore;
    VigoUpdateHelper vigoUpdateHelper;
    /**
     * Built in initEmojiPanelHelper during onViewCreated. onDestroy null-checks it; every other
     * user assumes it exists.
     */
    private EmojiPanelHelper emojiPanelHelper;
    /**
     * Set true by the emoji button and false by the keyboard button. onCommentFocusChanged
     * consumes a true value to skip clearing the reply target once, when focus leaves the edit
     * text because the emoji panel opened.
     */
    private boolean emojiPanelOpened;
    public DetailCommentAdapter commentAdapter;
    private CommentViewModel commentViewModel;
    private DetailFragmentViewModel detailViewModel;
    /**
     * Written only by checkKeyboardVisible and null until the first measurement. onViewCreated
     * observes it forever and forwards each value to onKeyboardObserved.
     */
    private MutableLiveData<Boolean> keyboardVisible = new MutableLiveData<>();
    /**
     * Built in onViewCreated and registered on the view tree only while the root view is attached
     * to a window.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * onResume and onPause push 0 into these subjects after the superclass call; both subjects are
     * handed to the adapter at construction.
     */
    private PublishSubject<Integer> resumeSubject = PublishSubject.create();
    private PublishSubject<Integer> pauseSubject = PublishSubject.create();
    /**
     * true means list mode (list shown, slide animations); false means input-only mode. The
     * list-mode openers (showCommentOnEnter, handleCommentEntrance, showCommentList) set it to
     * true; onShowCommentRequested sets it to false.
     */
    private boolean isCommentDialogMode = false;
    /**
     * Stays -1 until handleCommentEntrance copies extra_current_comment_id into it;
     * onReplyTargetSet acts only once this is positive.
     */
    private long currentCommentId = -1L;
    /**
     * Keeps the delayed origin-comment task from being posted more than once for the lifetime of
     * this block.
     */
    private boolean originCommentHandled = false;
    /**
     * Millisecond timestamp from System.currentTimeMillis that onDialogStop subtracts from the
     * current time for comment_duration. It is reset by onDialogStart, onCommentFocused and
     * showCommentList.
     */
    private long commentStartTime = -1L;
    /**
     * true after showCommentMore has sent the duration, which blocks both another
     * CommentMoreFragment and another comment_duration; only onCommentFocused resets it to false.
     */
    private boolean commentDurationReported = false;

    /**
     * Records the key as the last-used emoji. Unlike onShortcutEmojiClick, it checks no length and
     * inserts nothing into the edit text.
     */
    final void saveRecentEmoji(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 6006, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 6006, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.shortcutEmojiStore.recordLastUsedEmoji(key);
    }


    /**
     * Refreshes count, adapter author, entrance handling and input-bar state whenever a new
     * FeedItem2 arrives.
     */
    final void onFeedDataUpdated(FeedItem2 feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 6002, new Class[]{FeedItem2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 6002, new Class[]{FeedItem2.class}, Void.TYPE);
            return;
        }
        // Only a positive count overwrites COMMENT_COUNT. A feed reporting 0 keeps the last stored
        // count, so the title is not reset to "newest" by a stale feed.
        int count = this.commentViewModel.getCommentCount(feedItem);
        if (count > 0) {
            this.putData("COMMENT_COUNT", Integer.valueOf(count));
            this.updateCommentLayoutTitle();
        }
        // author() is passed as-is, so the adapter may receive null for a feed without an author.
        this.commentAdapter.setMediaAuthor(feedItem.author());
        // When the hosting fragment relies on visibility hints, entrance handling (auto-open, jump
        // to a comment) is also triggered by each feed update.
        if (this.getBoolean("FRAGMENT_USE_VISIBLE_HINT")) {
            this.handleCommentEntrance();
        }
        this.refreshCommentUI();
    }

    /**
     * Only a true value opens anything, through handleCommentEntrance; false does nothing.
     */
    final void onAutoShowComment(Boolean showComment) {
        if (MossProxy.iS(new Object[]{showComment}, this, changeQuickRedirect, false, 5999, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{showComment}, this, changeQuickRedirect, false, 5999, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }

        if (showComment) {
            this.handleCommentEntrance();
        }

    }

    /**
     * Opens the sheet in input-only mode, without the list, when the feed allows comments.
     * Otherwise it shows a toast and opens nothing.
     */
    final void onShowCommentRequested(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5995, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5995, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Does nothing when the block holds no FeedItem2.
        if (this.getData(FeedItem2.class) != null) {
            FeedItem2 feedItem = this.getData(FeedItem2.class);
            if (!feedItem.isAllowComment()) {

                // The feed's own prompt wins; the generic disallow_comment string is used only
                // when the prompt is empty or null.
                String text = TextUtils.isEmpty(feedItem.getCommentPrompts()) ? AppContextHolder.getString(R.string.disallow_comment) : feedItem.getCommentPrompts();
                ToastHelper.displayToast(this.getActivity(), text);
            } else {
                // Starts loading comments even though the list is hidden below, so the list has
                // data if it is opened later.
                this.commentViewModel.start(feedItem, this.getString("request_id"), this.getString("log_pb"));
                this.commentList.setVisibility(View.GONE);
                // Checked before the flag is cleared on the next line, so CommentBlockTaskO is
                // posted only when switching out of list mode.
                if (this.isCommentDialogMode) {
                    this.getHandler().post(new CommentBlockTaskO(this));
                }

                this.isCommentDialogMode = false;
                // Zero animation resources: the input-only sheet appears and disappears without
                // the slide used in list mode.
                this.setInAnimation(0);
                this.setOutAnimation(0);
                this.setInputResize(false);
                this.showDialog();
                this.refreshCommentUI();
            }
        }

    }

    /**
     * Uses the block's mContext, whereas handleActivityError and handleErrorFromActivity pass
     * getActivity().
     */
    final void handleErrorWithContext(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 5989, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 5989, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        ApiErrorHandler.handleException(this.mContext, error);
    }

    /**
     * Shows the loading view only for NetworkStat.LOADING and hides it for every other non-null
     * state; a null state leaves the view unchanged.
     */
    final void onNetworkStatChanged(NetworkStat stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 6000, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 6000, new Class[]{NetworkStat.class}, Void.TYPE);
            return;
        }

        if (stat != null) {
            if (stat == NetworkStat.LOADING) {
                this.commentLoading.setVisibility(View.VISIBLE);
            } else {
                this.commentLoading.setVisibility(View.GONE);
            }

        }

    }

    final void handleActivityError(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 5984, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 5984, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        ApiErrorHandler.handleException(this.getActivity(), error);
    }

    /**
     * Unlike onFeedDataUpdated, this stores the count even when it is zero, so a list emptied by
     * deletions makes the title fall back to newest_comment.
     */
    final void onCommentCountChanged(Integer count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 5983, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 5983, new Class[]{Integer.class}, Void.TYPE);
            return;
        }

        this.putData("COMMENT_COUNT", count);
        this.updateCommentLayoutTitle();
    }

    /**
     * Sends a comment_show event for each comment whose wrapper reports a show time above 300.
     */
    final void onCommentShown(CommentItemWrapper wrapper) {
        if (MossProxy.iS(new Object[]{wrapper}, this, changeQuickRedirect, false, 5978, new Class[]{CommentItemWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{wrapper}, this, changeQuickRedirect, false, 5978, new Class[]{CommentItemWrapper.class}, Void.TYPE);
            return;
        }
        // Wrappers without a comment, or with a show time of 300 or less, send no event.
        if (wrapper != null && wrapper.getItemComment() != null && wrapper.getShowtime() > 300L) {
            ItemComment comment = wrapper.getItemComment();
            FeedItem2 feed = this.getData(FeedItem2.class);
            // Example: a comment with status 5 and 3 replies is logged with comment_level "hot"
            // and type "nesting"; any other status with 0 replies gives "normal" and "general".
            // The author id is added only when feed.author() is non-null.
            V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("comment").put("reply_id", comment.getId()).put("reply_cnt", comment.getReplyCount()).put("time", wrapper.getShowtime()).put("enter_from", this.getString("enter_from")).put("source", this.getString("source")).put("comment_level", comment.getStatus() == 5 ? "hot" : "normal").putif(feed.author() != null, event -> putAuthorIdForShow(feed, event)).put("type", comment.getReplyCount() > 0 ? "nesting" : "general").putVideoId(feed.getId()).submit("comment_show");
        }

    }

    /**
     * Only shows the success toast; removing the comment from the list is not done here.
     */
    final void onCommentDeleted(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5985, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5985, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        ToastHelper.displayToast(this.getActivity(), R.string.delete_comment_success);
    }

    /**
     * Restarts the duration measurement: the reported flag is cleared and the clock reset, so a
     * later onDialogStop or showCommentMore can send comment_duration again.
     */
    final void onCommentFocused(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5962, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5962, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        this.commentDurationReported = false;
        this.commentStartTime = System.currentTimeMillis();
        this.commentAdapter.markStartTime(this.commentsList);
        // Hands the focused comment to the view model so it can update that origin comment's reply
        // count.
        this.commentViewModel.updateOriginReplyCount(comment);
    }

    /**
     * Always logs the like with UserStatus.GUEST, unlike onCommentLikeClicked, which chooses
     * between LOGIN and GUEST_LOGIN.
     */
    final void onCommentLiked(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5987, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5987, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        this.commentMocService.mocLikeCommentForVideo(BaseGuestMocService.UserStatus.GUEST, this, comment);
    }

    /**
     * Clears the draft, confirms with a toast and hides the soft keyboard after a reply is posted.
     */
    final void onReplySucceeded(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5990, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5990, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        this.commentEdit.setText((CharSequence) null);
        ToastHelper.displayToast(this.getActivity(), R.string.reply_success);
        ImeUtils.hideImm(this.commentEdit);
    }

    /**
     * Updates the edit text for a new reply target: null means a plain comment, a non-null comment
     * means a reply to that comment's author.
     */
    final void onReplyTargetChanged(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5981, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5981, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        // Clears any draft first, so text typed for a previous target never carries over to the
        // new one.
        this.commentEdit.setText("");
        if (comment == null) {
            // Any exception from resolving or setting the default hint is swallowed, so the emoji
            // and keyboard state below still updates.
            try {
                this.setCommentHint(AppContextHolder.getString(R.string.pm_comment_guide_text));
            } catch (Exception e) {
            }

            this.emojiPanelHelper.hideEmojiAndIme();
        } else {
            User replyUser = comment.getUser();
            if (replyUser != null && !TextUtils.isEmpty(replyUser.getNickName())) {
                // Example: a reply to a user nicknamed Ann gives the hint "<comment_reply_hint>
                // Ann: ". An author with no user or an empty nickname gets the default guide hint
                // instead.
                this.commentEdit.setHint(AppContextHolder.getString(R.string.comment_reply_hint) + " " + replyUser.getNickName() + ": ");
            } else {
                try {
                    this.setCommentHint(AppContextHolder.getString(R.string.pm_comment_guide_text));
                } catch (Exception e) {
                }
            }

            // Choosing a reply target brings up the keyboard, whereas clearing the target hides
            // both emoji panel and keyboard.
            this.emojiPanelHelper.showIme();
        }
    }

    /**
     * Acts only after the screen was entered for a specific comment (currentCommentId > 0). A null
     * comment means the target could not be found, and a toast says it was deleted.
     */
    final void onReplyTargetSet(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5982, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5982, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }

        if (this.currentCommentId > 0L) {
            if (comment == null) {
                ToastHelper.displayToast(this.getContext(), R.string.comment_is_delete);
            } else {
                this.commentViewModel.readyReplyComment(comment);
            }

        }

    }

    /**
     * Does nothing unless both the comment and its author are present.
     */
    final void reportComment(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5986, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5986, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        if (comment != null && comment.getUser() != null) {
            // Logged-out users are sent to login with report-specific extras. The report is not
            // retried after login, so the user must tap again.
            if (!this.userCenter.isLogin()) {
                Bundle extraBundle = new Bundle();
                extraBundle.putString("enter_from", "video_detail");
                extraBundle.putString("source", "comment");
                extraBundle.putString("action_type", "comments_report");
                extraBundle.putString("v1_source", "video_comment");
                ILogin.LoginInfo loginInfo = com.ss.android.ugc.core.depend.ILogin.LoginInfo.builder(15).extraInfo(extraBundle).build();
                this.userCenter.login(this.getActivity(), (ILogin.LoginCallback) null, loginInfo);
            } else {
                FeedItem2 feed = this.getData(FeedItem2.class);
                Bundle extras = new Bundle();
                extras.putString("enter_from", "video_detail");
                extras.putString("source", "comment");
                extras.putString("log_pb", this.getString("log_pb"));
                extras.putString("request_id", this.getString("request_id"));
                // When the feed has no author, no report screen opens. hot or normal is chosen by
                // status 5, as in the analytics events.
                if (feed.author() != null) {
                    ReportActivity.reportComment(this.mContext, feed.author().getId(), comment.getId(), comment.getUser().getId(), comment.getStatus() == 5 ? "hot" : "normal", extras);
                }
            }

        }
    }

    /**
     * Called when a reply inside a comment thread is deleted. Both ids go to the view model, which
     * updates the origin comment's revealed reply.
     */
    @Override
    public void onInsideReplyDeleted(long originCommentId, long replyCommentId) {
        if (MossProxy.iS(new Object[]{new Long(originCommentId), new Long(replyCommentId)}, this, changeQuickRedirect, false, 5961, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(originCommentId), new Long(replyCommentId)}, this, changeQuickRedirect, false, 5961, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        this.commentViewModel.updateOriginRevealReply(originCommentId, replyCommentId);
    }

    /**
     * Inserts the new comment at the top of the list, then restores scroll and closes or collapses
     * the input.
     */
    final void onCommentPublished(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5992, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5992, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) this.commentsList.getLayoutManager();
        // Read before the insert on the next line, so CommentPositionTask receives the first
        // visible position as it was before the new row shifted the list.
        int firstVisibleItem = llm.findFirstVisibleItemPosition();
        // The new comment is wrapped with view type 4 at index 0, which updateCommentLayoutTitle
        // treats as a counted comment row.
        this.commentViewModel.add(0, new CommentItemWrapper(4, comment));
        ToastHelper.displayToast(this.getActivity(), R.string.comment_publish_sucess);
        this.mocDrawAdComment();
        this.commentEdit.setText((CharSequence) null);
        // Delayed 100 ms so the insert can lay out before CommentPositionTask runs.
        this.getHandler().postDelayed(new CommentPositionTask(this, firstVisibleItem), 100L);
        // In list mode the sheet stays open and only the keyboard is hidden; in input-only mode
        // the whole sheet is dismissed.
        if (this.isCommentDialogMode) {
            ImeUtils.hideImm(this.commentEdit);
            this.getHandler().postDelayed(new CommentBlockTaskN(this), 100L);
        } else {
            this.dissmissDialog();
        }

        MediaItem mediaItem = this.getData(MediaItem.class);
        // Passes the media author, or null when no MediaItem is stored.
        LanguageDialogController.getInstance().triggerShowDialog(mediaItem != null ? mediaItem.getAuthor() : null);
    }

    /**
     * Opens the reply sheet for the tapped comment's own id.
     */
    final void onCommentReplyClicked(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5980, new Class[]{ItemComment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5980, new Class[]{ItemComment.class}, Void.TYPE);
            return;
        }
        showCommentMore(comment.getId());
    }

    /**
     * Rebinds the avatar thumbnail from the current user. The filtered subscription in initAvatar
     * leads here.
     */
    final void onUserStateChanged(IUserCenter.UserState event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5975, new Class[]{IUserCenter.UserState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5975, new Class[]{IUserCenter.UserState.class}, Void.TYPE);
            return;
        }
        ImageUtils.bindImage(this.avatarVigoNew, this.userCenter.currentUser().getAvatarThumb());
    }

    /**
     * A null visibility value is treated as hidden.
     */
    final void onImeVisibilityChanged(Boolean isVisibility) {
        if (MossProxy.iS(new Object[]{isVisibility}, this, changeQuickRedirect, false, 6007, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isVisibility}, this, changeQuickRedirect, false, 6007, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        this.updateShortcutEmojiPanel(isVisibility != null && isVisibility ? true : false);
    }

    /**
     * Inserts a shortcut emoji only when it fits in the length limit. Example: with
     * MAX_COMMENT_LENGTH - 1 characters typed and a 2-character emoji, the sum is one over the
     * limit, so nothing is inserted or recorded.
     */
    final void onShortcutEmojiClick(String emoji) {
        if (MossProxy.iS(new Object[]{emoji}, this, changeQuickRedirect, false, 5972, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emoji}, this, changeQuickRedirect, false, 5972, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (this.commentEdit != null && this.commentEdit.getText() != null) {
            if (this.commentEdit.getText().length() + emoji.length() <= CommentLengthFilter.MAX_COMMENT_LENGTH) {
                this.commentEdit.addEmojiString(emoji);
                this.shortcutEmojiStore.recordLastUsedEmoji(emoji);
            }
        }

        // The click is logged even when the emoji was not inserted because of the length limit.
        CommentPermissions.mocShortcutEmojiClick("comment");
    }

    /**
     * Both follow click entry points share followAuthor.
     */
    final void onFollowClicked(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5977, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5977, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.followAuthor();
    }

    final void onFollowButtonClicked(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6001, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6001, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.followAuthor();
    }

    /**
     * Delegates to dissmissDialog, so the same double-click guard and reply-target rules apply.
     */
    final void closeDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5968, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5968, new Class[0], Void.TYPE);
            return;
        }
        this.dissmissDialog();
    }

    /**
     * Always starts loading comments. The sheet opens in list mode only when the show_comment
     * value is 1; any other value leaves it closed.
     */
    final void showCommentOnEnter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5969, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5969, new Class[0], Void.TYPE);
            return;
        }

        this.commentViewModel.start(this.getData(FeedItem2.class), this.getString("request_id"), this.getString("log_pb"));
        int showComment = this.getInt("show_comment");
        if (showComment == 1) {
            this.isCommentDialogMode = true;
            this.setInAnimation(R.anim.slide_in_bottom);
            this.setOutAnimation(R.anim.slide_out_bottom);
            this.setInputResize(false);
            this.showDialog();
        }

    }

    /**
     * Opens the reply sheet for the origin comment id stored under key_detail_origin_comment_id.
     */
    final void showOriginCommentMore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5970, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5970, new Class[0], Void.TYPE);
            return;
        }
        this.showCommentMore(this.getLong("key_detail_origin_comment_id"));
    }

    final void showCommentLimitToast() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5974, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5974, new Class[0], Void.TYPE);
            return;
        }
        ToastHelper.displayToast(this.getActivity(), R.string.comment_limit_chinese);
    }

    /**
     * Both scroll helpers jump without animation through scrollToPosition.
     */
    final void scrollToTop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5993, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5993, new Class[0], Void.TYPE);
            return;
        }
        this.commentsList.scrollToPosition(0);
    }

    /**
     * Clears the draft and the reply target in one step; clearReplyTarget below does the same.
     */
    final void clearCommentInput() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5996, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5996, new Class[0], Void.TYPE);
            return;
        }
        this.commentEdit.setText("");
        this.commentViewModel.readyReplyComment(null);
    }

    final void clearReplyTarget() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5998, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5998, new Class[0], Void.TYPE);
            return;
        }
        this.commentEdit.setText("");
        this.commentViewModel.readyReplyComment(null);
    }

    final void scrollToCommentPosition(int position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 5994, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 5994, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.commentsList.scrollToPosition(position);
    }

    /**
     * A true second value logs the like as GUEST_LOGIN; false or null logs it as LOGIN.
     */
    final void onCommentLikeClicked(Pair<ItemComment, Boolean> mocPair) {
        if (MossProxy.iS(new Object[]{mocPair}, this, changeQuickRedirect, false, 5988, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mocPair}, this, changeQuickRedirect, false, 5988, new Class[]{Pair.class}, Void.TYPE);
            return;
        }
        boolean isGuestMode = mocPair.second != null && mocPair.second.booleanValue();
        this.commentMocService.mocLikeCommentForVideo(isGuestMode ? BaseGuestMocService.UserStatus.GUEST_LOGIN : BaseGuestMocService.UserStatus.LOGIN, this, mocPair.first);
    }

    /**
     * The five static putAuthorId helpers are identical and serve as putif callbacks. Each
     * dereferences feed.author(), so every call site passes feed.author() != null as the putif
     * condition.
     */
    static final void putAuthorIdForDuration(FeedItem2 feed, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{feed, event}, null, changeQuickRedirect, true, 5967, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feed, event}, null, changeQuickRedirect, true, 5967, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        event.putUserId(feed.author().getId());
    }

    static final void putAuthorIdForShow(FeedItem2 feed, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{feed, event}, null, changeQuickRedirect, true, 5979, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feed, event}, null, changeQuickRedirect, true, 5979, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        event.putUserId(feed.author().getId());
    }

    static final void putAuthorIdForComment(FeedItem2 feed, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{feed, event}, null, changeQuickRedirect, true, 5964, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feed, event}, null, changeQuickRedirect, true, 5964, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        event.putUserId(feed.author().getId());
    }

    static final void putAuthorIdForInput(FeedItem2 feed, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{feed, event}, null, changeQuickRedirect, true, 5963, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feed, event}, null, changeQuickRedirect, true, 5963, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        event.putUserId(feed.author().getId());
    }

    static final void putAuthorIdForReply(FeedItem2 feed, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{feed, event}, null, changeQuickRedirect, true, 5966, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feed, event}, null, changeQuickRedirect, true, 5966, new Class[]{FeedItem2.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        event.putUserId(feed.author().getId());
    }

    /**
     * Dereferences comment.getUser(). sendComment guards it with replyUser != null as the putif
     * condition.
     */
    static final void putReplyUid(ItemComment comment, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{comment, event}, null, changeQuickRedirect, true, 5965, new Class[]{ItemComment.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comment, event}, null, changeQuickRedirect, true, 5965, new Class[]{ItemComment.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        event.put("reply_uid", comment.getUser().getId());
    }

    /**
     * Inflates detail_comment without attaching it to the container; the block framework attaches
     * the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 5933, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 5933, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.detail_comment, container, false);
    }

    /**
     * The emoji helper is torn down after the superclass, and only if onViewCreated got far enough
     * to create it.
     */
    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5936, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5936, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        if (this.emojiPanelHelper != null) {
            this.emojiPanelHelper.onDestroy();
        }

    }

    /**
     * Reacts to MotionEvent ACTION_UP (1) and ACTION_CANCEL (3) by posting CommentBlockTaskI to
     * the view's queue. Every touch, including DOWN and MOVE, is consumed by returning true.
     */
    @OnTouch({2131493887})
    public boolean onTouchOutside(View v, MotionEvent event) {
        if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 5951, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 5951, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        if (event.getAction() == 1 || event.getAction() == 3) {
            v.post(new CommentBlockTaskI(this));
        }

        return true;
    }

    /**
     * Flags the emoji panel as opened before showing it, so the focus loss that follows is not
     * read as leaving an empty reply.
     */
    @OnClick({R.id.comment_emoji_iv})
    public void onEmojiClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5949, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5949, new Class[0], Void.TYPE);
            return;
        }
        this.emojiPanelOpened = true;
        this.emojiPanelHelper.showEmojiPanel();
    }

    @OnClick({R.id.comment_ime_iv})
    public void onImeClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5950, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5950, new Class[0], Void.TYPE);
            return;
        }
        this.emojiPanelOpened = false;
        this.emojiPanelHelper.showIme();
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5935, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5935, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        this.pauseSubject.onNext(0);
    }

    /**
     * Re-shows the keyboard on resume only when the sheet is visible in input-only mode. A
     * non-null adapter shows onViewCreated has run and emojiPanelHelper exists.
     */
    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5934, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5934, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        if (this.isShowing() && !this.isCommentDialogMode && this.commentAdapter != null) {
            this.emojiPanelHelper.showIme();
        }

        this.resumeSubject.onNext(0);
    }

    /**
     * Publishes COMMENT_DIALOG_STATUS true after the sheet is shown; dissmissDialog publishes
     * false.
     */
    @Override
    public void showDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5957, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5957, new Class[0], Void.TYPE);
            return;
        }
        super.showDialog();
        this.putData("COMMENT_DIALOG_STATUS", true);
    }

    /**
     * Shows the signed-in user's avatar, or the default head for guests, and keeps it updated
     * through the user state stream.
     */
    private void initAvatar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5938, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5938, new Class[0], Void.TYPE);
            return;
        }
        if (this.userCenter.isLogin()) {
            ImageUtils.bindImage(this.avatarVigoNew, this.userCenter.currentUser().getAvatarThumb());
        } else {
            this.avatarVigoNew.setImageResource(R.drawable.ic_default_head_small);
        }

        // Registered with the block so the subscription follows the block's lifecycle;
        // StaticUserFilter chooses which state changes reach UserEventConsumer.
        this.register(this.userCenter.currentUserStateChange().filter(StaticUserFilter.INSTANCE).subscribe(new UserEventConsumer(this)));
        this.setAvatarVisible(true);
    }

    /**
     * Builds the emoji panel helper bound to the edit text, emoji button and keyboard button. The
     * same length limit as the input filter is used, and the keyboard detection mode comes from
     * settings.
     */
    private void initEmojiPanelHelper() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5940, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5940, new Class[0], Void.TYPE);
            return;
        }
        this.emojiPanelHelper = EmojiPanelHelper.create(this.getActivity(), this.mEmojiPanel).bindEmojiDataIf(true, false, AppSettings.VIGO_EMOJI_INFO.getValue()).bindEmojiEditText(this.commentEdit, CommentLengthFilter.MAX_COMMENT_LENGTH).bindEmojiBtn(this.emojiIv).bindImeBtn(this.imeIv).setKeyboardMonitorWay(AppSettingKeys.EMOJI_MONITOR_WAY.getValue().intValue());
        this.emojiPanelHelper.setEmojiOverFlowListener(new EmojiOverflowListener(this));
        this.emojiPanelHelper.setEmojiMocService(StaticEmojiClickListener.INSTANCE);
    }

    /**
     * Routes taps on the quick-emoji row to ShortcutEmojiClickListener.
     */
    private void initShortcutEmojiPanel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5942, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5942, new Class[0], Void.TYPE);
            return;
        }
        this.shortcutEmojiPanel.setOnShortcutEmojiItemClickListener(new ShortcutEmojiClickListener(this));
    }

    /**
     * Chooses how the sheet opens when entering the screen. Example: extra_current_comment_id 42
     * with origin id 7 posts CommentBlockTaskK once, after 300 ms. Id 42 with no positive origin
     * id opens list mode on comment 42. No positive current id schedules CommentBlockTaskJ after
     * the feed's comment delay.
     */
    private void handleCommentEntrance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5945, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5945, new Class[0], Void.TYPE);
            return;
        }
        FeedItem2 feed = this.getData(FeedItem2.class);
        if (feed != null) {
            if (this.getLong("extra_current_comment_id") > 0L) {
                if (this.getLong("key_detail_origin_comment_id") > 0L) {
                    // Waits for a feed author, and originCommentHandled keeps repeated feed
                    // updates from posting the task again.
                    if (!this.originCommentHandled && feed.author() != null) {
                        this.originCommentHandled = true;
                        this.getHandler().postDelayed(new CommentBlockTaskK(this), 300L);
                    }
                } else {
                    this.currentCommentId = this.getLong("extra_current_comment_id");
                    this.commentViewModel.start(this.getData(FeedItem2.class), this.currentCommentId, this.getString("request_id"), this.getString("log_pb"));
                    this.commentList.setVisibility(View.VISIBLE);
                    this.isCommentDialogMode = true;
                    this.setInAnimation(R.anim.slide_in_bottom);
                    this.setOutAnimation(R.anim.slide_out_bottom);
                    this.setInputResize(false);
                    this.showDialog();
                    // The id is removed after use, so this entry point is consumed once.
                    this.removeData("extra_current_comment_id");
                }
            } else if (feed.getCommentDelay() >= 0) {
                this.getHandler().postDelayed(new CommentBlockTaskJ(this), (long) feed.getCommentDelay());
            }

            // Runs for every non-null feed, whichever branch was taken above.
            this.commentViewModel.updateMediaInfo(feed);
        }

    }

    /**
     * Runs the checks in order: update prompt, double-click, login, network, empty text, length,
     * feed. Only when all pass are the analytics events sent and the comment published.
     */
    @OnClick({R.id.comment_send})
    public void sendComment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5952, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5952, new Class[0], Void.TYPE);
            return;
        }
        // If the update helper wants to show its dialog for video_comment, that dialog replaces
        // the send entirely.
        if (this.vigoUpdateHelper.canShow("video_comment")) {
            this.vigoUpdateHelper.showDialog("video_comment", this.getDialogHost());
        } else {
            // A second tap within 2000 ms on the send button is ignored.
            if (DoubleClickUtils.isDoubleClick(R.id.comment_send, 2000L)) {
                return;
            }

            if (!this.userCenter.isLogin()) {
                this.emojiPanelHelper.hideEmojiAndIme();
                Bundle extraBundle = new Bundle();
                // Login extras depend on where the user is typing: a list-mode new comment, a
                // list-mode reply (checked through the pending reply target), or the input-only
                // bar.
                if (this.isCommentDialogMode) {
                    ItemComment replyComment = this.commentViewModel.getReadyToReplayComment().getValue();
                    if (replyComment == null) {
                        extraBundle.putString("enter_from", "video_detail");
                        extraBundle.putString("source", "comment");
                        extraBundle.putString("v1_source", "comment");
                        extraBundle.putString("action_type", "comment");
                    } else {
                        extraBundle.putString("enter_from", "video_detail");
                        extraBundle.putString("v1_source", "comment_reply");
                        extraBundle.putString("source", "comment");
                        extraBundle.putString("action_type", "comment_reply");
                    }
                } else {
                    extraBundle.putString("enter_from", "video_detail");
                    extraBundle.putString("v1_source", "video_comment");
                    extraBundle.putString("source", "input");
                    extraBundle.putString("action_type", "comment");
                }

                ILogin.LoginInfo loginInfo = com.ss.android.ugc.core.depend.ILogin.LoginInfo.builder(4).extraInfo(extraBundle).build();
                // After a successful login, sendComment runs again from the top, so every check is
                // repeated with the text still in the box.
                this.userCenter.login(this.getActivity(), new ILogin.LoginCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onSuccess(User2 user) {
                        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 6065, new Class[]{User2.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 6065, new Class[]{User2.class}, Void.TYPE);
                            return;
                        }
                        DetailCommentViewBlock.this.sendComment();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, loginInfo);
            } else if (!NetworkUtils.isNetworkAvailable(this.getActivity())) {
                ToastHelper.displayToast(this.getActivity(), R.string.network_unavailable);
            } else {
                String commentText = null;
                // A null Editable leaves commentText null, which TextUtils.isEmpty treats as
                // empty.
                if (commentEdit.getText() != null) {
                    commentText = commentEdit.getText().toString();
                }

                if (TextUtils.isEmpty(commentText)) {
                    ToastHelper.displayToast(this.getActivity(), R.string.comment_empty);
                } else if (commentText.length() > CommentLengthFilter.MAX_COMMENT_LENGTH && !AppConfig2.IS_I18N) {
                    ToastHelper.displayToast(this.getActivity(), R.string.comment_limit_chinese);
                } else {
                    FeedItem2 feed = this.getData(FeedItem2.class);
                    if (feed != null) {
                        // Three analytics shapes: input-only mode logs module input; list mode
                        // logs module comment, either as a new comment or, when a reply target
                        // exists, with reply id, reply uid and level.
                        if (!this.isCommentDialogMode) {
                            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("input").putEnterFrom(this.getString("enter_from")).putSource(this.getString("source")).putLogPB(this.getString("log_pb")).compatibleWithV1().putRequestId(this.getString("request_id")).putVideoId(feed.getId()).putif(feed.author() != null, event -> putAuthorIdForInput(feed, event)).submit("comment_reply");
                            EventFactory.newEvent("reply_video", "video_play", feed.getId()).source(this.getString("v1_source")).requestId(this.getString("request_id")).vid(feed.getId()).logPB(this.getString("log_pb")).submit();
                        } else {
                            ItemComment replyItem = this.commentViewModel.getReadyToReplayComment().getValue();
                            User replyUser;
                            if (replyItem == null) {
                                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("comment").putEnterFrom(this.getString("enter_from")).putSource(this.getString("source")).putLogPB(this.getString("log_pb")).compatibleWithV1().putRequestId(this.getString("request_id")).putVideoId(feed.getId()).putif(feed.author() != null, event -> putAuthorIdForComment(feed, event)).putActionType("comment").submit("comment_reply");
                                EventFactory.newEvent("reply_video", "comments_list_video", feed.getId()).source(this.getString("v1_source")).requestId(this.getString("request_id")).vid(feed.getId()).logPB(this.getString("log_pb")).submit();
                            } else {
                                replyUser = replyItem.getUser();
                                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("comment").putEnterFrom(this.getString("enter_from")).putSource(this.getString("source")).putLogPB(this.getString("log_pb")).compatibleWithV1().putRequestId(this.getString("request_id")).putif(replyUser != null, event -> putReplyUid(replyItem, event)).put("reply_id", replyItem.getId()).put("comment_level", replyItem.getStatus() == 5 ? "hot" : "normal").putVideoId(feed.getId()).putif(feed.author() != null, event -> putAuthorIdForReply(feed, event)).putActionType("others").submit("comment_reply");
                                // Uses the replied user's id as the extra value, or 0 when the
                                // reply has no user.
                                EventFactory.newEvent("reply_video", "others", feed.getId()).vid(feed.getId()).source(this.getString("v1_source")).extraValue(replyUser != null ? replyUser.getId() : 0L).put("reply_id", replyItem.getId()).requestId(this.getString("request_id")).logPB(this.getString("log_pb")).submit();
                            }
                        }

                        // Publishes the text along with the mention spans from the edit text and
                        // the feed's local flag; the view model decides whether it is a reply.
                        this.commentViewModel.publishComment(commentText, this.commentEdit.getTextExtraStructList(), feed.isLocal());
                    }
                }
            }
        }
    }

    /**
     * Also the click handler for the close button and the empty area above the sheet;
     * onDragDismiss and closeDialog call it too.
     */
    @Override
    @OnClick({R.id.close_comment, R.id.comment_empty_area})
    public void dissmissDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5948, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5948, new Class[0], Void.TYPE);
            return;
        } else if (DoubleClickUtils.isDoubleClick(R.id.close_comment)) {
            return;
        } else {
            this.emojiPanelHelper.hideEmojiAndIme();
            ImeUtils.hideImm(this.commentEdit);
            // A draft reply keeps its target when the sheet closes; the target is cleared only
            // when the input is empty.
            if (TextUtils.isEmpty(this.commentEdit.getText())) {
                this.commentViewModel.getReadyToReplayComment().setValue(null);
            }

            // The status is published before the superclass dismiss runs.
            this.putData("COMMENT_DIALOG_STATUS", false);
            super.dissmissDialog();
        }
    }

    /**
     * Rebinds the emoji helper to the edit text each time the sheet starts. The keyboard is shown
     * only in input-only mode, and the duration clock restarts.
     */
    @Override
    public void onDialogStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5955, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5955, new Class[0], Void.TYPE);
            return;
        }
        this.emojiPanelHelper.bindEmojiEditText(this.commentEdit, CommentLengthFilter.MAX_COMMENT_LENGTH);
        if (!this.isCommentDialogMode) {
            this.emojiPanelHelper.showIme();
        }

        this.commentStartTime = System.currentTimeMillis();
        this.commentAdapter.markStartTime(this.commentsList);
        StatusBarHelper.translateStatusBar(this.getDialogFragment().getDialog().getWindow(), false);
        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the dialog window resizes
        // above the keyboard; ViewHeightAssist then works on its content view.
        this.getDialogFragment().getDialog().getWindow().setSoftInputMode(16);
        ViewHeightAssist.assist(this.getDialogFragment().getDialog().getWindow().findViewById(android.R.id.content));
    }

    /**
     * Logs a quickly_emoji_click event under module emoji_tab.
     */
    static final void mocQuicklyEmojiClick() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5973, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5973, new Class[0], Void.TYPE);
            return;
        }

        V3Utils.newEvent().putModule("emoji_tab").submit("quickly_emoji_click");
    }

    /**
     * Acts only on a real change of visibility. Becoming visible reloads the list from the store;
     * becoming hidden saves the store's list locally. Repeated calls with the same value do
     * nothing.
     */
    private void updateShortcutEmojiPanel(boolean show) {
        if (MossProxy.iS(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5941, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5941, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (show) {
            if (this.shortcutEmojiPanel.getVisibility() != View.VISIBLE) {
                this.shortcutEmojiPanel.setData(this.shortcutEmojiStore.getShortcutEmojiPanelList());
                this.shortcutEmojiPanel.setVisibility(View.VISIBLE);
            }
        } else if (this.shortcutEmojiPanel.getVisibility() != View.GONE) {
            this.shortcutEmojiPanel.setVisibility(View.GONE);
            this.shortcutEmojiStore.saveShortcutEmojiListToLocal();
        }

    }

    private void setAvatarVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5939, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5939, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.avatarVigoNew.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    /**
     * True only for an IUserCenter.Status.Login state.
     */
    static final boolean isLoginState(IUserCenter.UserState event) {
        if (MossProxy.iS(new Object[]{event}, (Object) null, changeQuickRedirect, true, 5976, new Class[]{IUserCenter.UserState.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, (Object) null, changeQuickRedirect, true, 5976, new Class[]{IUserCenter.UserState.class}, Boolean.TYPE)).booleanValue();
        }
        return event.getStatus() == IUserCenter.Status.Login;
    }

    /**
     * Empty callbacks that deliberately ignore an event or result.
     */
    static final void ignoreEvent(Object event) {
    }

    static final void ignoreResult(Object result) {
    }

    /**
     * On focus loss, the first loss after opening the emoji panel only resets emojiPanelOpened.
     * Any other loss with an empty edit text clears the reply target through postValue. True or
     * null values do nothing.
     */
    final void onCommentFocusChanged(Boolean isFocused) {
        if (MossProxy.iS(new Object[]{isFocused}, this, changeQuickRedirect, false, 6005, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isFocused}, this, changeQuickRedirect, false, 6005, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        if (isFocused != null && !isFocused && this.emojiPanelOpened) {
            this.emojiPanelOpened = false;
        } else if (isFocused != null && !isFocused && this.commentEdit != null && this.commentEdit.getText().length() == 0) {
            this.commentViewModel.getReadyToReplayComment().postValue(null);
        }

    }

    /**
     * Resumes the emoji helper when the keyboard appears and pauses it when it disappears.
     */
    final void onKeyboardObserved(Boolean keyboardVisible) {
        if (MossProxy.iS(new Object[]{keyboardVisible}, this, changeQuickRedirect, false, 6003, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{keyboardVisible}, this, changeQuickRedirect, false, 6003, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        if (keyboardVisible) {
            this.emojiPanelHelper.onResume();
        } else {
            this.emojiPanelHelper.onPause();
        }

    }

    /**
     * Sends the draw_ad comment event with whatever AdFeedItem the block holds.
     */
    private void mocDrawAdComment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5959, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5959, new Class[0], Void.TYPE);
            return;
        }

        AdEventReporter.mocAdCommonEvent(this.getContext(), this.getData(AdFeedItem.class), "draw_ad", "comment", 6, false, true);
    }

    /**
     * Opens the sheet in list mode from the DETAIL_COMMENT_LIST_SHOW event and starts the duration
     * clock.
     */
    final void showCommentList(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5997, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5997, new Class[]{Object.class}, Void.TYPE);
            return;
        }

        this.commentStartTime = System.currentTimeMillis();
        this.commentViewModel.start(this.getData(FeedItem2.class), this.getString("request_id"), this.getString("log_pb"));
        this.commentList.setVisibility(View.VISIBLE);
        // Checked before the flag is set to true below, so CommentBlockTaskP is posted only when
        // switching from input-only mode.
        if (!this.isCommentDialogMode) {
            this.getHandler().post(new CommentBlockTaskP(this));
        }

        this.isCommentDialogMode = true;
        this.setInAnimation(R.anim.slide_in_bottom);
        this.setOutAnimation(R.anim.slide_out_bottom);
        this.setInputResize(false);
        this.showDialog();
        this.refreshCommentUI();
        // Reads the dialog window right after showDialog, so it relies on that dialog existing by
        // then. It applies the same resize mode as onDialogStart.
        this.getDialogFragment().getDialog().getWindow().setSoftInputMode(16);
        ViewHeightAssist.assist(this.getDialogFragment().getDialog().getWindow().findViewById(android.R.id.content));
    }

    /**
     * Detects the soft keyboard by comparing root view height with the visible frame. Example:
     * root 2000 and frame 0–1200 gives 800 > 300, so it is visible; frame 0–1900 gives 100, so it
     * is hidden.
     */
    final void checkKeyboardVisible() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6008, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6008, new Class[0], Void.TYPE);
            return;
        }
        Rect r = new Rect();
        this.getView().getWindowVisibleDisplayFrame(r);
        int heightDiff = this.getView().getRootView().getHeight() - (r.bottom - r.top);
        if (heightDiff > 300) {
            // Writes only when the state flips, which spares observers a repeat value on every
            // layout pass.
            if (this.keyboardVisible.getValue() == null || !this.keyboardVisible.getValue()) {
                this.keyboardVisible.setValue(true);
            }
        } else if (this.keyboardVisible.getValue() != null && this.keyboardVisible.getValue()) {
            this.keyboardVisible.setValue(false);
        }

    }

    /**
     * Opens the friend picker for an @-mention; guests log in first, and atFriend runs again on
     * success.
     */
    public void atFriend() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5953, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5953, new Class[0], Void.TYPE);
            return;
        }
        if (!this.userCenter.isLogin()) {
            Bundle extraBundle = new Bundle();
            if (this.isCommentDialogMode) {
                extraBundle.putString("enter_from", "video_detail");
                extraBundle.putString("source", "comment");
                extraBundle.putString("action_type", "at");
                extraBundle.putString("v1_source", "video_comment");
            } else {
                extraBundle.putString("enter_from", "video_detail");
                extraBundle.putString("source", "input");
                extraBundle.putString("action_type", "at");
                extraBundle.putString("v1_source", "video_comment");
            }

            ILogin.LoginInfo loginInfo = com.ss.android.ugc.core.depend.ILogin.LoginInfo.builder(4).extraInfo(extraBundle).build();
            this.userCenter.login(this.getActivity(), new ILogin.LoginCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(User2 user) {
                    if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 6066, new Class[]{User2.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 6066, new Class[]{User2.class}, Void.TYPE);
                        return;
                    }
                    DetailCommentViewBlock.this.atFriend();
                }

                @Override
                public void onCancel() {
                }
            }, loginInfo);
        } else {
            Intent intent = new Intent(this.mContext, AtFriendActivity.class);
            intent.putExtra("enter_from", "video_detail");
            intent.putExtra("source", this.isCommentDialogMode ? "comment" : "input");
            intent.putExtra("v1_source", "comment");
            // Request code 199 is matched in onActivityResult to insert the chosen user.
            this.startActivityForResult(intent, 199);
        }

    }

    /**
     * The typed @ character is ignored; any mention trigger opens the picker.
     */
    final void onAtClicked(CharSequence at) {
        if (MossProxy.iS(new Object[]{at}, this, changeQuickRedirect, false, 6004, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{at}, this, changeQuickRedirect, false, 6004, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }

        this.atFriend();
    }

    /**
     * Follows the video author: logged-in users follow at once, and guests log in and then retry.
     */
    public void followAuthor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5943, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5943, new Class[0], Void.TYPE);
            return;
        }
        FeedItem2 feed = this.getData(FeedItem2.class);
        if (feed != null && feed.author() != null) {
            User2 user = feed.author();
            if (this.userCenter.isLogin()) {
                // Replaces followManager's callback before each follow, so the response from this
                // call updates this feed's author object and refreshes the adapter rows.
                this.followManager.setCallback(new FollowService.FollowCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onFollowSuccess(FollowPair pair) {
                        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 6062, new Class[]{FollowPair.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 6062, new Class[]{FollowPair.class}, Void.TYPE);
                            return;
                        }
                        user.setFollowStatus(pair.getFollowStatus());
                        ToastHelper.displayToast(DetailCommentViewBlock.this.getActivity(), R.string.live_follow_success);
                        DetailCommentViewBlock.this.commentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFollowFailed(Exception exception) {
                        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 6063, new Class[]{Exception.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 6063, new Class[]{Exception.class}, Void.TYPE);
                            return;
                        }
                        ApiErrorHandler.handleException(DetailCommentViewBlock.this.getActivity(), exception);
                    }
                });
                // Uses video_play as the follow source.
                this.followManager.follow(user.getId(), "video_play");
            } else {
                Bundle extraBundle = new Bundle();
                extraBundle.putString("enter_from", "video_detail");
                extraBundle.putString("v1_source", "video_comment");
                extraBundle.putString("action_type", "follow");
                extraBundle.putString("source", "input");
                ILogin.LoginInfo loginInfo = com.ss.android.ugc.core.depend.ILogin.LoginInfo.builder(2).extraInfo(extraBundle).build();
                // Uses the login from DependencyHolder rather than userCenter. On success the
                // input bar is refreshed before the follow is retried.
                DependencyHolder.combinationGraph().provideILogin().login(this.getActivity(), new ILogin.LoginCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onSuccess(User2 user) {
                        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 6064, new Class[]{User2.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 6064, new Class[]{User2.class}, Void.TYPE);
                            return;
                        }
                        DetailCommentViewBlock.this.refreshCommentUI();
                        DetailCommentViewBlock.this.followAuthor();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, loginInfo);
            }

        }
    }

    /**
     * Sends comment_duration only in list mode, with a feed present and no earlier report.
     * Example: commentStartTime 10,000 and a stop at 25,000 give a time of 15,000 ms.
     */
    @Override
    public void onDialogStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5956, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5956, new Class[0], Void.TYPE);
            return;
        }
        FeedItem2 feed = this.getData(FeedItem2.class);
        // This method never sets commentDurationReported itself; only showCommentMore does, right
        // after calling it.
        if (this.isCommentDialogMode && feed != null && !this.commentDurationReported) {
            this.commentAdapter.uploadDuration(this.commentsList);
            V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("comment").putVideoId(feed.getId()).putif(feed.author() != null, event -> putAuthorIdForDuration(feed, event)).put("time", System.currentTimeMillis() - this.commentStartTime).putRequestId(this.getString("request_id")).putLogPB(this.getString("log_pb")).putEnterFrom(this.getString("enter_from")).submit("comment_duration");
        }
    }

    /**
     * Leaves exactly one of three views visible: the disallow text, the edit bar, or the
     * follow-to-comment container. A time-limited ban takes priority over the feed's own
     * permission.
     */
    public void refreshCommentUI() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5944, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5944, new Class[0], Void.TYPE);
            return;
        }

        FeedItem2 feed = this.getData(FeedItem2.class);
        if (feed != null) {
            if (CommentPermissions.isDisallowWithTime()) {
                this.disallowComment.setVisibility(View.VISIBLE);
                this.editLayout.setVisibility(View.GONE);
                this.followToCommentContainer.setVisibility(View.GONE);
                // Only in the time-limited case does the disallow text get a click listener and a
                // time-based message.
                this.disallowComment.setOnClickListener(new CommentViewClickListener(this));
                this.disallowComment.setText(CommentPermissions.getDisallowTextWithTime());
            } else if (feed.isAllowComment()) {
                this.disallowComment.setVisibility(View.GONE);
                this.editLayout.setVisibility(View.VISIBLE);
                this.followToCommentContainer.setVisibility(View.GONE);
            } else if (CommentPermissions.showInputFollowToComment(feed)) {
                this.disallowComment.setVisibility(View.GONE);
                this.editLayout.setVisibility(View.GONE);
                this.followToCommentContainer.setVisibility(View.VISIBLE);
            } else {
                this.disallowComment.setVisibility(View.VISIBLE);
                this.editLayout.setVisibility(View.GONE);
                this.followToCommentContainer.setVisibility(View.GONE);
                // In the plain disallow case the feed prompt replaces the text only when
                // non-empty; otherwise the text already set stays.
                if (!TextUtils.isEmpty(feed.getCommentPrompts())) {
                    this.disallowComment.setText(feed.getCommentPrompts());
                }
            }

        }
    }

    /**
     * Click target for the time-limited disallow text.
     */
    final void showDisallowToast(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5971, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5971, new Class[]{View.class}, Void.TYPE);
            return;
        }
        CommentPermissions.showDisallowCommentToast(this.getActivity());
    }

    final void handleErrorFromActivity(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 5991, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 5991, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        ApiErrorHandler.handleException(this.getActivity(), error);
    }

    /**
     * Opens the reply sheet once per duration period. The comment_duration event is sent first and
     * the flag then blocks a second open until onCommentFocused resets it.
     */
    private void showCommentMore(long repliedId) {
        if (MossProxy.iS(new Object[]{new Long(repliedId)}, this, changeQuickRedirect, false, 5958, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(repliedId)}, this, changeQuickRedirect, false, 5958, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        FeedItem2 feed = this.getData(FeedItem2.class);
        if (feed != null && !this.commentDurationReported) {
            this.onDialogStop();
            this.commentDurationReported = true;
            // directMessage is "video" when the screen was entered for a specific comment, and
            // "comment" otherwise. That id is passed along and then removed, so only the first
            // reply sheet gets it.
            String directMessage = this.getLong("extra_current_comment_id") > 0L ? "video" : "comment";
            CommentMoreFragment.showDialog(this.getDialogHost(), repliedId, this.getLong("extra_current_comment_id"), feed, feed.getCommentPrompts(), new ItemCommentReplyConsumer(this), this.getString("request_id"), directMessage, this.getString("v1_source"), "video_detail", this.getString("log_pb"), this.getString("enter_from")).setReplyRefreshListener(this);
            this.removeData("extra_current_comment_id");
        }

    }

    /**
     * International builds shorten the hint to 158 dp with an ellipsis at the end; other builds
     * set it unchanged.
     */
    private void setCommentHint(CharSequence replyHint) {
        if (MossProxy.iS(new Object[]{replyHint}, this, changeQuickRedirect, false, 5960, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{replyHint}, this, changeQuickRedirect, false, 5960, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        CharSequence hint = replyHint;
        if (AppConfig2.IS_I18N) {
            hint = TextUtils.ellipsize(replyHint, this.commentEdit.getPaint(), (float) AppContextHolder.dp2Px(158.0F), TextUtils.TruncateAt.END);
        }

        this.commentEdit.setHint(hint);
    }

    /**
     * Binds views and wires every listener, observer and subscription. The order matters:
     * ButterKnife binding first, the emoji helper before its getImeVisible stream is used, and the
     * view model before the adapter that needs it.
     */
    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5937, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5937, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        this.setFullScreen(false);
        // The fake status bar height is set only on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarHelper.setFakeStatusBarHeight(this.fakeStatusBar);
        }

        // The layout listener is added on attach and removed on detach, so it never outlives the
        // window.
        this.globalLayoutListener = new CommentLayoutListener(this);
        this.mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6058, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6058, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                DetailCommentViewBlock.this.mView.getViewTreeObserver().addOnGlobalLayoutListener(DetailCommentViewBlock.this.globalLayoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6059, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6059, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Below API 16 only the older removeGlobalOnLayoutListener method exists.
                if (Build.VERSION.SDK_INT < 16) {
                    DetailCommentViewBlock.this.getView().getViewTreeObserver().removeGlobalOnLayoutListener(DetailCommentViewBlock.this.globalLayoutListener);
                } else {
                    DetailCommentViewBlock.this.getView().getViewTreeObserver().removeOnGlobalLayoutListener(DetailCommentViewBlock.this.globalLayoutListener);
                }

            }
        });
        this.initAvatar();
        this.initEmojiPanelHelper();
        this.setCommentHint(AppContextHolder.getString(R.string.pm_comment_guide_text));
        this.emojiPanelHelper.getImeVisible().observeForever(new CommentFlagObserver(this));
        this.initShortcutEmojiPanel();
        this.emojiPanelHelper.setEmojiStringInsertListener(new EmojiInsertListener(this));
        this.keyboardVisible.observeForever(new CommentVisibilityObserver(this));
        this.commentViewModel = this.getViewModel(CommentViewModel.class);
        this.detailViewModel = this.getViewModel(DetailFragmentViewModel.class);
        // The adapter shares the view models and the resume and pause subjects, so rows can react
        // to lifecycle changes.
        this.commentAdapter = new DetailCommentAdapter(this.getActivity(), this.userCenter, this.commentViewModel, this.detailViewModel, this.resumeSubject, this.pauseSubject);
        this.commentEdit.setMentionTextColor(AppContextHolder.getColor(R.color.comment_edit_mention));
        this.commentEdit.setOnMentionInputListener(new MentionInputListener(this));
        // setFilters replaces the whole filter array, so the later setFilters call with the same
        // filter leaves one CommentLengthFilter installed.
        this.commentEdit.setFilters(new InputFilter[]{new CommentLengthFilter(this.getActivity())});
        // The first visible-hint subscription is registered with the block; the second, further
        // down, is not.
        this.register(this.getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).subscribe(new CommentBooleanConsumer(this)));
        // Each non-null FeedItem2 reaches CommentFeedConsumer; EmptyConsumer absorbs errors.
        this.getObservableNotNull(FeedItem2.class).subscribe(new CommentFeedConsumer(this), EmptyConsumer.EMPTY_CONSUMER);
        this.commentAdapter.setEmptyFollowClickListener(new CommentMoreClickListener(this));
        // The loading stat is tied to the fragment lifecycle, unlike the observeForever
        // registrations below.
        this.commentViewModel.refreshStat().observe(this.getFragment(), new NetworkStatObserver2(this));
        // The title bar is forced to 42 dp high with 14 sp text and the hs_d1 color, provided the
        // layout params exist.
        ViewGroup.LayoutParams lp = this.mTitleLy.getLayoutParams();
        if (lp != null) {
            this.commentTitle.setTextSize(14.0F);
            this.commentTitle.setTextColor(AppContextHolder.getColor(R.color.hs_d1));
            lp.height = AppContextHolder.dp2Px(42.0F);
            this.mTitleLy.setLayoutParams(lp);
        }

        this.getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).subscribe(new CommentFlagConsumer(this), EmptyObjectConsumer.INSTANCE);
        // The title is recomputed on every scroll, because it depends on the first visible row's
        // type.
        this.commentsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (MossProxy.iS(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 6060, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 6060, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                DetailCommentViewBlock.this.updateCommentLayoutTitle();
            }
        });
        // External requests to show the list or publish a comment arrive through these two data
        // keys.
        this.getObservable("DETAIL_COMMENT_LIST_SHOW").subscribe(new CommentObjectConsumer(this), StaticCommentConsumer.INSTANCE);
        this.getObservable("DETAIL_PUBLISH_COMMENT").subscribe(new CommentValueConsumer(this), StaticValueConsumer.INSTANCE);
        // Dragging the sheet away goes through the normal dismiss path.
        this.dragContainer.setOnDragEndListener(new DraggableRelativeLayout.DragListenerAdapter() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onDragDismiss() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6061, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6061, new Class[0], Void.TYPE);
                    return;
                }
                DetailCommentViewBlock.this.dissmissDialog();
            }
        });
        this.commentAdapter.setViewModel(this.commentViewModel);
        this.commentsList.setAdapter(this.commentAdapter);
        this.commentEdit.setMentionTextColor(AppContextHolder.getColor(R.color.comment_edit_mention));
        // ButtonEnableWatcher links the send button to the edit text.
        this.commentEdit.addTextChangedListener(new ButtonEnableWatcher(this.commentEdit, this.commentSend));
        this.commentEdit.setFilters(new InputFilter[]{new CommentLengthFilter(this.getActivity())});
        // The view model streams below are observed forever, not bound to the fragment lifecycle.
        this.commentViewModel.getPublishSuccess().observeForever(new CommentItemObserver(this));
        this.commentViewModel.getPublishFail().observeForever(new CommentErrorObserver(this));
        this.commentViewModel.getReplayItem().observeForever(new CommentItemUpdateObserver(this));
        this.commentViewModel.getDigFail().observeForever(new CommentFailureObserver(this));
        this.commentViewModel.getPerDigItem().observeForever(new CommentPairObserver(this));
        this.commentViewModel.getPerDigItemGuestMode().observeForever(new CommentLoadedObserver(this));
        this.commentViewModel.getReport().observeForever(new CommentAddedObserver(this));
        this.commentViewModel.getDeleteSuccess().observeForever(new CommentDeleteObserver(this));
        this.commentViewModel.getDeleteException().observeForever(new CommentErrorHandler(this));
        this.commentViewModel.getCommentItemCount().observeForever(new CommentCountObserver(this));
        this.commentViewModel.getCurrentComment().observeForever(new CommentInsertObserver(this));
        this.commentViewModel.getReadyToReplayComment().observeForever(new CommentUpdatedObserver(this));
        this.commentViewModel.getClickMoreComment().observeForever(new CommentBindObserver(this));
        this.commentViewModel.getCommentShowItem().observeForever(new DetailEventObserver(this));
        this.followBtn.setOnClickListener(new CommentClickListener(this));
    }

    /**
     * Sets the sheet title from the first visible row. Example: with COMMENT_COUNT 12 and a type-1
     * row, the title is comment_number formatted with 12; a type-2 or type-1004 row gives
     * current_comment; an empty list gives newest_comment.
     */
    public void updateCommentLayoutTitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5946, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5946, new Class[0], Void.TYPE);
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.commentsList.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position >= 0 && this.commentAdapter.getItemCount() > position) {
            switch (this.commentAdapter.getItemViewType(position)) {
                case 1:
                case 4:
                case 5:
                case 1001:
                case 1003:
                    int count = this.getInt("COMMENT_COUNT");
                    // A stored count of zero or below shows newest_comment instead of a number.
                    if (count <= 0) {
                        this.commentTitle.setText(R.string.newest_comment);
                    } else {
                        this.commentTitle.setText(AppContextHolder.getString(R.string.comment_number, new Object[]{count}));
                    }
                    break;
                case 2:
                case 1004:
                    this.commentTitle.setText(R.string.current_comment);
                    break;
                // Any other view type leaves the current title unchanged.
                default:
                    break;
            }
        } else {
            this.commentTitle.setText(R.string.newest_comment);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(result), data}, this, changeQuickRedirect, false, 5954, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(result), data}, this, changeQuickRedirect, false, 5954, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        // Handles only the friend picker's request 199 with RESULT_OK (-1). The keyboard is forced
        // open even when no user data came back.
        if (requestCode == 199 && result == -1) {
            this.emojiPanelHelper.showImeForce();
            if (data != null) {
                long atUserId = data.getLongExtra("extra_at_user_id", 0L);
                String atUserNickname = data.getStringExtra("extra_at_user_nickname");
                Editable editable = this.commentEdit.getText();
                if (!TextUtils.isEmpty(atUserNickname) && editable != null) {
                    // Rejects the mention when the existing text, the nickname and one space reach
                    // the limit. Example: 10 characters short of the limit and a 9-character
                    // nickname give a sum equal to the limit, so the mention is rejected.
                    if (editable.length() + atUserNickname.length() + " ".length() >= CommentLengthFilter.MAX_COMMENT_LENGTH) {
                        // The limit toast is skipped when the text is already at the limit or the
                        // build is international.
                        if (editable.length() < CommentLengthFilter.MAX_COMMENT_LENGTH && !AppConfig2.IS_I18N) {
                            ToastHelper.displayToast(this.mContext, R.string.comment_limit);
                        }
                    } else {
                        this.commentEdit.addMentionText(atUserNickname, atUserId);
                    }
                }
            }

        }
    }

    /**
     * Returns true to consume the back press. An open emoji panel is closed first; in list mode a
     * back press from the activity is consumed and only clears an empty draft's reply target,
     * leaving the sheet open.
     */
    @Override
    public boolean onBackPressed(boolean isFromActivity) {
        if (MossProxy.iS(new Object[]{new Byte(isFromActivity ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5947, new Class[]{Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Byte(isFromActivity ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5947, new Class[]{Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        if (this.mEmojiPanel.getVisibility() == View.VISIBLE) {
            this.emojiPanelHelper.hideEmojiAndIme();
            return true;
        } else if (this.isCommentDialogMode && isFromActivity) {
            if (TextUtils.isEmpty(this.commentEdit.getText())) {
                this.commentViewModel.readyReplyComment(null);
            }

            return true;
        } else {
            // false lets the caller handle back, for example by closing the input-only sheet.
            return false;
        }
    }
}
