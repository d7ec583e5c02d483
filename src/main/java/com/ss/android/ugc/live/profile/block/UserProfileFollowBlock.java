/*
 * Drives the follow button on another user's profile page. onViewCreated binds the views and
 * subscribes to three streams: the loaded User2 sets the button and may start an automatic follow,
 * the "user_id" value hides the button on one's own profile, and "EVENT_FOLLOW_STATUS" redraws it.
 * A tap goes through onFollow, which may show an update dialog, a network toast or an unfollow
 * confirmation before requestFollow asks FollowService to follow or unfollow. The service answers
 * through onFollowSuccess or onFollowFailed, and both publish a status on "EVENT_FOLLOW_STATUS",
 * so the button is redrawn by the same stream handler.
 */
package com.ss.android.ugc.live.profile.block;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import io.reactivex.functions.Consumer;

public class UserProfileFollowBlock extends InjectableBlock implements FollowService.FollowCallback {
    public static IMoss changeQuickRedirect;
    FollowService followService;
    VigoUpdateHelper vigoUpdateHelper;
    IUserCenter userCenter;
    IMocProfileFollowService mocProfileFollowService;
    /**
     * Set from the DETAIL_AUTO_FOLLOW boolean extra. onUserLoaded uses it once, following the user
     * and clearing it, but only when the viewer is logged in.
     */
    private boolean autoFollowPending;
    /**
     * Created on the first follow request and reused for later ones. showFollow cancels it
     * whenever a status is drawn.
     */
    private AnimatorSet followingAnimator;
    @BindView(R.id.follow_header)
    TextView mFollowHeader;
    @BindView(R.id.follow_header_progress)
    View mProgressHeader;

    /**
     * Ignores the dialog and the button index it gets, and each call goes straight to
     * requestFollow. That request unfollows, because the dialog is shown only for a non-zero
     * status.
     */
    final void onUnfollowConfirmed(DialogInterface dialogInterface, int i) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 11503, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 11503, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        requestFollow();
    }

    /**
     * Called by the binding's debounced click listener. A plain tap counts as not coming from a
     * login, so tracking records LOGIN or GUEST rather than GUEST_LOGIN.
     */
    @OnClick({R.id.follow_header})
    public void onFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11501, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11501, new Class[0], Void.TYPE);
        } else {
            onFollow(false);
        }
    }

    /**
     * Each of the three static consumers holds only the block and forwards every emitted value to
     * one package-private handler on it.
     */
    static final class FollowUserConsumer implements Consumer<User2> {
        public static IMoss changeQuickRedirect;
        private final UserProfileFollowBlock block;

        FollowUserConsumer(UserProfileFollowBlock target) {
            this.block = target;
        }

        public void accept(User2 data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 11509, new Class[]{User2.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 11509, new Class[]{User2.class}, Void.TYPE);
            } else {
                this.block.onUserLoaded(data);
            }
        }
    }

    static final class FollowStatusConsumer implements Consumer<Integer> {
        public static IMoss changeQuickRedirect;
        private final UserProfileFollowBlock block;

        FollowStatusConsumer(UserProfileFollowBlock target) {
            this.block = target;
        }

        public void accept(Integer data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 11508, new Class[]{Integer.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 11508, new Class[]{Integer.class}, Void.TYPE);
            } else {
                this.block.onFollowStatusChanged(data);
            }
        }
    }

    static final class UserProfileFollowConsumer implements Consumer<Long> {
        public static IMoss changeQuickRedirect;
        private final UserProfileFollowBlock block;

        UserProfileFollowConsumer(UserProfileFollowBlock target) {
            this.block = target;
        }

        public void accept(Long data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 11510, new Class[]{Long.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 11510, new Class[]{Long.class}, Void.TYPE);
            } else {
                this.block.hideIfCurrentUser(data);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        if (MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 11495, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 11495, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        } else {
            // The view is not attached to parent here (attachToRoot is false); the inflated view
            // is returned to the caller instead.
            return inflater.inflate(R.layout.user_profile_follow, parent, false);
        }
    }

    @Override
    public void onViewCreated() {
        boolean autoFollow = false;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11496, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11496, new Class[0], Void.TYPE);
            return;
        }
        // Binding has to come before the subscriptions, because their handlers write to
        // mFollowHeader and mProgressHeader.
        ButterKnife.bind(this, this.mView);
        if (getBoolean("com.ss.android.ugc.live.intent.extra.DETAIL_AUTO_FOLLOW")) {
            autoFollow = true;
        }
        this.autoFollowPending = autoFollow;
        getObservableNotNull("EVENT_FOLLOW_STATUS", Integer.class).subscribe(new FollowStatusConsumer(this));
        getObservableNotNull("user_id", Long.class).subscribe(new UserProfileFollowConsumer(this));
        getObservableNotNull(User2.class).subscribe(new FollowUserConsumer(this));
    }

    /**
     * Sends a follow or unfollow for the profile's User2 after checking the network and login
     * state. A missing user or a negative follow status makes it do nothing, leaving the button as
     * it was.
     */
    private void requestFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11498, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11498, new Class[0], Void.TYPE);
        } else if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
        } else {
            User2 data = getData(User2.class);
            if (data != null && data.getFollowStatus() >= 0) {
                // When the viewer is not logged in, no request is sent. Login opens with the
                // profile's id in the extras, and a successful login re-enters onFollow(true),
                // which runs the whole check chain again. Cancelling does nothing.
                if (!this.userCenter.isLogin()) {
                    final long j = data.getId();
                    Bundle extras = new Bundle();
                    extras.putLong("userId", j);
                    this.userCenter.login(getActivity(), new ILogin.LoginCallback() {
                        public static IMoss changeQuickRedirect;

                        @Override // com.ss.android.ugc.core.depend.ILogin.LoginCallback
                        public void onCancel() {
                        }

                        @Override
                        public void onSuccess(User2 user) {
                            if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11511, new Class[]{User2.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11511, new Class[]{User2.class}, Void.TYPE);
                            } else {
                                UserProfileFollowBlock.this.onFollow(true);
                            }
                        }
                    }, ILogin.LoginInfo.builder(2).extraInfo(extras).build());
                    return;
                }
                // The label is replaced by blank spaces while the progress view is shown, so the
                // button shows only the spinner until showFollow redraws it.
                this.mProgressHeader.setVisibility(View.VISIBLE);
                this.mFollowHeader.setText("  ");
                // Spin the progress indicator until the follow request finishes.
                if (this.followingAnimator == null) {
                    this.followingAnimator = new AnimatorSet();
                    ObjectAnimator anim = ObjectAnimator.ofFloat(this.mProgressHeader, "rotation", 0.0f, 360.0f);
                    // -1 is ValueAnimator.INFINITE, so each start spins one turn per 1000 ms with
                    // no end until cancelled.
                    anim.setRepeatCount(-1);
                    this.followingAnimator.play(anim);
                    this.followingAnimator.setDuration(1000L);
                }
                this.followingAnimator.start();
                // The callback is set before every request so that this block receives
                // onFollowSuccess or onFollowFailed for it.
                this.followService.setCallback(this);
                // Status 0 is drawn as not following, so it follows. Any positive status (1
                // followed, 2 mutual) unfollows.
                if (data.getFollowStatus() == 0) {
                    this.followService.follow(data.getId(), "other_profile");
                } else {
                    this.followService.unfollow(data.getId(), "other_profile");
                }
            }
        }
    }

    final void onFollowStatusChanged(Integer status) {
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 11506, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 11506, new Class[]{Integer.class}, Void.TYPE);
        } else {
            showFollow(status.intValue());
        }
    }

    @Override
    public void onFollowFailed(Exception e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 11500, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 11500, new Class[]{Exception.class}, Void.TYPE);
            return;
        }
        ApiErrorHandler.handleException(this.mContext, e);
        User2 data = getData(User2.class);
        if (data != null) {
            putData("EVENT_FOLLOW_STATUS", Integer.valueOf(data.getFollowStatus()));
        }
    }

    @Override
    public void onFollowSuccess(FollowPair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 11499, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 11499, new Class[]{FollowPair.class}, Void.TYPE);
        } else if (pair != null) {
            User2 data = getData(User2.class);
            if (data != null) {
                // The stored User2 is changed in place before publishing, so the next tap reads
                // the new status. For example, after a follow returns 1, the next tap opens the
                // unfollow dialog.
                data.setFollowStatus(pair.getFollowStatus());
                putData("EVENT_FOLLOW_STATUS", Integer.valueOf(pair.getFollowStatus()));
            }
        }
    }

    final void onUserLoaded(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11504, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11504, new Class[]{User2.class}, Void.TYPE);
        } else {
            // If the viewer is not logged in, the flag stays set and is tried again on the next
            // User2 emission. The automatic follow sends no spinner and ignores the current
            // status; the button keeps the loaded status until the callback publishes a new one.
            if (this.autoFollowPending && this.userCenter.isLogin()) {
                this.followService.setCallback(this);
                this.followService.follow(user.getId(), "other_profile");
                this.autoFollowPending = false;
            }
            showFollow(user.getFollowStatus());
        }
    }

    /**
     * afterLogin is true only when called from the login callback in requestFollow.
     */
    public void onFollow(boolean afterLogin) {
        if (MossProxy.iS(new Object[]{new Byte(afterLogin ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11502, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(afterLogin ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11502, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (this.vigoUpdateHelper.canShow("follow_action")) {
            this.vigoUpdateHelper.showDialog("follow_action", getDialogHost());
        } else if (!NetworkUtils.isNetworkAvailable(this.mContext)) {
            ToastUtils.displayToast(this.mContext, R.string.network_unavailable);
        } else {
            User2 data = getData(User2.class);
            if (data != null) {
                if (this.userCenter.isLogin()) {
                    // Tracking is reported before any request. The status is GUEST_LOGIN right
                    // after a login and LOGIN when already logged in; otherwise it is GUEST, and
                    // requestFollow will then open login.
                    this.mocProfileFollowService.mocProfileFollow(this, afterLogin ? BaseGuestMocService.UserStatus.GUEST_LOGIN : BaseGuestMocService.UserStatus.LOGIN, IMocProfileFollowService.Pos.OTHER_PROFILE);
                } else {
                    this.mocProfileFollowService.mocProfileFollow(this, BaseGuestMocService.UserStatus.GUEST, IMocProfileFollowService.Pos.OTHER_PROFILE);
                }
                // Followed or mutual users get a confirmation dialog whose click goes to
                // onUnfollowConfirmed. Status 0 requests a follow right away.
                if (data.getFollowStatus() != 0) {
                    this.followService.showDialog(R.string.dlg_unfollow, new DialogInterface.OnClickListener() {
                        @Override // android.content.DialogInterface.OnClickListener
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            UserProfileFollowBlock.this.onUnfollowConfirmed(dialogInterface, which);
                        }
                    }, this.mContext, "other_profile", getString("source"), data.getId(), true, getBoolean("new_event_v3_flag"), "other_profile", getString("enter_from"));
                } else {
                    requestFollow();
                }
            }
        }
    }

    /**
     * Hides both the button and its progress view when the profile's id equals the current user's
     * id. Otherwise visibility is left as it was.
     */
    final void hideIfCurrentUser(Long userId) {
        if (MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 11505, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 11505, new Class[]{Long.class}, Void.TYPE);
        } else if (this.userCenter.currentUserId() == userId.longValue()) {
            this.mFollowHeader.setVisibility(View.GONE);
            this.mProgressHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Always hides the progress view and stops the spinner first. Then 0 gets white not_following
     * text; 1 and 2 get gray followed or mutual labels. Any other value keeps the previous text
     * and style.
     */
    public void showFollow(int follow) {
        if (MossProxy.iS(new Object[]{new Integer(follow)}, this, changeQuickRedirect, false, 11497, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(follow)}, this, changeQuickRedirect, false, 11497, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.mProgressHeader.setVisibility(View.GONE);
        if (this.followingAnimator != null) {
            this.followingAnimator.cancel();
        }
        switch (follow) {
            case 0:
                this.mFollowHeader.setText(R.string.not_following);
                this.mFollowHeader.setTextColor(AppContextHolder.getColor(R.color.detail_download_white));
                this.mFollowHeader.setBackgroundResource(R.drawable.bg_s4_50);
                return;
            case 1:
                this.mFollowHeader.setText(R.string.has_followed);
                this.mFollowHeader.setTextColor(AppContextHolder.getColor(R.color.hs_unfollow));
                this.mFollowHeader.setBackgroundResource(R.drawable.bg_btn_long_gray);
                return;
            case 2:
                this.mFollowHeader.setText(R.string.hs_follow_each_other);
                this.mFollowHeader.setTextColor(AppContextHolder.getColor(R.color.hs_unfollow));
                this.mFollowHeader.setBackgroundResource(R.drawable.bg_btn_long_gray);
                return;
            default:
                return;
        }
    }
}
