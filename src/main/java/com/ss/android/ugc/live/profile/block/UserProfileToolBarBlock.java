/*
 * Drives the toolbar above a user profile: it inflates the toolbar layout, binds its views, and
 * reacts to three block-group streams (scroll offset, the profile's User2, and the
 * "EVENT_FOLLOW_STATUS" integer). Scrolling fades in a compact header with a follow or chat
 * button. Taps on back, header, share, chat and follow lead to finishing the activity, scrolling
 * to top, the share sheet, upgrade guidance, or a follow/unfollow request. The User2 held in block
 * data is the shared state every handler reads. Follow results come back through FollowCallback
 * and are written to that User2 and republished as "EVENT_FOLLOW_STATUS".
 */
package com.ss.android.ugc.live.profile.block;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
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
import com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.share.ShareDialog2;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.share.ShareSuffixHelper;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.di.provider.AppServiceProvider;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.share.content.UserShareable;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

/**
 * Acting as its own FollowCallback lets followPresenter report results straight back here, but
 * only after toggleFollowOrLogin has registered this block with setCallback.
 */
public class UserProfileToolBarBlock extends InjectableBlock implements View.OnClickListener, FollowService.FollowCallback {
    // Hotfix redirect hook checked at the start of each method
    public static IMoss changeQuickRedirect;
    /**
     * This field and the other non-view service fields are never assigned in this class, so they
     * must be set before onViewCreated or any click handler runs; otherwise the first call on them
     * throws NullPointerException.
     */
    IUserCenter userCenter;
    @BindView(R.id.follow_title_layout)
    View mFollowTitleLayout;
    @BindView(R.id.follow_title_progress)
    View mProgressTitle;
    @BindView(R.id.float_top_right_layout)
    View mFloatTopRightLy;
    @BindView(R.id.top_right_ly)
    View mTopRightLy;
    @BindView(R.id.profile_header)
    View mHeader;
    @BindView(R.id.header_divider)
    View mHeadDivider;
    @BindView(R.id.back_btn)
    ImageView mBack;
    @BindView(R.id.nick_name)
    TextView mUserNickName;
    @BindView(R.id.follow_title)
    TextView mFollowTitle;
    @BindView(R.id.float_create_chat)
    TextView mCreateChat;
    FollowService followPresenter;
    UpgradeGuidance upgradeManager;
    @BindView(R.id.btn_share)
    ImageView mShare;
    ShareDialogFactory shareBuilder;
    IMocProfileFollowService profileFollowService;
    VigoUpdateHelper followDialogManager;
    /**
     * Computed once in onViewCreated from the "user_id" argument; onScrollChanged repeats the same
     * comparison instead of reading this field.
     */
    private boolean isSelf;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 11572, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 11572, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the inflated view is returned unattached and the block group
        // places it.
        return layoutInflater.inflate(R.layout.user_profile_toolbar, viewGroup, false);
    }

    @Override
    public void onViewCreated() {
        // Starts true and is cleared only when the profile's "user_id" differs from the logged-in
        // id, so viewing your own profile leaves it true.
        boolean isSelf = true;
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11573, new Class[0], Void.TYPE)) {
            // Views must be bound before the subscriptions below, because a stream that already
            // holds a value may deliver it at once and touch the views.
            ButterKnife.bind(this, this.mView);
            if (getLong("user_id") != this.userCenter.currentUserId()) {
                isSelf = false;
            }
            this.isSelf = isSelf;
            // Scroll offsets from the coordinating group drive the header fade and the floating
            // buttons.
            CoordinatorBlockGroup.EVENT_SCROLL_Y.getObservableNotNull(this).subscribe(new ToolBarBlockIntegerConsumer(this));
            // Each new User2 placed in block data refreshes the nickname and follow state.
            getObservableNotNull(User2.class).subscribe(new ToolBarBlockUserConsumer(this));
            // Follow status integers published under this key, including the ones this block
            // publishes from its FollowCallback methods, update the follow button.
            getObservableNotNull("EVENT_FOLLOW_STATUS", Integer.class).subscribe(new ToolBarBlockCountConsumer(this));
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11573, new Class[0], Void.TYPE);
        }
    }

    @Override
    @OnClick({R.id.back_btn, R.id.profile_header})
    public void onClick(View view) {
        if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11574, new Class[]{View.class}, Void.TYPE)) {
            int id = view.getId();
            if (id == R.id.back_btn) {
                // Back closes the whole hosting activity, not just this block.
                getActivity().finish();
            } else if (id == R.id.profile_header) {
                // Tapping the compact header asks the coordinating group to scroll the profile
                // back to the top.
                CoordinatorBlockGroup.EVENT_SCROLL_TO_TOP.notifyData(this);
            }
        } else {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11574, new Class[]{View.class}, Void.TYPE);
        }
    }

    @OnClick({R.id.float_create_chat})
    public void createChat() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11575, new Class[0], Void.TYPE)) {
            // When LiveGate disallows updates, the chat button does nothing.
            if (LiveGate.canShowUpdate()) {
                this.upgradeManager.showGuidance(this.mContext, "userprofile", false, UpgradeSource.xiaobaoothers);
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11575, new Class[0], Void.TYPE);
        }
    }

    @OnClick({R.id.btn_share})
    public void handleSharing() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11576, new Class[0], Void.TYPE)) {
            User2 user2 = getData(User2.class);
            // Before the profile's User2 arrives, a share tap does nothing.
            if (user2 != null) {
                // Builds the share sheet around a UserShareable. The ToolBarUserAction entry is
                // added only when viewing someone else's profile. Copy link and report are always
                // added and receive this block and the user.
                this.shareBuilder.build(getActivity(), new UserShareable(this.mContext, user2)).addIf(!this.isSelf, new ToolBarUserAction(user2)).setSource(getString("source")).addAction(ShareDialogAction.COPY_LINK, new ToolBarBindUserAction(this, user2)).addAction(ShareDialogAction.REPORT, new ToolBarShowUserAction(this, user2)).show();
                return;
            }
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11576, new Class[0], Void.TYPE);
    }

    /**
     * Continues the follow path after a dialog click: it scrolls to top and then toggles, the same
     * two steps onFollow takes for a user who is not yet followed.
     */
    final void onUnfollowConfirmed(DialogInterface dialogInterface, int i) {
        if (!MossProxy.iS(new Object[]{dialogInterface, Integer.valueOf(i)}, this, changeQuickRedirect, false, 11584, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            CoordinatorBlockGroup.EVENT_SCROLL_TO_TOP.notifyData(this);
            toggleFollowOrLogin();
            return;
        }
        MossProxy.aD(new Object[]{dialogInterface, Integer.valueOf(i)}, this, changeQuickRedirect, false, 11584, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
    }

    @OnClick({R.id.follow_title})
    public void onFollow() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11578, new Class[0], Void.TYPE)) {
            // The no-argument overload backs the button tap and always reports a normal,
            // non-guest-login follow.
            onFollow(false);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11578, new Class[0], Void.TYPE);
        }
    }

    public void showFollow(int i) {
        if (!MossProxy.iS(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 11577, new Class[]{Integer.TYPE}, Void.TYPE)) {
            // Any call here means a status is known, so the spinner shown by toggleFollowOrLogin
            // is hidden first.
            this.mProgressTitle.setVisibility(View.GONE);
            switch (i) {
                // Status 0 shows the "not following" button with its own colour and background and
                // hides the chat entry.
                case 0:
                    this.mCreateChat.setVisibility(View.GONE);
                    this.mFollowTitleLayout.setVisibility(View.VISIBLE);
                    this.mFollowTitle.setText(R.string.not_following);
                    this.mFollowTitle.setTextColor(AppContextHolder.getColor(R.color.detail_download_white));
                    this.mFollowTitle.setBackgroundResource(R.drawable.bg_s4_50);
                    return;
                case 1:
                // Statuses 1 and 2 are treated alike: the follow button goes away, and the chat
                // entry appears only in non-I18N builds where LiveGate permits.
                case 2:
                    this.mFollowTitleLayout.setVisibility(View.GONE);
                    if (!AppConfig2.IS_I18N && LiveGate.canShowUpdate()) {
                        this.mCreateChat.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                // Any other value, for example a negative status, leaves the follow and chat views
                // as they were.
                default:
                    return;
            }
        } else {
            MossProxy.aD(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 11577, new Class[]{Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * isGuestLogin is true only when called from the login callback, so the follow is logged as a guest who
     * just logged in. The follow dialog from followDialogManager takes priority, then the network
     * check; a missing user does nothing.
     */
    public void onFollow(boolean isGuestLogin) {
        if (!MossProxy.iS(new Object[]{Byte.valueOf(isGuestLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11579, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            // The follow dialog check runs before the network and user checks, so while it can
            // show, no follow is ever attempted.
            if (this.followDialogManager.canShow("follow_action")) {
                this.followDialogManager.showDialog("follow_action", getDialogHost());
            } else if (!NetworkUtils.isNetworkAvailable(this.mContext)) {
                ToastUtils.displayToast(this.mContext, R.string.network_unavailable);
            } else {
                final User2 user2 = getData(User2.class);
                if (user2 != null) {
                    // The follow is logged before any request is made, with the user's status:
                    // guest, logged in, or guest who just logged in.
                    if (this.userCenter.isLogin()) {
                        this.profileFollowService.mocProfileFollow(this, isGuestLogin ? BaseGuestMocService.UserStatus.GUEST_LOGIN : BaseGuestMocService.UserStatus.LOGIN, IMocProfileFollowService.Pos.OTHER_PROFILE_TOP);
                    } else {
                        this.profileFollowService.mocProfileFollow(this, BaseGuestMocService.UserStatus.GUEST, IMocProfileFollowService.Pos.OTHER_PROFILE_TOP);
                    }
                    // Any non-zero status counts as already followed, so the unfollow confirmation
                    // dialog opens instead and nothing is toggled until the dialog reports back.
                    if (user2.getFollowStatus() != 0) {
                        this.followPresenter.showDialog(R.string.dlg_unfollow, new ToolBarDialogClickListener(this), this.mContext, "other_profile", getString("source"), user2.getId(), true, getBoolean("new_event_v3_flag"), "other_profile", getString("enter_from"));
                        return;
                    }
                    CoordinatorBlockGroup.EVENT_SCROLL_TO_TOP.notifyData(this);
                    toggleFollowOrLogin();
                }
            }
        } else {
            MossProxy.aD(new Object[]{Byte.valueOf(isGuestLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11579, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    private void toggleFollowOrLogin() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11580, new Class[0], Void.TYPE)) {
            // The network is checked again here because this path is also reached from the dialog
            // listener, not only from onFollow.
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
                return;
            }
            final User2 user2 = getData(User2.class);
            // A negative follow status blocks both login and toggling.
            if (user2 != null && user2.getFollowStatus() >= 0) {
                if (!this.userCenter.isLogin()) {
                    new Bundle().putLong("userId", user2.getId());
                    // A logged-out user is sent to login. On success onFollow(true) restarts the
                    // whole check chain, so the status is read fresh after login. Cancelling does
                    // nothing.
                    this.userCenter.login(getActivity(), new ILogin.LoginCallback() {
                        public static IMoss changeQuickRedirect;

                        @Override // com.ss.android.ugc.core.depend.ILogin.LoginCallback
                        public void onCancel() {
                        }

                        @Override
                        public void onSuccess(User2 profile2) {
                            if (!MossProxy.iS(new Object[]{profile2}, this, changeQuickRedirect, false, 11598, new Class[]{User2.class}, Void.TYPE)) {
                                UserProfileToolBarBlock.this.onFollow(true);
                            } else {
                                MossProxy.aD(new Object[]{profile2}, this, changeQuickRedirect, false, 11598, new Class[]{User2.class}, Void.TYPE);
                            }
                        }
                    }, ILogin.LoginInfo.builder(2).build());
                } else {
                    // The spinner shows and the label is blanked until a FollowCallback result
                    // arrives; showFollow hides the spinner again.
                    this.mProgressTitle.setVisibility(View.VISIBLE);
                    this.mFollowTitle.setText("  ");
                    // The callback is registered before the request so its result is delivered to
                    // onFollowSuccess or onFollowFailed here.
                    this.followPresenter.setCallback(this);
                    // Status 0 sends a follow; any positive status sends an unfollow.
                    if (user2.getFollowStatus() == 0) {
                        this.followPresenter.follow(user2.getId(), "other_profile");
                    } else {
                        this.followPresenter.unfollow(user2.getId(), "other_profile");
                    }
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11580, new Class[0], Void.TYPE);
        }
    }

    @Override // com.ss.android.ugc.core.depend.follow.FollowService.FollowCallback
    public void onFollowFailed(Exception exc) {
        if (!MossProxy.iS(new Object[]{exc}, this, changeQuickRedirect, false, 11581, new Class[]{Exception.class}, Void.TYPE)) {
            // After the error is handled, the unchanged status is republished so listeners of
            // "EVENT_FOLLOW_STATUS" can redraw the button whose label was blanked.
            ApiErrorHandler.handleException(getActivity(), exc);
            User2 user2 = getData(User2.class);
            if (user2 != null) {
                putData("EVENT_FOLLOW_STATUS", Integer.valueOf(user2.getFollowStatus()));
            }
        } else {
            MossProxy.aD(new Object[]{exc}, this, changeQuickRedirect, false, 11581, new Class[]{Exception.class}, Void.TYPE);
        }
    }

    @Override // com.ss.android.ugc.core.depend.follow.FollowService.FollowCallback
    public void onFollowSuccess(FollowPair followPair) {
        if (!MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 11582, new Class[]{FollowPair.class}, Void.TYPE)) {
            // A null pair leaves both the user and the event untouched, so the spinner stays
            // visible.
            if (followPair != null) {
                User2 user2 = getData(User2.class);
                if (user2 != null) {
                    // The shared User2 is updated before the event is published, so handlers
                    // reading the status afterwards, such as onScrollChanged or the next toggle,
                    // see the new value.
                    user2.setFollowStatus(followPair.getFollowStatus());
                    putData("EVENT_FOLLOW_STATUS", Integer.valueOf(followPair.getFollowStatus()));
                }
            }
        } else {
            MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 11582, new Class[]{FollowPair.class}, Void.TYPE);
        }
    }

    final void onFollowStatusChanged(Integer followStatus) {
        if (!MossProxy.iS(new Object[]{followStatus}, this, changeQuickRedirect, false, 11588, new Class[]{Integer.class}, Void.TYPE)) {
            // Unboxes the published status, so a null value would throw here.
            showFollow(followStatus.intValue());
        } else {
            MossProxy.aD(new Object[]{followStatus}, this, changeQuickRedirect, false, 11588, new Class[]{Integer.class}, Void.TYPE);
        }
    }

    final void onScrollChanged(Integer scrollY) {
        if (MossProxy.iS(new Object[]{scrollY}, this, changeQuickRedirect, false, 11590, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{scrollY}, this, changeQuickRedirect, false, 11590, new Class[]{Integer.class}, Void.TYPE);
        } else if (scrollY.intValue() <= 50) {
            this.mFloatTopRightLy.setVisibility(View.INVISIBLE);
            this.mTopRightLy.setVisibility(View.VISIBLE);
            this.mHeader.setAlpha(0.0f);
            this.mHeadDivider.setVisibility(View.INVISIBLE);
        } else {
            // Only on another user's profile does the floating layout appear; a null user is
            // treated like status 0 and shows the follow button.
            if (getLong("user_id") != this.userCenter.currentUserId()) {
                User2 user2 = getData(User2.class);
                this.mFloatTopRightLy.setVisibility(View.VISIBLE);
                if (user2 != null && user2.getFollowStatus() != 0) {
                    this.mFollowTitleLayout.setVisibility(View.GONE);
                    if (!AppConfig2.IS_I18N && LiveGate.canShowUpdate()) {
                        this.mCreateChat.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.mCreateChat.setVisibility(View.GONE);
                    this.mFollowTitleLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.mFloatTopRightLy.setVisibility(View.GONE);
            }
            this.mTopRightLy.setVisibility(View.GONE);
            // Alpha rises over half of 44dp past the 50px threshold. Example: at a density where
            // 44dp is 88px, scrollY 72 gives (72-50)/88*2 = 0.5, and from scrollY 94 it stays
            // capped at 1.0.
            this.mHeader.setAlpha(Math.min(1.0f, ((float) (scrollY.intValue() - 50)) / ((float) UIUtils.dip2Px(getActivity(), 44.0f)) * 2.0f));
            this.mHeadDivider.setVisibility(View.VISIBLE);
        }
    }

    final void bindUserInfo(User2 user2) {
        if (!MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 11589, new Class[]{User2.class}, Void.TYPE)) {
            this.mUserNickName.setText(user2.getNickName());
            // On your own profile the follow title, spinner and chat views are hidden before
            // showFollow applies the status.
            if (user2.getId() == this.userCenter.currentUserId()) {
                this.mFollowTitle.setVisibility(View.GONE);
                this.mProgressTitle.setVisibility(View.GONE);
                this.mCreateChat.setVisibility(View.GONE);
            }
            this.mUserNickName.setText(user2.getNickName());
            showFollow(user2.getFollowStatus());
            return;
        }
        MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 11589, new Class[]{User2.class}, Void.TYPE);
    }

    final void copyLink(User2 user2) {
        if (!MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 11586, new Class[]{User2.class}, Void.TYPE)) {
            // The share service wraps the profile link for the "copy_link" channel on the I18N
            // platform, using the current user center.
            String wrapShareUrl = DependencyHolder.binding(AppServiceProvider.class).provideShare().getWrapShareUrl(this.mContext, this.userCenter, new UserShareable(this.mContext, user2), "copy_link", IShareAble.SharePlatform.I18N);
            // The clipboard text is the user's share description, then the wrapped URL, then the
            // global share suffix, joined without separators.
            String shareText = user2.getShareDesc() + wrapShareUrl + ShareSuffixHelper.getShareSuffix();
            // If setting the clipboard throws, the exception is swallowed and no toast is shown.
            try {
                ClipboardUtils.setPrimaryText(shareText);
                ToastUtils.displayToast(getActivity(), R.string.already_copy_to_clipboard);
            } catch (Exception unused) {
            }
        } else {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 11586, new Class[]{User2.class}, Void.TYPE);
        }
    }

    final void reportUser(User2 user2) {
        if (!MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 11585, new Class[]{User2.class}, Void.TYPE)) {
            // Reporting needs a login. The login prompt is given a null callback, so the report
            // does not resume afterwards and the user has to choose report again.
            if (!this.userCenter.isLogin()) {
                this.userCenter.login(getActivity(), null, ILogin.LoginInfo.builder(9).promptMsg(AppContextHolder.getString(R.string.login_dialog_message)).build());
                return;
            }
            // The report screen is told the entry point ("other_profile", "share") and gets the
            // "log_pb" and "request_id" values from this block's data.
            Bundle bundle = new Bundle();
            bundle.putString("enter_from", "other_profile");
            bundle.putString("source", "share");
            bundle.putString("log_pb", getString("log_pb"));
            bundle.putString("request_id", getString("request_id"));
            ReportActivity.reportUser(this.mContext, user2.getId(), bundle);
            return;
        }
        MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 11585, new Class[]{User2.class}, Void.TYPE);
    }

    /**
     * Static helper: it sets the share dialog title from the turn_head string formatted with the
     * user's short id, and it needs no block state.
     */
    static final void setShareTitle(User2 user2, ShareDialog2 shareDialog2) {
        if (!MossProxy.iS(new Object[]{user2, shareDialog2}, null, changeQuickRedirect, true, 11587, new Class[]{User2.class, ShareDialog2.class}, Void.TYPE)) {
            shareDialog2.setTitle(AppContextHolder.getString(R.string.turn_head, Long.valueOf(user2.getShortId())));
        } else {
            MossProxy.aD(new Object[]{user2, shareDialog2}, null, changeQuickRedirect, true, 11587, new Class[]{User2.class, ShareDialog2.class}, Void.TYPE);
        }
    }
}
