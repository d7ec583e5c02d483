/*
 * Shows one comment and its replies in a full-screen dialog where the user can read, reply, like,
 * report and follow the author, and logs how each of these is used. showDialog packs the media and
 * comment ids into the arguments, onCreate reads them back, and onViewCreated wires the views, the
 * emoji helper, the keyboard detector and the CommentViewModel, whose LiveData outputs drive
 * toasts, hints, reporting and tracking. The bottom bar shows exactly one of the edit box, the
 * follow-to-comment prompt or the disallowed text, as chosen by refreshBottomView. Actions that
 * need an account start a login first, and three of them call themselves again once it succeeds.
 * Each method body runs only when its first MossProxy call returns false; otherwise the second
 * MossProxy call runs instead and, where the method has a result, supplies it.
 */
package com.ss.android.ugc.live.detail.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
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
import com.ss.android.ugc.core.di.Marker;
import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.settings.AppSettings;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.ViewHeightAssist;
import com.ss.android.ugc.core.utils.rom.StatusBarHelper;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.at.AtFriendActivity;
import com.ss.android.ugc.live.detail.comment.adapter.DetailCommentAdapter;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.detail.comment.vm.CommentPermissions;
import com.ss.android.ugc.live.detail.comment.vm.CommentViewModel;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.detail.moc.guest.CommentMocService;
import com.ss.android.ugc.live.emoji.keyboard.EmojiPanelHelper;
import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiStore;
import com.ss.android.ugc.live.emoji.view.EmojiPanel;
import com.ss.android.ugc.live.emoji.view.ShortcutEmojiPanel;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.android.ugc.live.widget.ButtonEnableWatcher;
import com.ss.android.ugc.live.widget.CommentLengthFilter;
import com.ss.android.ugc.live.widget.DraggableRelativeLayout;
import com.ss.android.ugc.live.widget.MentionEditText;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommentMoreFragment extends DialogFragment implements Marker {
    /**
     * Static, so every instance shares it. Each method passes it to MossProxy together with its
     * own integer before running its body. The anonymous inner classes declare their own field of
     * the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The view fields are filled by ButterKnife.bind in onViewCreated. They are null before that
     * call, so nothing in onCreate may touch them.
     */
    @BindView(R.id.more_comments_list) RecyclerView commentsList;
    @BindView(R.id.avatar_vigo_new) HSImageView avatarVigoNew;
    @BindView(R.id.comment_edit) MentionEditText commentEdit;
    @BindView(R.id.comment_at_btn) ImageView atIv;
    @BindView(R.id.comment_emoji_iv) ImageView emojiIv;
    @BindView(R.id.comment_ime_iv) ImageView imeIv;
    @BindView(R.id.comment_send) TextView commentSend;
    @BindView(R.id.comment_emoji_panel) EmojiPanel mEmojiPanel;
    @BindView(R.id.shortcut_emoji_panel) ShortcutEmojiPanel shortcutEmojiPanel;
    @BindView(R.id.comment_bottom_ly) View mBottomParent;
    @BindView(R.id.more_comment_layout) View mParentLayout;
    @BindView(R.id.cover) View coverView;
    @BindView(R.id.drag_container) DraggableRelativeLayout dragContainer;
    @BindView(R.id.report) View mReportView;
    @BindView(R.id.follow_to_comment_container) ViewGroup followToCommentContainer;
    /**
     * userCenter, viewModelFactory, commentMocService, shortcutEmojiStore, followService and
     * vigoUpdateHelper are never assigned in this class. They must be set before onViewCreated,
     * which uses userCenter and viewModelFactory directly.
     */
    IUserCenter userCenter;
    ViewModelProvider.Factory viewModelFactory;
    CommentMocService commentMocService;
    @BindView(R.id.edit_layout) View mBottomEdit;
    @BindView(R.id.tv_disallow_comment) TextView mForbidComment;
    @BindView(R.id.tv_follow) View followBtn;
    /**
     * Created in setupEmojiPanel during onViewCreated. The lifecycle methods check it for null
     * before use. Click handlers and observers assume it already exists.
     */
    public EmojiPanelHelper emojiPanelHelper;
    ShortcutEmojiStore shortcutEmojiStore;
    FollowService followService;
    VigoUpdateHelper vigoUpdateHelper;
    /**
     * Optional. After a delete, it is told the origin comment id and the deleted reply id, and it
     * is skipped when null.
     */
    private InsideReplyDeletedListener replyRefreshListener;
    private CommentViewModel commentViewModel;
    private DetailCommentAdapter commentAdapter;
    /**
     * Set by the emoji button and cleared by the ime button or by onKeyboardVisibleChanged. It
     * keeps the keyboard hiding to make room for the emoji panel from being treated as the user
     * leaving input.
     */
    private boolean emojiPanelRequested;
    /**
     * Kept so that onDestroyView can remove the same instance that onViewCreated added. A fresh
     * method reference would not match it, and the listener would stay attached.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * originCommentId, currentCommentId, mediaId, authorId, allowComment and the string fields
     * below come from the arguments in onCreate. authorId is 0 when the feed item had no author,
     * which makes followAuthor return at once.
     */
    private long originCommentId;
    private long mediaId;
    private long authorId;
    private boolean allowComment;
    private String commentPrompts;
    private String source;
    private String v1Source;
    private String enterFrom;
    private String logPb;
    private String superiorPageFrom;
    /**
     * Set only by showDialog and not stored in the arguments, so it is null for a fragment created
     * any other way. When present, dissmissDialog passes it the current origin comment.
     */
    private ValueAction<ItemComment> dismissCallback;
    private boolean fromLocal;
    /**
     * Stays -1 until onStart stamps the current time. onStop subtracts it to get the duration it
     * logs as time.
     */
    private long startTime = -1;
    /**
     * Holds null until a layout pass first sees the keyboard open. updateImeVisibility writes to
     * it only when the state flips, and onKeyboardVisibleChanged reacts to each write.
     */
    private MutableLiveData<Boolean> keyboardVisible = new MutableLiveData<>();
    private String requestId;
    /**
     * A value above 0 means the dialog opened at a specific reply. In that case
     * onReplyTargetChanged acts and trackReplyList skips preselecting the origin comment. The
     * default -1 turns both of these off.
     */
    private long currentCommentId = -1L;
    /**
     * Time of the last back-key press. In the key listener, a release within 1000 ms of it counts
     * as a back action.
     */
    public long lastKeyDownTime = 0L;
    /**
     * One-shot flag. trackReplyList clears it before preselecting the origin comment, so
     * updateReplyHint changes the hint without opening the keyboard. After skipping once,
     * updateReplyHint sets the flag back to true.
     */
    private boolean showImeOnReadyReply = true;
    /**
     * Collects the subscriptions made through register. onDestroy clears them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CommentMoreFragment() {
    }

    /**
     * Builds the emoji helper from the activity and the emoji panel. It loads emoji data per the
     * setting, caps the edit box at MAX_COMMENT_LENGTH, binds the emoji and ime buttons, and reads
     * the keyboard monitor mode from settings. This must run before anything reads
     * emojiPanelHelper, and onViewCreated observes the helper right after calling it.
     */
    private void setupEmojiPanel() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5048, new Class[0], Void.TYPE)) {
            this.emojiPanelHelper = EmojiPanelHelper.create(this.getActivity(), this.mEmojiPanel).bindEmojiDataIf(true, false, AppSettings.VIGO_EMOJI_INFO.getValue()).bindEmojiEditText(this.commentEdit, CommentLengthFilter.MAX_COMMENT_LENGTH).bindEmojiBtn(this.emojiIv).bindImeBtn(this.imeIv).setKeyboardMonitorWay(AppSettingKeys.EMOJI_MONITOR_WAY.getValue().intValue());
            // An overflow past the limit shows the length toast. The moc service only submits the
            // quickly_emoji_click event.
            this.emojiPanelHelper.setEmojiOverFlowListener(this::showCommentLimitToast);
            this.emojiPanelHelper.setEmojiMocService(CommentMoreFragment::trackQuickEmojiClick);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5048, new Class[0], Void.TYPE);
        }

    }

    /**
     * Taps on the shortcut row go to insertShortcutEmoji, which checks the length limit before it
     * inserts anything.
     */
    private void bindShortcutEmojiPanel() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5050, new Class[0], Void.TYPE)) {
            this.shortcutEmojiPanel.setOnShortcutEmojiItemClickListener(this::insertShortcutEmoji);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5050, new Class[0], Void.TYPE);
        }

    }

    /**
     * Shows the logged-in user's avatar, or the default head for a guest. It then subscribes to
     * user-state changes so that a later login rebinds the avatar. The subscription is held in
     * disposables and ends in onDestroy.
     */
    private void initUserState() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5052, new Class[0], Void.TYPE)) {
            if(this.userCenter.isLogin()) {
                ImageUtils.bindImage(this.avatarVigoNew, this.userCenter.currentUser().getAvatarThumb());
            } else {
                this.avatarVigoNew.setImageResource(R.drawable.ic_default_head_small);
            }

            // Only events whose status is Login pass the filter, so other state changes leave the
            // avatar as it is.
            this.register(this.userCenter.currentUserStateChange().filter(CommentMoreFragment::isUserLoggedIn).subscribe(this::onAvatarUpdated));
            // Makes the avatar visible. updateAtAndAvatarVisibility hides the at button in every
            // case.
            this.updateAtAndAvatarVisibility(true);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5052, new Class[0], Void.TYPE);
        }

    }

    // The keyboard counts as shown when the visible frame is more than 300px shorter than the root view.
    private void updateImeVisibility() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5095, new Class[0], Void.TYPE)) {
            Rect r = new Rect();
            this.getView().getWindowVisibleDisplayFrame(r);
            int parent = this.getView().getRootView().getHeight();
            // Example: with a 2000 px root and a visible frame from 80 to 1280, the result is 2000
            // - 1200 = 800, which is above 300, so the keyboard counts as shown. A frame from 80
            // to 1960 gives 120, so it counts as hidden.
            int value = parent - (r.bottom - r.top);
            if(value > 300) {
                // Writes only when the state changes. This method runs on every layout pass, and
                // setValue would notify observers each time even for the same value. While the
                // value is still null, a hidden keyboard leaves it null, so observers hear nothing
                // until the keyboard first opens.
                if(this.keyboardVisible.getValue() == null || !this.keyboardVisible.getValue().booleanValue()) {
                    this.keyboardVisible.setValue(true);
                }
            } else if(this.keyboardVisible.getValue() != null && this.keyboardVisible.getValue().booleanValue()) {
                this.keyboardVisible.setValue(false);
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5095, new Class[0], Void.TYPE);
        }

    }

    /**
     * Runs for the close button, the back key and a drag dismissal. It hands the origin comment to
     * dismissCallback, closes the emoji panel and keyboard, and slides the layout down to the
     * screen height over 300 ms. The dialog is dismissed only when that animation ends. It reads
     * commentViewModel, which onViewCreated sets.
     */
    @OnClick({R.id.close_more_comment})
    public void dissmissDialog() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5056, new Class[0], Void.TYPE)) {
            if(this.dismissCallback != null) {
                this.dismissCallback.call(this.commentViewModel.getOriginComment().getValue());
            }

            this.emojiPanelHelper.hideEmojiAndIme();
            this.mParentLayout.animate().y((float)AppContextHolder.getScreenHeight()).setDuration(300L).setListener(new AnimatorListenerAdapter() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onAnimationEnd(Animator animation) {
                    if(!MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 5134, new Class[]{Animator.class}, Void.TYPE)) {
                        // dismissAllowingStateLoss lets the dismissal go through even if state was
                        // saved during the animation. The listener is removed because the view's
                        // animator keeps it for later animations, which would otherwise dismiss
                        // again. The translation is reset so the layout is back in place.
                        CommentMoreFragment.this.dismissAllowingStateLoss();
                        CommentMoreFragment.this.mParentLayout.animate().setListener(null);
                        CommentMoreFragment.this.mParentLayout.setTranslationY(0.0F);
                    } else {
                        MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 5134, new Class[]{Animator.class}, Void.TYPE);
                    }
                }
            }).start();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5056, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the emoji helper if it was created. It then disposes every subscription
        // collected by register, including the avatar update stream.
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5068, new Class[0], Void.TYPE)) {
            if(this.emojiPanelHelper != null) {
                this.emojiPanelHelper.onDestroy();
            }

            super.onDestroy();
            this.disposables.clear();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5068, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onDestroyView() {
        // The view is gone by onDestroy, so the layout listener is removed here.
        if(this.getView() != null && this.getView().getViewTreeObserver() != null) {
            // removeGlobalOnLayoutListener is the name used before API 16. Both calls remove the
            // same listener object.
            if(Build.VERSION.SDK_INT < 16) {
                this.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this.globalLayoutListener);
            } else {
                this.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Sizes the dialog window to match its parent in both directions (-1). It starts the
        // viewing timer that onStop reads, lets the adapter start its own timing, and applies the
        // light status bar and the height helper. Apart from the window, it uses getDialog() and
        // getView() without null checks.
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5064, new Class[0], Void.TYPE)) {
            super.onStart();
            Window parent;
            if(this.getDialog() != null) {
                parent = this.getDialog().getWindow();
            } else {
                parent = null;
            }

            if(parent != null) {
                WindowManager.LayoutParams tv = parent.getAttributes();
                if(tv != null) {
                    tv.width = -1;
                    tv.height = -1;
                    parent.setAttributes(tv);
                }
            }

            this.startTime = System.currentTimeMillis();
            this.commentAdapter.markStartTime(this.commentsList);
            StatusBarHelper.setLightStatusBar(this.getDialog(), this.getView().findViewById(R.id.fake_status_bar));
            ViewHeightAssist.assist(this.getDialog().getWindow().findViewById(android.R.id.content));
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5064, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onStop() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5067, new Class[0], Void.TYPE)) {
            // Pairs with onStart. The adapter uploads its durations, and comment_duration logs the
            // current time minus startTime. Example: onStart at 10000 and onStop at 25000 log a
            // time of 15000 ms.
            this.commentAdapter.uploadDuration(this.commentsList);
            V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.VIDEO_INTERACT, "comment").putVideoId(this.mediaId).putUserId(this.authorId).put("reply_id", this.originCommentId).put("time", System.currentTimeMillis() - this.startTime).putRequestId(this.requestId).putLogPB(this.logPb).put("superior_page_from", this.superiorPageFrom).submit("comment_duration");
            super.onStop();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5067, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onPause() {
        // onPause and onResume forward to the emoji helper only when it exists.
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5066, new Class[0], Void.TYPE)) {
            super.onPause();
            if(this.emojiPanelHelper != null) {
                this.emojiPanelHelper.onPause();
            }

        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5066, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onResume() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5065, new Class[0], Void.TYPE)) {
            super.onResume();
            if(this.emojiPanelHelper != null) {
                this.emojiPanelHelper.onResume();
            }

        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5065, new Class[0], Void.TYPE);
        }
    }

    /**
     * Opens the friend picker for an @-mention. A guest is sent to login first, and on success
     * atFriend runs again, which reaches the picker if the user is now logged in. Cancelling the
     * login does nothing. The picker is started with request code 199, the code onActivityResult
     * checks before inserting the chosen name.
     */
    public void atFriend() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5061, new Class[0], Void.TYPE)) {
            if(!this.userCenter.isLogin()) {
                Bundle extras = new Bundle();
                extras.putString("enter_from", "comment");
                extras.putString("source", "comment");
                extras.putString("action_type", "at");
                extras.putString("v1_source", "comment");
                ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(4).extraInfo(extras).build();
                this.userCenter.login(this.getActivity(), new ILogin.LoginCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(User2 user) {
                        if(!MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 5136, new Class[]{User2.class}, Void.TYPE)) {
                            CommentMoreFragment.this.atFriend();
                        } else {
                            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 5136, new Class[]{User2.class}, Void.TYPE);
                        }
                    }
                }, loginInfo);
            } else {
                Intent intent = new Intent(this.getContext(), AtFriendActivity.class);
                intent.putExtra("enter_from", "comment");
                intent.putExtra("source", "comment");
                intent.putExtra("v1_source", "comment");
                this.startActivityForResult(intent, 199);
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5061, new Class[0], Void.TYPE);
        }

    }

    /**
     * Reached from the at button. It is also reached through onMentionInput when the user types a
     * mention in the edit box.
     */
    @OnClick({R.id.comment_at_btn})
    public void clickAt() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5057, new Class[0], Void.TYPE)) {
            this.atFriend();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5057, new Class[0], Void.TYPE);
        }
    }

    /**
     * The flag must be set before showEmojiPanel, because the layout change that follows can reach
     * onKeyboardVisibleChanged, which checks it.
     */
    @OnClick({R.id.comment_emoji_iv})
    public void onEmojiBtnClick() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5058, new Class[0], Void.TYPE)) {
            this.emojiPanelRequested = true;
            this.emojiPanelHelper.showEmojiPanel();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5058, new Class[0], Void.TYPE);
        }
    }

    /**
     * Clears the flag, so a later keyboard hide is again treated as the user leaving input.
     */
    @OnClick({R.id.comment_ime_iv})
    public void onImeBtnClick() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5059, new Class[0], Void.TYPE)) {
            this.emojiPanelRequested = false;
            this.emojiPanelHelper.showIme();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5059, new Class[0], Void.TYPE);
        }
    }

    /**
     * Follows the media author, using the cached User2 for that id. It does nothing when authorId
     * is 0 or lower or when no cached user exists. A logged-in user follows directly. A guest logs
     * in first through the login service from DependencyHolder, and on success the bottom bar is
     * refreshed and followAuthor runs again.
     */
    public void followAuthor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5054, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5054, new Class[0], Void.TYPE);
            return;
        }
        if (this.authorId <= 0 || this.userCenter.getCacheUser(this.authorId) == null) {
            return;
        }
        User2 user = this.userCenter.getCacheUser(this.authorId);
        if (this.userCenter.isLogin()) {
            // The callback is set on the shared followService before follow starts. On success,
            // the cached user's follow status is updated and refreshBottomView runs again, so the
            // bottom bar is rechecked against CommentPermissions. Failures go to the
            // activity-based error handler.
            this.followService.setCallback(new FollowService.FollowCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onFollowSuccess(FollowPair data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 5131, new Class[]{FollowPair.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 5131, new Class[]{FollowPair.class}, Void.TYPE);
                        return;
                    }
                    user.setFollowStatus(data.getFollowStatus());
                    ToastUtils.displayToast(CommentMoreFragment.this.getActivity(), R.string.live_follow_success);
                    CommentMoreFragment.this.refreshBottomView();
                }

                @Override
                public void onFollowFailed(Exception exception) {
                    if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 5132, new Class[]{Exception.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 5132, new Class[]{Exception.class}, Void.TYPE);
                        return;
                    }
                    ApiErrorHandler.handleException(CommentMoreFragment.this.getActivity(), exception);
                }
            });
            this.followService.follow(user.getId(), "video_play");
            return;
        }

        Bundle extraInfo = new Bundle();
        extraInfo.putString("enter_from", "video_detail");
        extraInfo.putString("v1_source", "video_comment");
        extraInfo.putString("action_type", "follow");
        extraInfo.putString("source", "input");
        ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(2).extraInfo(extraInfo).build();
        DependencyHolder.combinationGraph().provideILogin().login(getActivity(), new ILogin.LoginCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(User2 user) {
                if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 5133, new Class[]{User2.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 5133, new Class[]{User2.class}, Void.TYPE);
                    return;
                }
                CommentMoreFragment.this.refreshBottomView();
                CommentMoreFragment.this.followAuthor();
            }

            @Override
            public void onCancel() {

            }
        }, loginInfo);
    }

    /**
     * Reports the origin comment from the report button. A guest is only sent to login, with no
     * callback, so the report needs another tap afterwards. A comment with no user is not
     * reported. Status 5 is sent as hot and any other status as normal.
     */
    @OnClick({R.id.report})
    public void onReport() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5055, new Class[0], Void.TYPE)) {
            if(!this.userCenter.isLogin()) {
                Bundle intent = new Bundle();
                intent.putString("enter_from", "comment");
                intent.putString("source", "comment");
                intent.putString("action_type", "comments_report");
                intent.putString("v1_source", "comment");
                ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(15).extraInfo(intent).build();
                this.userCenter.login(this.getActivity(), null, loginInfo);
            } else {
                ItemComment comment = this.commentViewModel.getOriginComment().getValue();
                if(comment != null && comment.getUser() != null) {
                    Bundle extras = new Bundle();
                    extras.putString("enter_from", "video_detail");
                    extras.putString("source", "comment");
                    extras.putString("log_pb", this.logPb);
                    extras.putString("request_id", this.requestId);
                    ReportActivity.reportComment(this.getContext(), this.authorId, comment.getId(), comment.getUser().getId(), comment.getStatus() == 5?"hot":"normal", extras);
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5055, new Class[0], Void.TYPE);
        }
    }

    /**
     * Chooses which bottom view to show, and each branch leaves exactly one of mBottomEdit,
     * followToCommentContainer and mForbidComment visible. The checks run in order: a time-limited
     * ban wins over author permission, which wins over the follow-to-comment prompt, and the last
     * branch is the general refusal.
     */
    public void refreshBottomView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5062, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5062, new Class[0], Void.TYPE);
            return;
        }
        if (CommentPermissions.isDisallowWithTime()) {
            mBottomEdit.setVisibility(View.GONE);
            followToCommentContainer.setVisibility(View.GONE);
            mForbidComment.setVisibility(View.VISIBLE);
            // Only the time-limited ban makes the text tappable, and a tap shows the ban toast.
            mForbidComment.setOnClickListener(this::showCommentDisallowedToast);
            mForbidComment.setText(CommentPermissions.getDisallowTextWithTime());
        } else if (CommentPermissions.allowCommentByAuthor(authorId)) {
            mBottomEdit.setVisibility(View.VISIBLE);
            mForbidComment.setVisibility(View.GONE);
            followToCommentContainer.setVisibility(View.GONE);
        } else if (CommentPermissions.showInputFollowToComment(authorId)) {
            mForbidComment.setVisibility(View.GONE);
            mBottomEdit.setVisibility(View.GONE);
            followToCommentContainer.setVisibility(View.VISIBLE);
        } else {
            mBottomEdit.setVisibility(View.GONE);
            followToCommentContainer.setVisibility(View.GONE);
            mForbidComment.setVisibility(View.VISIBLE);

            // With no prompt from the arguments, the text is left as it was, either from the
            // layout or from an earlier call.
            if (!TextUtils.isEmpty(commentPrompts)) {
                mForbidComment.setText(commentPrompts);
            }
        }
    }

    /**
     * When an update prompt for video_comment is available, it is shown instead of sending.
     * Otherwise, taps within 2000 ms of the previous one are ignored, so a double tap publishes
     * only once. The remaining checks run in order: login, network, empty text, then length.
     */
    @OnClick({R.id.comment_send})
    public void sendComment() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5060, new Class[0], Void.TYPE)) {
            if(this.vigoUpdateHelper.canShow("video_comment")) {
                this.vigoUpdateHelper.showDialog("video_comment", this.getFragmentManager());
            } else if(!DoubleClickUtils.isDoubleClick(R.id.comment_send, 2000L)) {
                // A guest has input hidden and is sent to login. On success sendComment runs again
                // and repeats every check, with the text still in the box.
                if(!this.userCenter.isLogin()) {
                    this.emojiPanelHelper.hideEmojiAndIme();
                    Bundle intent = new Bundle();
                    intent.putString("enter_from", "comment");
                    intent.putString("source", "comment");
                    intent.putString("action_type", "comment_reply");
                    intent.putString("v1_source", "comment");
                    ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(4).extraInfo(intent).build();
                    this.userCenter.login(this.getActivity(), new ILogin.LoginCallback() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onSuccess(User2 user) {
                            if(!MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 5135, new Class[]{User2.class}, Void.TYPE)) {
                                CommentMoreFragment.this.sendComment();
                            } else {
                                MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 5135, new Class[]{User2.class}, Void.TYPE);
                            }
                        }
                    }, loginInfo);
                } else if(!NetworkUtils.isNetworkAvailable(this.getContext())) {
                    ToastUtils.displayToast(this.getContext(), R.string.network_unavailable);
                } else {
                    // Null or empty text stops with a toast. The length check applies only when
                    // IS_I18N is false; otherwise the text goes to the view model without a length
                    // check here.
                    String comment = this.commentEdit.getText() == null?null:this.commentEdit.getText().toString();
                    if(TextUtils.isEmpty(comment)) {
                        ToastUtils.displayToast(this.getContext(), R.string.comment_empty);
                    } else if(comment.length() > CommentLengthFilter.MAX_COMMENT_LENGTH && !AppConfig2.IS_I18N) {
                        ToastUtils.displayToast(this.getContext(), R.string.comment_limit);
                    } else {
                        ItemComment readyToReply = this.commentViewModel.getReadyToReplayComment().getValue();
                        ItemComment originComment = this.commentViewModel.getOriginComment().getValue();
                        if(originComment != null) {
                            // Comment type 3 wins over status 5, so a commodity comment that is
                            // also hot is logged as commodity. Any other comment is logged as
                            // normal.
                            String commentLevel = "normal";
                            if(readyToReply != null && readyToReply.getCommentType() == 3) {
                                commentLevel = "commodity";
                            } else if (readyToReply != null && readyToReply.getStatus() == 5) {
                                commentLevel = "hot";
                            }

                            // The reply events are logged only when both the origin comment and a
                            // reply target exist, but the comment is published either way.
                            // reply_uid and reply_uid_2 are added only when the matching user is
                            // present, and the v1 event uses 0 for a missing user.
                            if(readyToReply != null) {
                                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "comment").putModule("comment").putEnterFrom(this.enterFrom).putSource(this.source).putUserId(this.authorId).putVideoId(this.mediaId).put("reply_id", originComment.getId()).put("comment_level", commentLevel).put("superior_page_from", this.superiorPageFrom).putif(originComment.getUser() != null, event -> putReplyUid(originComment, event)).put("reply_id_2", readyToReply.getId()).putif(readyToReply.getUser() != null, event -> putReplyUid2(readyToReply, event)).putRequestId(this.requestId).putLogPB(this.logPb).compatibleWithV1().submit("comment_reply");

                                EventFactory.newEvent("reply_video", "second_reply", originComment.getUser() != null?originComment.getUser().getId():0L).vid(this.mediaId).put("author_id", this.authorId).put("reply_id", originComment.getId()).logPB(this.logPb).source(this.v1Source).put("reply_id_2", readyToReply.getId()).requestId(this.requestId).put("reply_uid_2", readyToReply.getUser() != null?readyToReply.getUser().getId():0L).submit();
                            }
                        }

                        // The mention structures from the edit box are sent along with the text. A
                        // success comes back through getReplayItem to onReplySuccess, and a
                        // failure through getPublishFail.
                        this.commentViewModel.publishComment(comment, this.commentEdit.getTextExtraStructList(), this.fromLocal);
                    }
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5060, new Class[0], Void.TYPE);
        }

    }

    /**
     * Replaces any earlier listener. Passing null turns off the notice sent by onReplyDeleted.
     */
    public void setReplyRefreshListener(InsideReplyDeletedListener listener) {
        this.replyRefreshListener = listener;
    }

    /**
     * Uses style 0 (normal) with the comment dialog theme. Each argument falls back to the field's
     * current value, so a missing key keeps the default, such as -1 for currentCommentId.
     * superior_page_from and from_local have no fallback and become null and false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(!MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5046, new Class[]{Bundle.class}, Void.TYPE)) {
            super.onCreate(savedInstanceState);
            this.setStyle(0, R.style.comment_more_dialog);
            Bundle args = this.getArguments();
            if(args != null) {
                this.originCommentId = args.getLong("extra_origin_comment_id", this.originCommentId);
                this.currentCommentId = args.getLong("extra_current_comment_id", this.currentCommentId);
                this.mediaId = args.getLong("com.ss.android.ugc.live.intent.extra.EXTRA_MEDIA_ID", this.mediaId);
                this.authorId = args.getLong("com.ss.android.ugc.live.intent.extra.EXTRA_MEDIA_AUTHOR_ID", this.authorId);
                this.allowComment = args.getBoolean("com.ss.android.ugc.live.intent.extra.EXTRA_MEDIA_ALLOW_COMMENT", this.allowComment);
                this.commentPrompts = args.getString("extra_comment_prompts", this.commentPrompts);
                this.requestId = args.getString("request_id", this.requestId);
                this.source = args.getString("source", this.source);
                this.v1Source = args.getString("v1_source", this.v1Source);
                this.enterFrom = args.getString("enter_from", this.enterFrom);
                this.logPb = args.getString("log_pb", this.logPb);
                this.superiorPageFrom = args.getString("superior_page_from");
                this.fromLocal = args.getBoolean("from_local");
            }

        } else {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5046, new Class[]{Bundle.class}, Void.TYPE);
        }
    }

    /**
     * Sets the window animation to the same style before inflating. This relies on the dialog
     * already existing, as it does when the fragment is shown as a dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if(!MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5047, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            this.getDialog().getWindow().setWindowAnimations(R.style.comment_more_dialog);
            view = inflater.inflate(R.layout.detail_more_comment_new_style, container, false);
        } else {
            view = (View)MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5047, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        return view;
    }

    /**
     * Wires everything once the view exists, and the order matters. ButterKnife runs first so the
     * view fields are set, setupEmojiPanel runs before anything reads emojiPanelHelper, and the
     * view model is built before the adapter and observers that need it. setCancelable(false)
     * turns off the dialog's own back and outside-tap dismissal, so the key listener and the drag
     * handler close it through dissmissDialog.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(!MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5049, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            ButterKnife.bind(this, view);
            this.setCancelable(false);
            this.globalLayoutListener = this::updateImeVisibility;
            if(this.getView().getViewTreeObserver() != null) {
                this.getView().getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
            }

            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if(!MossProxy.iS(new Object[]{dialog, keyCode, event}, this, changeQuickRedirect, false, 5127, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                        // Handles only the back key (4). The press (action 0) stores its time, and
                        // the release (action 1) acts only within 1000 ms of it. Example: a press
                        // at 5000 and a release at 5400 act, but a release at 6200 is ignored. The
                        // release closes a visible emoji panel first and dismisses only when the
                        // panel is not visible. Returning false passes the event on.
                        if(4 == keyCode) {
                            if(event.getAction() == 0) {
                                CommentMoreFragment.this.lastKeyDownTime = System.currentTimeMillis();
                            } else if(1 == event.getAction() && System.currentTimeMillis() - CommentMoreFragment.this.lastKeyDownTime < 1000L) {
                                if(CommentMoreFragment.this.mEmojiPanel.getVisibility() == View.VISIBLE) {
                                    CommentMoreFragment.this.emojiPanelHelper.hideEmojiAndIme();
                                } else {
                                    CommentMoreFragment.this.dissmissDialog();
                                }
                            }
                        }

                        return false;
                    } else {
                        return ((Boolean)MossProxy.aD(new Object[]{dialog, keyCode, event}, this, changeQuickRedirect, false, 5127, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
                    }
                }
            });
            this.setupEmojiPanel();
            // keyboardVisible and the helper's ime LiveData are observed with observeForever, with
            // no lifecycle owner, so their callbacks also fire while the fragment is stopped.
            this.keyboardVisible.observeForever(this::onKeyboardVisibleChanged);
            this.initUserState();
            this.emojiPanelHelper.getImeVisible().observeForever(this::onImeVisibleChanged);
            this.bindShortcutEmojiPanel();
            this.emojiPanelHelper.setEmojiStringInsertListener(this::recordRecentEmoji);
            // While dragging, the backdrop darkens in step with the layout's top: alpha = (1 - top
            // / height) * 255.
            this.dragContainer.setOnDragEndListener(new DraggableRelativeLayout.DragListenerAdapter() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onDragDismiss() {
                    // Starts the slide-out, then runs a value animator whose value is never read.
                    // Each frame recomputes the backdrop alpha from the layout's current top,
                    // using ValueAnimator's default duration.
                    if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5128, new Class[0], Void.TYPE)) {
                        CommentMoreFragment.this.dissmissDialog();
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                if(!MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 5130, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                                    // Same formula as onDragging, with float instead of double
                                    // division.
                                    int alpha = (int)((1.0F - CommentMoreFragment.this.mParentLayout.getTop() * 1.0F / CommentMoreFragment.this.mParentLayout.getHeight()) * 255.0F);
                                    CommentMoreFragment.this.dragContainer.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                                } else {
                                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 5130, new Class[]{ValueAnimator.class}, Void.TYPE);
                                }
                            }
                        });
                        animator.start();
                    } else {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5128, new Class[0], Void.TYPE);
                    }
                }

                @Override
                public void onDragging() {
                    if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5129, new Class[0], Void.TYPE)) {
                        // Example: for a 1000 px layout, top 0 gives 255, top 500 gives 127 (127.5
                        // truncated), and top 1000 gives 0.
                        int alpha = (int)((1.0F - (float)(CommentMoreFragment.this.mParentLayout.getTop() * 1.0 / CommentMoreFragment.this.mParentLayout.getHeight())) * 255.0F);
                        CommentMoreFragment.this.dragContainer.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                    } else {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5129, new Class[0], Void.TYPE);
                    }
                }
            });
            // The view model is scoped to this fragment. The adapter receives the same instance,
            // so list actions and this fragment read and write shared state.
            this.commentViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(CommentViewModel.class);
            this.commentAdapter = new DetailCommentAdapter(this.getActivity(), this.userCenter, this.commentViewModel);
            this.commentAdapter.setViewModel(this.commentViewModel);
            this.commentsList.setAdapter(this.commentAdapter);
            // Observers attached below still receive values set during start, because LiveData
            // delivers the latest value once the fragment is started.
            this.commentViewModel.start(this.originCommentId, this.currentCommentId, this.mediaId, this.authorId, this.allowComment, this.fromLocal);
            // Runs after start. It runs again after a follow success or a login from followAuthor.
            this.refreshBottomView();
            this.commentEdit.setMentionTextColor(AppContextHolder.getColor(R.color.comment_edit_mention));
            this.commentEdit.setOnMentionInputListener(this::onMentionInput);
            this.commentEdit.addTextChangedListener(new ButtonEnableWatcher(this.commentEdit, this.commentSend));
            // The filter limits what can be typed. sendComment, onActivityResult and
            // insertShortcutEmoji also check MAX_COMMENT_LENGTH themselves.
            this.commentEdit.setFilters(new InputFilter[]{new CommentLengthFilter(this.getActivity())});
            // Each view model output is routed to one handler, with this fragment as owner, so
            // delivery stops with its lifecycle. Publish and delete failures go to the
            // activity-based error handlers, and like failures go to the context-based one.
            this.commentViewModel.getPublishFail().observe(this, this::showActivityErrorAlt);
            this.commentViewModel.getReplayItem().observe(this, this::onReplySuccess);
            this.commentViewModel.getDigFail().observe(this, this::showContextError);
            this.commentViewModel.getPerDigItem().observe(this, this::trackCommentLikeResult);
            this.commentViewModel.getPerDigItemGuestMode().observe(this, this::trackCommentLike);
            this.commentViewModel.getReport().observe(this, this::reportCommentItem);
            this.commentViewModel.getDeleteSuccess().observe(this, this::onReplyDeleted);
            this.commentViewModel.getDeleteException().observe(this, this::showActivityError);
            this.commentViewModel.getReadyToReplayComment().observe(this, this::updateReplyHint);
            this.commentViewModel.getOriginComment().observe(this, this::trackReplyList);
            this.commentViewModel.getCurrentReply().observe(this, this::onReplyTargetChanged);
            this.commentViewModel.getCommentShowItem().observe(this, this::trackCommentShow);
            this.followBtn.setOnClickListener(this::onFollowClick);
            // Centers a pending reply row when the list shrinks; see onCommentsLayoutChanged.
            this.commentsList.addOnLayoutChangeListener(this::onCommentsLayoutChanged);
        } else {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5049, new Class[]{View.class, Bundle.class}, Void.TYPE);
        }
    }

    /**
     * Handles only the friend picker (199) with RESULT_OK (-1), and reopens the keyboard even when
     * no data came back. A name is added only when the text, the name and one space stay below
     * MAX_COMMENT_LENGTH.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(!MossProxy.iS(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 5063, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            if(requestCode == 199 && resultCode == -1) {
                this.emojiPanelHelper.showImeForce();
                if(data != null) {
                    long userId = data.getLongExtra("extra_at_user_id", 0L);
                    String userNick = data.getStringExtra("extra_at_user_nickname");
                    Editable text = this.commentEdit.getText();
                    if(!TextUtils.isEmpty(userNick) && text != null) {
                        // Example with a limit of 100: text 80 and name 10 give 91, so the name is
                        // added. Text 90 and name 10 give 101, so it is refused, and the limit
                        // toast shows because 90 is below 100 and IS_I18N is false. With text
                        // already at 100 or more, the refusal is silent.
                        if(text.length() + userNick.length() + " ".length() < CommentLengthFilter.MAX_COMMENT_LENGTH) {
                            this.commentEdit.addMentionText(userNick, userId);
                        } else if(text.length() < CommentLengthFilter.MAX_COMMENT_LENGTH && !AppConfig2.IS_I18N) {
                            ToastUtils.displayToast(this.getContext(), R.string.comment_limit);
                        }
                    }
                }
            }

        } else {
            MossProxy.aD(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 5063, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        }
    }

    /**
     * All subscriptions go through here, so onDestroy can dispose them together.
     */
    private void register(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Used as the filter in initUserState. It keeps only events whose status is Login.
     */
    static final boolean isUserLoggedIn(IUserCenter.UserState event) {
        return !MossProxy.iS(new Object[]{event}, null, changeQuickRedirect, true, 5073, new Class[]{IUserCenter.UserState.class}, Boolean.TYPE)?event.getStatus() == IUserCenter.Status.Login:((Boolean)MossProxy.aD(new Object[]{event}, null, changeQuickRedirect, true, 5073, new Class[]{IUserCenter.UserState.class}, Boolean.TYPE)).booleanValue();
    }

    /**
     * Shows the shortcut row while the keyboard is up and hides it otherwise. Data loads only when
     * the row is not yet visible, and the recent list is saved only when the row was not yet gone,
     * so repeated calls with the same value do nothing.
     */
    private void updateShortcutEmojiPanel(boolean show) {
        if(!MossProxy.iS(new Object[]{Byte.valueOf((byte)(show?1:0))}, this, changeQuickRedirect, false, 5051, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            if(show) {
                if(this.shortcutEmojiPanel.getVisibility() != View.VISIBLE) {
                    this.shortcutEmojiPanel.setData(this.shortcutEmojiStore.getShortcutEmojiPanelList());
                    this.shortcutEmojiPanel.setVisibility(View.VISIBLE);
                }
            } else if(this.shortcutEmojiPanel.getVisibility() != View.GONE) {
                this.shortcutEmojiPanel.setVisibility(View.GONE);
                this.shortcutEmojiStore.saveShortcutEmojiListToLocal();
            }

        } else {
            MossProxy.aD(new Object[]{Byte.valueOf((byte)(show?1:0))}, this, changeQuickRedirect, false, 5051, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Records each emoji string the helper inserts. This feeds the list that
     * updateShortcutEmojiPanel loads.
     */
    final void recordRecentEmoji(String name) {
        if(!MossProxy.iS(new Object[]{name}, this, changeQuickRedirect, false, 5092, new Class[]{String.class}, Void.TYPE)) {
            this.shortcutEmojiStore.recordLastUsedEmoji(name);
        } else {
            MossProxy.aD(new Object[]{name}, this, changeQuickRedirect, false, 5092, new Class[]{String.class}, Void.TYPE);
        }
    }

    /**
     * The at button is hidden whatever show is. Only the avatar follows show, with 0 for VISIBLE
     * and 8 for GONE.
     */
    private void updateAtAndAvatarVisibility(boolean show) {
        if(!MossProxy.iS(new Object[]{Byte.valueOf((byte)(show?1:0))}, this, changeQuickRedirect, false, 5053, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            this.atIv.setVisibility(View.GONE);
            this.avatarVigoNew.setVisibility(show?0:8);
        } else {
            MossProxy.aD(new Object[]{Byte.valueOf((byte)(show?1:0))}, this, changeQuickRedirect, false, 5053, new Class[]{Boolean.TYPE}, Void.TYPE);
        }

    }

    /**
     * Rebinds from currentUser rather than from the event, so it shows whoever is logged in when
     * the event arrives.
     */
    final void onAvatarUpdated(IUserCenter.UserState event) {
        if(!MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5072, new Class[]{IUserCenter.UserState.class}, Void.TYPE)) {
            ImageUtils.bindImage(this.avatarVigoNew, this.userCenter.currentUser().getAvatarThumb());
        } else {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5072, new Class[]{IUserCenter.UserState.class}, Void.TYPE);
        }
    }

    /**
     * Typing a mention in the edit box opens the friend picker through atFriend. The sequence
     * itself is not used.
     */
    final void onMentionInput(CharSequence sequence) {
        if(!MossProxy.iS(new Object[]{sequence}, this, changeQuickRedirect, false, 5091, new Class[]{CharSequence.class}, Void.TYPE)) {
            this.atFriend();
        } else {
            MossProxy.aD(new Object[]{sequence}, this, changeQuickRedirect, false, 5091, new Class[]{CharSequence.class}, Void.TYPE);
        }
    }

    /**
     * A null value counts as hidden.
     */
    final void onImeVisibleChanged(Boolean visible) {
        if(!MossProxy.iS(new Object[]{visible}, this, changeQuickRedirect, false, 5093, new Class[]{Boolean.class}, Void.TYPE)) {
            this.updateShortcutEmojiPanel(visible != null && visible.booleanValue());
        } else {
            MossProxy.aD(new Object[]{visible}, this, changeQuickRedirect, false, 5093, new Class[]{Boolean.class}, Void.TYPE);
        }

    }

    /**
     * There are three cases. A hide right after the emoji button only consumes the flag, so the
     * cover and the panel stay. A show makes the cover visible. Any other hide, including null,
     * removes the cover and closes both the emoji panel and the keyboard.
     */
    final void onKeyboardVisibleChanged(Boolean visible) {
        if(!MossProxy.iS(new Object[]{visible}, this, changeQuickRedirect, false, 5094, new Class[]{Boolean.class}, Void.TYPE)) {
            if(visible != null && !visible && this.emojiPanelRequested) {
                // The keyboard closed because the emoji panel was opened, so the cover stays.
                this.emojiPanelRequested = false;
            } else if(visible != null && visible) {
                this.coverView.setVisibility(View.VISIBLE);
            } else {
                this.coverView.setVisibility(View.GONE);
                this.emojiPanelHelper.hideEmojiAndIme();
            }
        } else {
            MossProxy.aD(new Object[]{visible}, this, changeQuickRedirect, false, 5094, new Class[]{Boolean.class}, Void.TYPE);
        }
    }

    /**
     * Attached only in the time-limited ban branch of refreshBottomView.
     */
    final void showCommentDisallowedToast(View v) {
        if(!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5069, new Class[]{View.class}, Void.TYPE)) {
            CommentPermissions.showDisallowCommentToast(this.getActivity());
        } else {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5069, new Class[]{View.class}, Void.TYPE);
        }

    }

    /**
     * Logs comment_show only for items with a show time above 300: 250 is dropped and 301 is
     * logged. reply_id is the dialog's origin comment and reply_id_1 is the shown item. The type
     * is nesting when the item has replies and general otherwise. comment_level follows the same
     * order as in sendComment.
     */
    final void trackCommentShow(CommentItemWrapper itemWrapper) {
        if(!MossProxy.iS(new Object[]{itemWrapper}, this, changeQuickRedirect, false, 5077, new Class[]{CommentItemWrapper.class}, Void.TYPE)) {
            if(itemWrapper != null && itemWrapper.getItemComment() != null && itemWrapper.getShowtime() > 300L) {
                ItemComment comment = itemWrapper.getItemComment();

                String commentLevel = comment.getCommentType() == 3?"commodity":(comment.getStatus() == 5?"hot":"normal");
                V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO_INTERACT, "comment").putModule("comment").put("reply_id", this.originCommentId).put("reply_id_1", comment.getId()).put("reply_cnt", comment.getReplyCount()).put("time", itemWrapper.getShowtime()).put("enter_from", this.enterFrom).put("source", this.source).put("superior_page_from", this.superiorPageFrom).put("comment_level",commentLevel).putUserId(this.authorId).put("type", comment.getReplyCount() > 0?"nesting":"general").putVideoId(this.mediaId).submit("comment_show");
            }

        } else {
            MossProxy.aD(new Object[]{itemWrapper}, this, changeQuickRedirect, false, 5077, new Class[]{CommentItemWrapper.class}, Void.TYPE);
        }
    }

    /**
     * Bound to the follow button inside the follow-to-comment container.
     */
    final void onFollowClick(View v) {
        if(!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5076, new Class[]{View.class}, Void.TYPE)) {
            this.followAuthor();
        } else {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5076, new Class[]{View.class}, Void.TYPE);
        }
    }

    /**
     * Ignores null. A target without a nickname gets the plain hint; otherwise the hint is the
     * reply prefix, a space, the nickname and a colon. Opening the keyboard is skipped once after
     * trackReplyList's preselection, and then the flag resets.
     */
    final void updateReplyHint(ItemComment itemComment) {
        if(!MossProxy.iS(new Object[]{itemComment}, this, changeQuickRedirect, false, 5081, new Class[]{ItemComment.class}, Void.TYPE)) {
            if(itemComment != null) {
                User user = itemComment.getUser();
                if(user == null || TextUtils.isEmpty(user.getNickName())) {
                    this.commentEdit.setHint(R.string.comment_hint);
                } else {
                    this.commentEdit.setHint(AppContextHolder.getString(R.string.comment_reply_hint) + " " + user.getNickName() + ": ");
                }

                if(this.showImeOnReadyReply) {
                    this.emojiPanelHelper.showIme();
                } else {
                    this.showImeOnReadyReply = true;
                }
            }

        } else {
            MossProxy.aD(new Object[]{itemComment}, this, changeQuickRedirect, false, 5081, new Class[]{ItemComment.class}, Void.TYPE);
        }
    }

    /**
     * Handles a like in guest mode. It logs GUEST status with the fragment arguments, the liked
     * item and the current origin comment, which may be null.
     */
    final void trackCommentLike(ItemComment like) {
        if(!MossProxy.iS(new Object[]{like}, this, changeQuickRedirect, false, 5085, new Class[]{ItemComment.class}, Void.TYPE)) {
            ItemComment itemComment = this.commentViewModel.getOriginComment().getValue();
            this.commentMocService.mocLikeCommentForComment(BaseGuestMocService.UserStatus.GUEST, this.getArguments(), like, itemComment);
        } else {
            MossProxy.aD(new Object[]{like}, this, changeQuickRedirect, false, 5085, new Class[]{ItemComment.class}, Void.TYPE);
        }
    }

    /**
     * Inserts the emoji only when the edit box exists and the text plus the emoji name stay within
     * MAX_COMMENT_LENGTH. Example with a limit of 100: 95 + 5 = 100 is allowed, but 96 + 5 is not.
     * Unlike onActivityResult, equality is allowed here. The click is tracked even when nothing
     * was inserted.
     */
    final void insertShortcutEmoji(String emojiName) {
        if(!MossProxy.iS(new Object[]{emojiName}, this, changeQuickRedirect, false, 5074, new Class[]{String.class}, Void.TYPE)) {
            if(this.commentEdit != null && this.commentEdit.getText() != null && this.commentEdit.getText().length() + emojiName.length() <= CommentLengthFilter.MAX_COMMENT_LENGTH) {
                this.commentEdit.addEmojiString(emojiName);
                this.shortcutEmojiStore.recordLastUsedEmoji(emojiName);
            }

            CommentPermissions.mocShortcutEmojiClick("comment");
        } else {
            MossProxy.aD(new Object[]{emojiName}, this, changeQuickRedirect, false, 5074, new Class[]{String.class}, Void.TYPE);
        }
    }

    /**
     * like.first is the liked item and like.second a Boolean flag. True logs GUEST_LOGIN, and
     * false or null logs LOGIN.
     */
    final void trackCommentLikeResult(Pair like) {
        if(!MossProxy.iS(new Object[]{like}, this, changeQuickRedirect, false, 5086, new Class[]{Pair.class}, Void.TYPE)) {
            ItemComment itemComment = this.commentViewModel.getOriginComment().getValue();
            boolean isGuest = like.second != null && ((Boolean)like.second).booleanValue();
            this.commentMocService.mocLikeCommentForComment(isGuest?BaseGuestMocService.UserStatus.GUEST_LOGIN:BaseGuestMocService.UserStatus.LOGIN, this.getArguments(), (ItemComment)like.first, itemComment);
        } else {
            MossProxy.aD(new Object[]{like}, this, changeQuickRedirect, false, 5086, new Class[]{Pair.class}, Void.TYPE);
        }
    }

    /**
     * Reports an item chosen in the list. Items without a user are ignored before any login check.
     * A guest is sent to login without a callback, so nothing is reported this time. A logged-in
     * user opens the report with the item's own id and user.
     */
    final void reportCommentItem(ItemComment report) {
        if(!MossProxy.iS(new Object[]{report}, this, changeQuickRedirect, false, 5084, new Class[]{ItemComment.class}, Void.TYPE)) {
            if(report != null && report.getUser() != null) {
                if(!this.userCenter.isLogin()) {
                    Bundle intent = new Bundle();
                    intent.putString("enter_from", "comment");
                    intent.putString("source", "comment");
                    intent.putString("action_type", "comments_report");
                    intent.putString("v1_source", "comment");
                    ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(4).extraInfo(intent).build();
                    this.userCenter.login(this.getActivity(), null, loginInfo);
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("enter_from", "video_detail");
                    extras.putString("source", "comment");
                    extras.putString("log_pb", this.logPb);
                    extras.putString("request_id", this.requestId);
                    ReportActivity.reportComment(this.getContext(), this.authorId, report.getId(), report.getUser().getId(), report.getStatus() == 5?"hot":"normal", extras);
                }
            }

        } else {
            MossProxy.aD(new Object[]{report}, this, changeQuickRedirect, false, 5084, new Class[]{ItemComment.class}, Void.TYPE);
        }
    }

    /**
     * Runs on each origin-comment value. When the dialog did not open at a specific reply
     * (currentCommentId 0 or less) and the comment has a user, the comment becomes the reply
     * target with the keyboard kept closed. Every non-null value logs reply_list, and reply_uid is
     * added only when the user is known.
     */
    final void trackReplyList(ItemComment itemComment) {
        if(!MossProxy.iS(new Object[]{itemComment}, this, changeQuickRedirect, false, 5079, new Class[]{ItemComment.class}, Void.TYPE)) {
            if(itemComment != null) {
                if(itemComment.getUser() != null && this.currentCommentId <= 0L) {
                    this.showImeOnReadyReply = false;
                    this.commentViewModel.readyReplyComment(itemComment);
                }

                V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO_INTERACT, "comment").putif(itemComment.getUser() != null, event -> putReplyUidAgain(itemComment, event)).put("reply_id", itemComment.getId()).putVideoId(this.mediaId).put("author_id", this.authorId).putRequestId(this.requestId).putLogPB(this.logPb).submit("reply_list");
            }

        } else {
            MossProxy.aD(new Object[]{itemComment}, this, changeQuickRedirect, false, 5079, new Class[]{ItemComment.class}, Void.TYPE);
        }
    }

    /**
     * Acts only when the dialog opened at a specific reply (currentCommentId above 0). A null
     * reply shows the deleted toast. Any other reply becomes the reply target, with
     * showImeOnReadyReply still true.
     */
    final void onReplyTargetChanged(ItemComment readyReplyComment) {
        if(!MossProxy.iS(new Object[]{readyReplyComment}, this, changeQuickRedirect, false, 5078, new Class[]{ItemComment.class}, Void.TYPE)) {
            if(this.currentCommentId > 0L) {
                if(readyReplyComment == null) {
                    ToastUtils.displayToast(this.getContext(), R.string.comment_is_delete);
                } else {
                    this.commentViewModel.readyReplyComment(readyReplyComment);
                }

            }
        } else {
            MossProxy.aD(new Object[]{readyReplyComment}, this, changeQuickRedirect, false, 5078, new Class[]{ItemComment.class}, Void.TYPE);
        }
    }

    /**
     * The toast shows on every delete result. The listener is told only for a non-null item, and
     * it receives the origin comment id and the reply's id.
     */
    final void onReplyDeleted(ItemComment itemComment) {
        if(!MossProxy.iS(new Object[]{itemComment}, this, changeQuickRedirect, false, 5083, new Class[]{ItemComment.class}, Void.TYPE)) {
            ToastUtils.displayToast(this.getActivity(), R.string.delete_comment_success);
            if(this.replyRefreshListener != null && itemComment != null) {
                this.replyRefreshListener.onInsideReplyDeleted(this.originCommentId, itemComment.getId());
            }

        } else {
            MossProxy.aD(new Object[]{itemComment}, this, changeQuickRedirect, false, 5083, new Class[]{ItemComment.class}, Void.TYPE);
        }
    }

    /**
     * Adds the new reply to the list through the view model, closes input and clears the box. The
     * scroll to the top is posted 100 ms later rather than run at once, after the insert has been
     * handed to the list.
     */
    final void onReplySuccess(ItemComment comment) {
        if(!MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5088, new Class[]{ItemComment.class}, Void.TYPE)) {
            ToastUtils.displayToast(this.getActivity(), R.string.reply_success);
            this.commentViewModel.add(2, new CommentItemWrapper(5, comment));
            this.emojiPanelHelper.hideEmojiAndIme();
            this.commentEdit.setText("");
            this.commentsList.postDelayed(this::scrollToTop, 100L);
        } else {
            MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5088, new Class[]{ItemComment.class}, Void.TYPE);
        }
    }

    /**
     * Called only through putif when the reply target has a user, so getUser() is not null here.
     */
    static final void putReplyUid2(ItemComment comment, V3Utils.EventBuilder event) {
        if(!MossProxy.iS(new Object[]{comment, event}, null, changeQuickRedirect, true, 5070, new Class[]{ItemComment.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            event.put("reply_uid_2", comment.getUser().getId());
        } else {
            MossProxy.aD(new Object[]{comment, event}, null, changeQuickRedirect, true, 5070, new Class[]{ItemComment.class, V3Utils.EventBuilder.class}, Void.TYPE);
        }
    }

    /**
     * Shown when the emoji helper reports an overflow past the length limit.
     */
    final void showCommentLimitToast() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5097, new Class[0], Void.TYPE)) {
            ToastUtils.displayToast(this.getActivity(), R.string.comment_limit_chinese);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5097, new Class[0], Void.TYPE);
        }
    }

    /**
     * Handles like failures with the context. Publish and delete failures use the activity-based
     * handlers further down.
     */
    final void showContextError(Throwable error) {
        if(!MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 5087, new Class[]{Throwable.class}, Void.TYPE)) {
            ApiErrorHandler.handleException(this.getContext(), error);
        } else {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 5087, new Class[]{Throwable.class}, Void.TYPE);
        }
    }

    /**
     * Called only through putif in sendComment when the origin comment has a user.
     */
    static final void putReplyUid(ItemComment comment, V3Utils.EventBuilder event) {
        if(!MossProxy.iS(new Object[]{comment, event}, null, changeQuickRedirect, true, 5071, new Class[]{ItemComment.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            event.put("reply_uid", comment.getUser().getId());
        } else {
            MossProxy.aD(new Object[]{comment, event}, null, changeQuickRedirect, true, 5071, new Class[]{ItemComment.class, V3Utils.EventBuilder.class}, Void.TYPE);
        }
    }

    /**
     * Called only through putif in trackReplyList when the origin comment has a user.
     */
    static final void putReplyUidAgain(ItemComment comment, V3Utils.EventBuilder event) {
        if(!MossProxy.iS(new Object[]{comment, event}, null, changeQuickRedirect, true, 5080, new Class[]{ItemComment.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            event.put("reply_uid", comment.getUser().getId());
        } else {
            MossProxy.aD(new Object[]{comment, event}, null, changeQuickRedirect, true, 5080, new Class[]{ItemComment.class, V3Utils.EventBuilder.class}, Void.TYPE);
        }
    }

    /**
     * Static, so it can serve as the helper's moc service. It logs only the module emoji_tab.
     */
    static final void trackQuickEmojiClick() {
        if(!MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5096, new Class[0], Void.TYPE)) {
            V3Utils.newEvent().putModule("emoji_tab").submit("quickly_emoji_click");
        } else {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5096, new Class[0], Void.TYPE);
        }
    }

    final void showActivityError(Throwable error) {
        if(!MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 5082, new Class[]{Throwable.class}, Void.TYPE)) {
            ApiErrorHandler.handleException(this.getActivity(), error);
        } else {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 5082, new Class[]{Throwable.class}, Void.TYPE);
        }
    }

    /**
     * Posted from onReplySuccess, so it runs on the list's thread after the delay.
     */
    final void scrollToTop() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5089, new Class[0], Void.TYPE)) {
            this.commentsList.scrollToPosition(0);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5089, new Class[0], Void.TYPE);
        }
    }

    final void showActivityErrorAlt(Throwable error) {
        if(!MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 5090, new Class[]{Throwable.class}, Void.TYPE)) {
            ApiErrorHandler.handleException(this.getActivity(), error);
        } else {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 5090, new Class[]{Throwable.class}, Void.TYPE);
        }
    }

    /**
     * Runs on each layout of the list. When the new bottom is above the old one (b < ob), as when
     * the keyboard pushes the list up, and a reply position is pending, that row is centered and
     * the position is reset to -1 so this happens once. Example: ob 1800 and b 1100 with position
     * 4 centers row 4, and the next shrink finds -1 and does nothing.
     */
    final void onCommentsLayoutChanged(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        if(!MossProxy.iS(new Object[]{v, Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b), Integer.valueOf(ol), Integer.valueOf(ot), Integer.valueOf(or), Integer.valueOf(ob)}, this, changeQuickRedirect, false, 5075, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            if(b < ob && this.commentViewModel.getReplyCommentPosition() >= 0) {
                CommentPermissions.scrollPositionToCenter(this.commentsList, this.commentViewModel.getReplyCommentPosition());
                this.commentViewModel.setReplyCommentPosition(-1);
            }

        } else {
            MossProxy.aD(new Object[]{v, Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b), Integer.valueOf(ol), Integer.valueOf(ot), Integer.valueOf(or), Integer.valueOf(ob)}, this, changeQuickRedirect, false, 5075, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * Creates the fragment, packs its inputs into arguments under the keys onCreate reads, and
     * shows it with the tag COMMENT_MORE_DIALOG. position becomes the current comment id, and a
     * missing author becomes 0.
     */
    public static CommentMoreFragment showDialog(FragmentManager manager, long commentId, long position, FeedItem2 item, String prompts, ValueAction<ItemComment> dismissCallback, String requestId, String source, String v1Source, String enterFrom, String logPb, String pageFrom) {
        CommentMoreFragment fragment;
        if(!MossProxy.iS(new Object[]{manager, Long.valueOf(commentId), Long.valueOf(position), item, prompts, dismissCallback, requestId, source, v1Source, enterFrom, logPb, pageFrom}, null, changeQuickRedirect, true, 5045, new Class[]{FragmentManager.class, Long.TYPE, Long.TYPE, FeedItem2.class, String.class, ValueAction.class, String.class, String.class, String.class, String.class, String.class, String.class}, CommentMoreFragment.class)) {
            fragment = new CommentMoreFragment();
            // Any exception here, such as from a null item or a show after state was saved, is
            // swallowed. The fragment is still returned, so callers cannot tell from the result
            // whether it is on screen.
            try {
                Bundle e = new Bundle();
                e.putLong("extra_origin_comment_id", commentId);
                e.putLong("extra_current_comment_id", position);
                e.putLong("com.ss.android.ugc.live.intent.extra.EXTRA_MEDIA_ID", item.getId());
                e.putLong("com.ss.android.ugc.live.intent.extra.EXTRA_MEDIA_AUTHOR_ID", item.author() != null?item.author().getId():0L);
                e.putBoolean("com.ss.android.ugc.live.intent.extra.EXTRA_MEDIA_ALLOW_COMMENT", item.isAllowComment());
                e.putString("extra_comment_prompts", prompts);
                e.putString("request_id", requestId);
                e.putString("source", source);
                e.putString("v1_source", v1Source);
                e.putString("enter_from", enterFrom);
                e.putString("log_pb", logPb);
                e.putString("superior_page_from", pageFrom);
                e.putBoolean("from_local", item.isLocal());
                fragment.dismissCallback = dismissCallback;
                fragment.setArguments(e);
                fragment.show(manager, "COMMENT_MORE_DIALOG");
            } catch (Exception ignored) {
            }

            return fragment;
        } else {
            fragment = (CommentMoreFragment)MossProxy.aD(new Object[]{manager, Long.valueOf(commentId), Long.valueOf(position), item, prompts, dismissCallback, requestId, source, v1Source, enterFrom, logPb, pageFrom}, null, changeQuickRedirect, true, 5045, new Class[]{FragmentManager.class, Long.TYPE, Long.TYPE, FeedItem2.class, String.class, ValueAction.class, String.class, String.class, String.class, String.class, String.class, String.class}, CommentMoreFragment.class);
            return fragment;
        }
    }

    // Lets patches call the super implementations of the overridden lifecycle methods.
    private Object proxySuperaafe(String name, Object[] args) {
        // Every case returns null, including the default, which calls nothing. onCreate takes its
        // Bundle from args[0].
        switch (name.hashCode()) {
            case -1965464390:
                super.onDestroy();
                break;
            case -1629311490:
                super.onStart();
                break;
            case -198339831:
                super.onResume();
                break;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            case 310960172:
                super.onPause();
                break;
            case 1940318506:
                super.onStop();
                break;
            default:
                break;
        }
        return null;
    }
}
