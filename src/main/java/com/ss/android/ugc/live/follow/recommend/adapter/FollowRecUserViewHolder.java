/*
 * Shows one recommended user in a list row and runs follow and unfollow for that user. bind hands
 * a type-2 RecommendCell to bindInterestedUser, which fills the name, signature, avatar and
 * button. It then subscribes to the user centre's follow-state stream through FollowPairPredicate
 * and FollowStateConsumer, so later status changes restyle the button. A tap on the follow button
 * either follows at once or shows a confirm dialog whose UnfollowDialogListener calls back
 * onUnfollowConfirmed. FollowService reports the outcome to onFollowSuccess or onFollowFailed,
 * which put the button back in place of the progress bar; the user field, set by each bind, is
 * read by every handler.
 */
package com.ss.android.ugc.live.follow.recommend.adapter;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendCell;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class FollowRecUserViewHolder extends BaseViewHolder implements View.OnClickListener,
        FollowService.FollowCallback {
    /**
     * Passed to each MossProxy call below; in every method, when MossProxy.iS returns true, the
     * result of MossProxy.aD is returned (or the method just returns) and the rest of the body is
     * skipped.
     */
    public static IMoss changeQuickRedirect;
    /**
     * These views are filled by ButterKnife.bind in the constructor through
     * FollowRecUserViewHolder_ViewBinding, and are set to null again when that binding is unbound.
     */
    @BindView(R.id.avatar)
    LiveHeadView mAvatarView;
    @BindView(R.id.nick_name)
    TextView mNickName;
    @BindView(R.id.user_signature_or_nick)
    TextView mSignatureOrNick;
    @BindView(R.id.follow)
    TextView mFollow;
    @BindView(R.id.follow_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.iv_platform)
    ImageView mPlatFormIcom;
    private User user;
    /**
     * updateFollowStatus sets this to status != 0, but toggleFollow overwrites it with status ==
     * 0, meaning the tap should follow; it is read only in toggleFollow.
     */
    private boolean followed;
    /**
     * Logging context taken from the extras map; both start as empty strings, but a missing key
     * makes extras.get return null and replace them.
     */
    private String eventPage = "";
    private String eventBundle = "";
    private FollowService followPresenter;
    private IUserCenter userCenter;
    private UpgradeGuidance upgradeManager;

    public FollowRecUserViewHolder(View itemView, FollowService followPresenter,
                                   IUserCenter userCenter, Map<String, String> extras,
                                   UpgradeGuidance upgradeManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mFollow.setOnClickListener(this);
        itemView.setOnClickListener(this);
        mAvatarView.setOnClickListener(this);
        this.followPresenter = followPresenter;
        this.userCenter = userCenter;
        // Makes this holder the FollowService callback, so the presenter reports follow results to
        // onFollowSuccess and onFollowFailed.
        followPresenter.setCallback(this);
        if (null != extras) {
            eventPage = extras.get("event_page");
            eventBundle = extras.get("event_bundle");
        }
        this.upgradeManager = upgradeManager;
    }

    /**
     * Status 0 gives false, 1 or 2 gives true; with no bound user the previous value stays.
     */
    private void updateFollowStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8923, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8923, new Class[0], Void.TYPE);
            return;
        }
        if (user != null) {
            followed = user.getFollowStatus() != 0;
        }
    }

    /**
     * Decides from the current status: status 0 sets followed to true, hides the button, shows the
     * progress bar, asks the presenter to follow and logs a follow event. Any other status, for
     * example 1 or 2, shows the unfollow confirm dialog instead, and the unfollow starts only once
     * UnfollowDialogListener reports a click.
     */
    private void toggleFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8925, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8925, new Class[0], Void.TYPE);
            return;
        }
        if (user == null) {
            return;
        }
        followed = user.getFollowStatus() == 0;
        if (user == null) {
            return;
        }
        if (followed) {
            mFollow.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            followPresenter.follow(user.getId(), eventBundle);
            trackFollowEvent(true);
        } else {
            followPresenter.showDialog(
                    R.string.dlg_unfollow,
                    new UnfollowDialogListener(this),
                    itemView.getContext(),
                    eventBundle,
                    eventBundle,
                    user.getId()
            );
        }
    }

    /**
     * Opens UserProfileActivity for the bound user with the event bundle, page, request id and
     * log_pb; does nothing when no user is bound.
     */
    private void openUserProfile() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8927, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8927, new Class[0], Void.TYPE);
            return;
        }
        if (user == null) {
            return;
        }
        UserProfileActivity.startActivity(
                itemView.getContext(),
                user.getId(),
                eventBundle,
                eventPage,
                user.getRequestId(),
                user.getLogPb()
        );
    }

    /**
     * Subscribes to follow-state changes for this user id and delivers them on the main thread,
     * where the button can be restyled. The predicate checks each pair against the user field as
     * it is when the pair arrives, while the consumer updates the User object captured here. The
     * subscription is handed to register, and each bind adds a new one.
     */
    private void observeFollowState(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 8921, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 8921, new Class[]{User.class}, Void.TYPE);
            return;
        }
        register(userCenter.followStateChanged(user.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new FollowPairPredicate(this))
                .subscribe(new FollowStateConsumer(this, user)));
    }

    @Override
    public void onFollowFailed(Exception e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 8929, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 8929, new Class[]{Exception.class}, Void.TYPE);
            return;
        }
        if (itemView == null) return;

        // Puts the button back in place of the progress bar shown by toggleFollow or
        // onUnfollowConfirmed, then lets ApiErrorHandler report the error.
        mProgressBar.setVisibility(View.GONE);
        mFollow.setVisibility(View.VISIBLE);
        ApiErrorHandler.handleException(itemView.getContext(), e);
    }

    @Override
    public void onFollowSuccess(FollowPair followPair) {
        if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 8928, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 8928, new Class[]{FollowPair.class}, Void.TYPE);
            return;
        }
        // A null pair or no bound user returns early and leaves the progress bar showing.
        if (itemView == null || followPair == null || user == null) {
            return;
        }

        mProgressBar.setVisibility(View.GONE);
        mFollow.setVisibility(View.VISIBLE);

        // Writes the new status into the User, then re-derives followed and restyles the button
        // from the same value; for example, status 2 shows the follow-each-other text.
        int status = followPair.getFollowStatus();
        user.setFollowStatus(status);

        updateFollowStatus();
        updateFollowButton(status);
    }

    /**
     * Logs the action twice, once through EventFactory and once as a V3 click event in the
     * relation category with module recommend; the submitted name is follow or unfollow depending
     * on the flag. Needs a bound user.
     */
    private void trackFollowEvent(boolean follow) {
        if (MossProxy.iS(new Object[]{new Byte(follow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8924, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(follow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8924, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        EventFactory.newEvent(follow ? "follow" : "unfollow", eventBundle, user.getId())
                .put("request_id", user.getRequestId())
                .put("log_pb", user.getLogPb())
                .submit();
        V3Utils.newEvent(
                V3Utils.TYPE.CLICK, "relation", eventPage
        )
                .putModule("recommend")
                .put("request_id", user.getRequestId())
                .put("log_pb", user.getLogPb())
                .put("user_id", user.getId())
                .compatibleWithV1()
                .submit(follow ? "follow" : "unfollow");
    }

    /**
     * Status 1 shows followed on a grey background, 0 shows not following on the gradient, 2 shows
     * follow each other on grey; any other value leaves the button as it looked before.
     */
    private void updateFollowButton(int status) {
        if (MossProxy.iS(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 8922, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 8922, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        Resources res = itemView.getContext().getResources();
        switch (status) {
            case 1:
                mFollow.setText(R.string.has_followed);
                mFollow.setTextColor(res.getColor(R.color.hs_unfollow));
                mFollow.setBackgroundResource(R.drawable.bg_btn_primary_grey);
                break;
            case 0:
                mFollow.setText(R.string.not_following);
                mFollow.setTextColor(res.getColor(R.color.hs_follow));
                mFollow.setBackgroundResource(R.drawable.bg_btn_primary_gradient);
                break;
            case 2:
                mFollow.setText(R.string.hs_follow_each_other);
                mFollow.setTextColor(res.getColor(R.color.s1));
                mFollow.setBackgroundResource(R.drawable.bg_btn_primary_grey);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8926, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8926, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Dispatches on the tapped view's id: the row opens the profile, the follow button needs a
        // network before toggling, and the avatar either offers the live upgrade guidance or opens
        // the profile.
        int id = v.getId();
        if (id == itemView.getId()) {
            openUserProfile();
        } else if (id == R.id.follow) {
            if (!NetworkUtils.isNetworkAvailable(itemView.getContext())) {
                ToastUtils.displayToast(itemView.getContext(), R.string.network_unavailable);
            } else {
                toggleFollow();
            }
        } else if (id == mAvatarView.getId()) {
            // For a live user (non-zero room id), the avatar shows guidance only when the context,
            // the upgrade manager and LiveGate.canShowUpdate all allow it; otherwise the tap does
            // nothing. A non-live or missing user falls through to openUserProfile, which ignores
            // a null user.
            if (user != null && user.getLiveRoomId() != 0) {
                if (itemView.getContext() != null && upgradeManager != null && LiveGate.canShowUpdate()) {
                    upgradeManager.showGuidance(itemView.getContext(), R.string.jump_2_lite_live, R.string.update_lite_live_head, "follow_recommend_user", true, UpgradeSource.livefollow);
                }
            } else {
                openUserProfile();
            }
        }
    }

    /**
     * A null user is still stored, so later taps do nothing, but the views keep what an earlier
     * bind put in them.
     */
    public void bindInterestedUser(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 8920, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 8920, new Class[]{User.class}, Void.TYPE);
            return;
        }
        this.user = user;
        if (this.user == null)
            return;
        // A non-zero live room id turns on the red live animation; otherwise all live effects are
        // cleared, since the same holder may have shown a live user before.
        if (this.user.getLiveRoomId() != 0) {
            mAvatarView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
        } else {
            mAvatarView.disableAllLiveEffect();
        }
        updateFollowStatus();

        String nickName = user.getNickName();
        // An empty nick name keeps whatever text the view had from an earlier bind.
        if (!TextUtils.isEmpty(nickName)) mNickName.setText(nickName);
        String signature = user.getSignature();
        // The platform icon is always hidden and the signature's left margin is reset to 0; the
        // signature is then shown, or hidden when empty.
        mPlatFormIcom.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSignatureOrNick.getLayoutParams();
        layoutParams.leftMargin = 0;
        mSignatureOrNick.setLayoutParams(layoutParams);
        if (TextUtils.isEmpty(signature)) {
            mSignatureOrNick.setVisibility(View.GONE);
        } else {
            mSignatureOrNick.setVisibility(View.VISIBLE);
            mSignatureOrNick.setText(signature);
        }
        AppContextHolder.dp2Px(34f);
        PicassoImageLoader.loadAvatar(mAvatarView.getHeadView(), user.getAvatarThumb());
        updateFollowButton(this.user.getFollowStatus());
        observeFollowState(user);

        if (this.user.getLiveRoomId() != 0) {//如果该人在直播,打点
            // Logs a live_show event with the anchor and room ids each time a live user is bound.
            Map<String, String> params = new HashMap<>();
            params.put("event_belong", "live_view");
            params.put("event_type", "core");
            params.put("event_module", "recommend_pulldown");
            params.put("log_pb", this.user.getLogPb());
            params.put("request_id", this.user.getRequestId());
            params.put("anchor_id", String.valueOf(this.user.getId()));
            params.put("event_page", "other_profile");
            params.put("room_id", String.valueOf(this.user.getLiveRoomId()));
            params.put("action_type", "click");
            EventLogger.onEventV3("live_show", params);
        }
    }

    /**
     * Used by FollowPairPredicate: true only when a user is bound and the pair's user id equals
     * that user's id, so with no bound user every pair is dropped.
     */
    final boolean isSameUser(FollowPair followPair) {
        if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 8933, new Class[]{FollowPair.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 8933, new Class[]{FollowPair.class}, Boolean.TYPE)).booleanValue();
        }
        return user != null && followPair.getUserId() == user.getId();
    }

    /**
     * Binds only cells of type 2; null cells and other types, such as type 1, which
     * RecommendUserAdapter maps to the empty layout, leave the row as it was.
     */
    public void bind(RecommendCell item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 8919, new Class[]{RecommendCell.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 8919, new Class[]{RecommendCell.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (item == null || item.getType() != 2) {
            return;
        }
        bindInterestedUser((User) item.getObject());
    }

    @Override
    public void bind(Object data, int position) {
        if (MossProxy.iS(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 8930, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 8930, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The cast requires the adapter to pass a RecommendCell or null.
        bind((RecommendCell) data, position);
    }

    /**
     * Runs after the unfollow dialog is clicked: shows the progress bar in place of the button,
     * asks the presenter to unfollow and logs an unfollow event; the dialog and which arguments
     * are not read.
     */
    final void onUnfollowConfirmed(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 8931, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 8931, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        mFollow.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        followPresenter.unfollow(user.getId(), eventBundle);
        trackFollowEvent(false);
    }

    /**
     * Called by FollowStateConsumer for a pair that passed isSameUser: copies the status into the
     * captured user and restyles the button, without changing followed.
     */
    final void applyFollowPair(User user, FollowPair followPair) {
        if (MossProxy.iS(new Object[]{user, followPair}, this, changeQuickRedirect, false, 8932, new Class[]{User.class, FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, followPair}, this, changeQuickRedirect, false, 8932, new Class[]{User.class, FollowPair.class}, Void.TYPE);
            return;
        }
        user.setFollowStatus(followPair.getFollowStatus());
        updateFollowButton(followPair.getFollowStatus());
    }
}
