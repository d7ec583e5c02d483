/*
 * Shows a profile header with an avatar and publish, follower and following counts, and routes
 * taps on those views. onViewCreated decides whether the profile belongs to the signed-in user,
 * binds the views, shows zero counts and subscribes a RotateHeadBlockUserConsumer to non-null
 * User2 values. bindUser fills in the avatar, counts and live state, and stores the userId and
 * publishCount that the click handlers read later. Taps open a follower or following list, scroll
 * to the video covers, show live upgrade guidance or enlarge the avatar. Each method except the
 * constructor first calls MossProxy.iS and, when it returns true, passes the call to MossProxy.aD
 * instead of running its own body.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.notice.di.FollowListActivity;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;
import com.ss.android.ugc.live.tools.utils.ZoomAnimationUtils;

import java.util.HashMap;

public class UserProfileRotateHeadBlock extends InjectableBlock {
    /**
     * Passed into every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.user_avatar)
    LiveHeadView mUserHeadView;
    @BindView(R.id.follower_count)
    TextView mFollowerCount;
    @BindView(R.id.publish_count)
    TextView mPublishCount;
    @BindView(R.id.following_count)
    TextView mFollowingCount;
    /**
     * Set once in onViewCreated and passed to both follow-list launches.
     */
    private boolean isCurrentUser;
    /**
     * Stays 0 until a user with stats is bound, so tapping the publish count does nothing before
     * then.
     */
    private int publishCount;
    private ProfileViewModel viewModel;
    /**
     * Read in onViewCreated and nothing in this class assigns it, so it must be set before the
     * view is created.
     */
    IUserCenter userCenter;
    /**
     * Used only by goUserLiving and nothing in this class assigns it, so it must be set before an
     * avatar tap reaches that method.
     */
    UpgradeGuidance upgradeManager;
    /**
     * Holds 0 until bindUser runs, so a follow list opened earlier receives "0" as its userId.
     */
    private long userId;

    public UserProfileRotateHeadBlock() {
    }

    /**
     * Reached from onAvatarClick only when the head view shows the live state and LiveGate allows
     * it.
     */
    public void goUserLiving() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11558, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11558, new Class[0], Void.TYPE);
        } else {
            this.upgradeManager.showGuidance(this.mContext, R.string.jump_2_lite_live, R.string.update_lite_live_head, "profile_live_head", true, UpgradeSource.livefollow);
        }
    }

    @OnClick({R.id.publish_count, R.id.publish_count_layout})
    public void handlePublishCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11555, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11555, new Class[0], Void.TYPE);
        } else {
            // A publish count of zero makes the tap on the count or its layout do nothing.
            if (this.publishCount > 0) {
                CoordinatorBlockGroup.EVENT_SCROLL_TO_VIDEO_COVER.notifyData(this);
            }

        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11547, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11547, new Class[0], Void.TYPE);
        } else {
            // showAvatarLivingEvent already runs when bindUser turns on the live animation, so
            // this logs the event again on every resume while that state lasts.
            if (this.mUserHeadView.isShowLiving()) {
                this.showAvatarLivingEvent();
            }

        }
    }

    @OnClick({R.id.follower_count_layout, R.id.follower_count})
    public void handleFollower() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11554, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11554, new Class[0], Void.TYPE);
        } else {
            // Unlike handleFollowing, this map also carries "log_pb". Both values come from the
            // block's string arguments.
            HashMap<String, String> map = new HashMap();
            map.put("key", "followers");
            map.put("title", AppContextHolder.getString(R.string.follower));
            map.put("userId", String.valueOf(this.userId));
            map.put("enter_from", this.getString("event_page"));
            map.put("source", "personal_info");
            map.put("log_pb", this.getString("log_pb"));
            FollowListActivity.startFollowListActivity(this.getActivity(), map, this.isCurrentUser);
        }
    }

    @OnClick({R.id.following_count_layout, R.id.following_count})
    public void handleFollowing() {
        // The test is inverted compared with the other methods, but the outcome is the same: the
        // list opens only when MossProxy.iS returns false.
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11556, new Class[0], Void.TYPE)) {
            HashMap<String, String> map = new HashMap();
            map.put("key", "following");
            map.put("title", AppContextHolder.getString(R.string.following));
            map.put("userId", String.valueOf(this.userId));
            map.put("enter_from", this.getString("event_page"));
            map.put("source", "personal_info");
            FollowListActivity.startFollowListActivity(this.getActivity(), map, this.isCurrentUser);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11556, new Class[0], Void.TYPE);
        }
    }

    @OnClick({R.id.user_avatar})
    public void onAvatarClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11557, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11557, new Class[0], Void.TYPE);
        } else {
            // Both the live indicator and LiveGate must allow it. A live avatar whose gate is
            // closed falls through to the enlarged-avatar path instead.
            if (this.mUserHeadView.isShowLiving() && LiveGate.canShowUpdate()) {
                this.goUserLiving();
                HashMap<String, String> map = new HashMap();
                map.put("source", "profile");
                EventLogger.onEventV3("click_avatar_living", map);
            } else {
                // Publishes the zoom info taken from the head view, so that whatever listens for
                // EVENT_SHOW_LARGE_AVATAR can enlarge it from its current place.
                this.putData("EVENT_SHOW_LARGE_AVATAR", ZoomAnimationUtils.getZoomInfo(this.mUserHeadView));
            }

        }
    }

    private void showAvatarLivingEvent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11549, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11549, new Class[0], Void.TYPE);
        } else {
            HashMap<String, String> map = new HashMap();
            map.put("source", "profile");
            EventLogger.onEventV3("show_avatar_living", map);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToRoot false, leaving the parent to attach the returned view.
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11545, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11545, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.user_profile_ratate_head, container, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11546, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11546, new Class[0], Void.TYPE);
        } else {
            // True only when the signed-in user's id equals the "user_id" long argument of this
            // block.
            this.isCurrentUser = this.userCenter.currentUserId() == this.getLong("user_id");
            this.viewModel = this.getViewModel(ProfileViewModel.class);
            // Must come before the display calls below, which write to the bound TextViews and
            // would find them null otherwise.
            ButterKnife.bind(this, this.mView);
            // Shows zero placeholders until the first user arrives.
            this.displayUserPublishCount(0L);
            this.displayFollowers(0);
            this.displayFollowings(0);
            // Subscribed last, so any user delivered at once finds the views bound and the flags
            // set.
            this.getObservableNotNull(User2.class).subscribe(new RotateHeadBlockUserConsumer(this));
        }
    }

    private void updateLiveAvatar(boolean isLive) {
        if (MossProxy.iS(new Object[]{new Byte(isLive ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11548, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isLive ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11548, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (isLive && LiveGate.canShowUpdate()) {
            this.mUserHeadView.showDefaultLiveAnimation();
            this.showAvatarLivingEvent();
        } else {
            this.mUserHeadView.disableAllLiveEffect();
        }

    }

    public void displayFollowers(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11552, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11552, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Clamps negative counts, for example -5 is shown as the formatted value of 0.
            int safeCount = count >= 0 ? count : 0;
            this.mFollowerCount.setText(CountFormatter.getDisplayCount(safeCount));
        }
    }

    public void displayFollowings(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11551, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11551, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            int safeCount = count >= 0 ? count : 0;
            this.mFollowingCount.setText(CountFormatter.getDisplayCount(safeCount));
        }
    }

    public void displayUserPublishCount(long count) {
        if (MossProxy.iS(new Object[]{new Long(count)}, this, changeQuickRedirect, false, 11550, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(count)}, this, changeQuickRedirect, false, 11550, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // Long version of the same clamp, so the int publishCount widens when it is passed in.
            long safeCount = count < 0L ? 0L : count;
            this.mPublishCount.setText(CountFormatter.getDisplayCount(safeCount));
        }
    }

    final void bindUser(final User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11559, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11559, new Class[]{User2.class}, Void.TYPE);
        } else {

            // A null avatar URL leaves whatever image the head view already has.
            if (user.getAvatarMedium() != null) {
                PicassoImageLoader.loadAvatar(this.mUserHeadView.getHeadView(), user.getAvatarMedium());
            }
            userId = user.getId();
            // Without stats all three counts and publishCount keep their previous values.
            if (user.getStats() != null) {
                this.displayFollowings(user.getStats().getFollowingCount());
                this.displayFollowers(user);
                this.publishCount = user.getStats().getPublishCount();
                this.displayUserPublishCount(this.publishCount);
            }

            // Any non-zero live room id counts as live.
            if (user.getLiveRoomId() != 0L) {
                this.updateLiveAvatar(true);
            } else {
                this.updateLiveAvatar(false);
            }
        }
    }

    public void displayFollowers(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11553, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11553, new Class[]{User2.class}, Void.TYPE);
        } else {
            // Prefers the cluster follower count when it is positive, for example cluster 0 and
            // stats 120 shows 120. When the cluster count is not positive, getStats() must be
            // non-null, which bindUser ensures by calling this only inside its stats check.
            this.displayFollowers(user.getClusterFollowerCount() > 0 ? user.getClusterFollowerCount() : user.getStats().getFollowerCount());
        }

    }
}
