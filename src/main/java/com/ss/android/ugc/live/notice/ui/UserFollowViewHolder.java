/*
 * View holder for one followable user row. It shows the name, signature and avatar, a follow
 * button whose label tracks the follow status, and a red live ring when the user has a live room.
 * A tap on the button follows at once from status 0, or asks through a dialog before unfollowing.
 * While the request runs the button is swapped for a progress bar, and the follow service's
 * callback swaps it back. Row and avatar taps open the profile, except that a live avatar may show
 * an upgrade prompt instead. The positional constructor arguments fill the analytics fields that
 * the logged events carry.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

import java.util.HashMap;

public class UserFollowViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.header_image)
    LiveHeadView headerImg;
    @BindView(R.id.follow_title)
    TextView title;
    @BindView(R.id.user_desc)
    TextView desc;
    @BindView(R.id.follow_relationship)
    TextView followBtn;
    @BindView(R.id.follow_progress)
    ProgressBar followProgressBar;
    /**
     * Set by bind and read later by the click handlers and the follow callback. It is null until
     * bind runs, or when a null item is bound.
     */
    public User user;
    private FollowService followManager;
    private IUserCenter userCenter;
    /**
     * Passed to the unfollow confirmation dialog.
     */
    private String followTag = "followViewHolder";
    private String eventPage;
    private String source;
    private String module;
    private String enterFrom;
    /**
     * logPb and requestId are private and never reassigned in this class, so the follow events are
     * given empty strings for them.
     */
    private String logPb = "";
    private String requestId = "";
    private Context context;
    private android.support.v4.app.FragmentActivity activity;
    private UpgradeGuidance upgradeManager;

    public UserFollowViewHolder(View itemView, FollowService followManager, IUserCenter userCenter,
                                android.support.v4.app.FragmentActivity activity, UpgradeGuidance upgradeGuidance, Object... objects) {
        super(itemView);
        this.upgradeManager = upgradeGuidance;
        // Runs before the views are bound and before activity is stored, because it only reads the
        // varargs.
        bindArguments(objects);
        context = activity;
        // Fills the @BindView fields through the generated binding. Before this line those fields
        // are null.
        ButterKnife.bind(this, itemView);
        this.followManager = followManager;
        this.userCenter = userCenter;
        this.activity = activity;
        // Registers this holder's reactions with the follow service. Both outcomes bring the
        // button back from the loading state that showLoading started.
        followManager.setCallback(new FollowService.FollowCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFollowSuccess(FollowPair followPair) {
                if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 10931, new Class[]{FollowPair.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 10931, new Class[]{FollowPair.class}, Void.TYPE);
                    return;
                }
                // The button comes back whether or not user is set; its text is updated only
                // when a user is bound.
                showFollow();
                if (UserFollowViewHolder.this.user != null) {
                    // Copies the status reported in followPair onto the bound user, so the next
                    // tap branches on it, then redraws the label.
                    UserFollowViewHolder.this.user.setFollowStatus(followPair.getFollowStatus());
                    updateFollowText(UserFollowViewHolder.this.user);
                }
            }

            @Override
            public void onFollowFailed(Exception e) {
                if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 10932, new Class[]{Exception.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 10932, new Class[]{Exception.class}, Void.TYPE);
                    return;
                }
                showFollow();
                // The user's status and label are left unchanged; only the button returns and the
                // error goes to the shared handler.
                ApiErrorHandler.handleException(activity, e);
            }
        });
    }

    public void bind(User user, int position) {
        if (MossProxy.iS(new Object[]{user, new Integer(position)}, this, changeQuickRedirect, false, 10912, new Class[]{User.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, new Integer(position)}, this, changeQuickRedirect, false, 10912, new Class[]{User.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The user is stored before the null check, so a null item also clears the previous row's
        // user for the click handlers.
        this.user = user;
        // Clears a progress bar left over from a recycled row's pending request. The branches
        // below may hide the button again.
        showFollow();
        if (this.user != null) {
            // A row for the signed-in user hides its button and skips the label. When the ids are
            // equal, the button ends GONE.
            if (user.getId() == userCenter.currentUserId()) {
                followBtn.setVisibility(View.GONE);
            } else {
                followBtn.setVisibility(View.VISIBLE);
                updateFollowText(this.user);
            }
            title.setText(this.user.getNickName());
            desc.setText(user.getSignature());
            PicassoImageLoader.loadAvatar(headerImg.getHeadView(), this.user.getAvatarThumb());
            // Listeners are rebuilt on every bind, and each one is given this holder.
            itemView.setOnClickListener(new UserFollowClickListener(this));
            headerImg.setOnClickListener(new UserFollowSecondaryClickListener(this));
            followBtn.setOnClickListener(new UserFollowTertiaryClickListener(this));
            bindLiveState(this.user);
        } else {
            // With no user, only the button is hidden. Title, signature, avatar and listeners keep
            // whatever an earlier bind set.
            followBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 10922, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 10922, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // An item that is not a User throws ClassCastException.
        bind((User) item, position);
    }

    // Positional arguments: event page, enter from, source and an optional module.
    private void bindArguments(Object... objects) {
        // Fewer than three arguments throws ArrayIndexOutOfBoundsException, and a non-String
        // throws ClassCastException. With exactly three, module stays null, so the avatar-living
        // events log a null source.
        eventPage = (String) objects[0];
        enterFrom = (String) objects[1];
        source = (String) objects[2];
        if (objects.length >= 4) {
            module = (String) objects[3];
        }
    }

    public void showFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10918, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10918, new Class[0], Void.TYPE);
            return;
        }
        // The inverse of showLoading: the progress bar goes out and the button comes back.
        followProgressBar.setVisibility(View.GONE);
        followBtn.setVisibility(View.VISIBLE);
    }

    public void updateFollowText(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10919, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10919, new Class[]{User.class}, Void.TYPE);
            return;
        }
        // Following the string resources, status 0 means not following, 1 means followed and 2
        // means mutual. Any other value leaves the previous label, color and background in place,
        // which on a recycled row may belong to another user.
        if (user.getFollowStatus() == 0) {
            followBtn.setText(R.string.not_following);
            followBtn.setTextColor(AppContextHolder.getColor(R.color.hs_follow));
            followBtn.setBackgroundResource(R.drawable.bg_btn_primary_gradient);
        } else if (user.getFollowStatus() == 1) {
            followBtn.setText(R.string.has_followed);
            followBtn.setTextColor(AppContextHolder.getColor(R.color.hs_unfollow));
            followBtn.setBackgroundResource(R.drawable.bg_btn_primary_grey);
        } else if (user.getFollowStatus() == 2) {
            followBtn.setText(R.string.follow_each_other);
            followBtn.setTextColor(AppContextHolder.getColor(R.color.hs_s1));
            followBtn.setBackgroundResource(R.drawable.bg_btn_primary_grey);
        }
    }

    private void showLoading(int followStatus) {
        if (MossProxy.iS(new Object[]{new Integer(followStatus)}, this, changeQuickRedirect, false, 10917, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(followStatus)}, this, changeQuickRedirect, false, 10917, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Hides the button behind a spinner until the follow callback calls showFollow.
        followProgressBar.setVisibility(View.VISIBLE);
        followBtn.setVisibility(View.GONE);
    }

    private void bindLiveState(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10913, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10913, new Class[]{User.class}, Void.TYPE);
            return;
        }
        // The verified badge only shows when the user is not live. A room id above 0, with
        // LiveGate allowing it, turns on the red ring, hides the badge and logs a show event on
        // every bind. Room id 0, or LiveGate refusing, takes the else branch.
        boolean isVerify = user.isVerified();
        if (user.getLiveRoomId() > 0 && LiveGate.canShowUpdate()) {
            headerImg.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, true, 1600);
            headerImg.getHeadView().setVAble(false);
            logAvatarLivingShow();
        } else {
            headerImg.getHeadView().setVAble(isVerify);
            // Clears any live ring left by a recycled row.
            headerImg.disableAllLiveEffect();
        }
    }

    private void logAvatarLivingShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10914, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10914, new Class[0], Void.TYPE);
            return;
        }
        HashMap<String, String> infoMap = new HashMap<>();
        infoMap.put("source", module);
        EventLogger.onEventV3("show_avatar_living", infoMap);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10915, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10915, new Class[0], Void.TYPE);
            return;
        }
        super.unbind();
        // Cancels a pending avatar load so that a late image cannot land in the reused view.
        PicassoImageLoader.cancelRequest(headerImg.getHeadView());
    }

    private void handleFollowClick(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10916, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10916, new Class[]{User.class}, Void.TYPE);
            return;
        }
        // A row bound to null makes the tap do nothing.
        if (user == null) {
            return;
        }

        // The checks run in order: network, then login, then status. A failed network check ends
        // with a toast and a failed login check with a login prompt, and in both cases nothing is
        // logged.
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (userCenter.isLogin()) {
                final int followStatus = user.getFollowStatus();
                // Status 0 follows at once. Status 1, 2 or any other value asks for confirmation
                // first, and the dialog listener is given this holder, the user and the status.
                if (followStatus == 0) {
                    followManager.follow(user.getId(), "followlabel");
                    // The request starts before the spinner appears; the callback is what restores
                    // the button.
                    showLoading(followStatus);
                } else {
                    followManager.showDialog(R.string.dlg_unfollow, new FollowDialogClickListener(this, user, followStatus), context, followTag, user.getId());
                }
                // Logged at tap time rather than when the server answers, so a dismissed dialog or
                // a failed request is still logged. For example, status 1 logs an unfollow.
                logFollowAction(user.getId(), followStatus == 0);
            } else {
                Bundle bundle = new Bundle();
                // The target user's id travels in the login extras under "userId".
                bundle.putLong("userId", user.getId());
                userCenter.login(activity, null, ILogin.LoginInfo.builder(2).extraInfo(bundle).build());
            }
        } else {
            ToastUtils.displayToast(context, R.string.network_unavailable);
        }
    }

    private void logFollowAction(long userId, boolean follow) {
        if (MossProxy.iS(new Object[]{new Long(userId), new Byte(follow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10920, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), new Byte(follow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10920, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Sends two events for one tap: a V3 click named follow or unfollow that carries the
        // holder's context fields, and an EventFactory event named follow or cancel_follow.
        // recommend_reason is read from the bound user field, while the id comes from the
        // parameter.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, eventPage)
                .putModule(module)
                .putEnterFrom(enterFrom)
                .putSource(source)
                .putLogPB(logPb)
                .putRequestId(requestId)
                .put("recommend_reason", user.getSignature())
                .compatibleWithV1().putUserId(userId).submit(follow ? "follow" : "unfollow");
        EventFactory.newEvent(follow ? "follow" : "cancel_follow", eventPage, userId).logPB(logPb).submit();
    }

    private void logEnterProfile() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10921, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10921, new Class[0], Void.TYPE);
        } else {
            // Both events use the bound user's id together with the page, enterFrom and module
            // captured at construction.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, eventPage)
                    .putEnterFrom(enterFrom)
                    .putModule(module)
                    .compatibleWithV1().putUserId(user.getId()).submit("enter_profile");
            EventFactory.newEvent("other_profile", eventPage, user.getId()).submit();
        }
    }

    final void onUnfollowConfirmed(User user, int followStatus, DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{user, new Integer(followStatus), dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 10923, new Class[]{User.class, Integer.TYPE, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, new Integer(followStatus), dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 10923, new Class[]{User.class, Integer.TYPE, DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Mirrors the follow branch: the request starts first, then the spinner replaces the
        // button.
        followManager.unfollow(user.getId(), "followlabel");
        showLoading(followStatus);
    }

    final void onFollowClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10924, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10924, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Reads the user field at tap time, so the tap acts on whatever the latest bind stored.
        handleFollowClick(user);
    }

    final void onHeaderClick(View headImage) {
        if (MossProxy.iS(new Object[]{headImage}, this, changeQuickRedirect, false, 10925, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{headImage}, this, changeQuickRedirect, false, 10925, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // A live avatar shows the upgrade prompt instead of opening the profile, provided an
        // upgrade manager was given and LiveGate allows it. Otherwise the tap behaves like a row
        // tap.
        if (headerImg.isShowLiving() && upgradeManager != null && LiveGate.canShowUpdate()) {
            upgradeManager.showGuidance(context, R.string.jump_2_lite_live, R.string.update_lite_live_head, "profile_live_head", true, UpgradeSource.livefollowpeople);
            HashMap<String, String> infoMap = new HashMap<>();
            infoMap.put("source", module);
            EventLogger.onEventV3("click_avatar_living", infoMap);
        } else {
            logEnterProfile();
            UserProfileActivity.startActivity(context, user.getId(), source, eventPage, "", "");
        }
    }

    final void onItemClick(View itemView) {
        if (MossProxy.iS(new Object[]{itemView}, this, changeQuickRedirect, false, 10926, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemView}, this, changeQuickRedirect, false, 10926, new Class[]{View.class}, Void.TYPE);
            return;
        }
        logEnterProfile();
        // Logs first, then opens the profile with the holder's source and page and two empty
        // trailing strings.
        UserProfileActivity.startActivity(context, user.getId(), source, eventPage, "", "");
    }
}
