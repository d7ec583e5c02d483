/*
 * Shows a collapsible horizontal strip of recommended users on another user's profile, opened and
 * closed by an arrow button. A tap on the arrow frame, or a follow-status change, calls
 * getRecUsers, which asks ProfileViewModel for the list. The results arrive through the two
 * observers registered in onViewCreated: onRecUsersLoaded builds the adapter and expands the
 * strip, and onRecUsersError restores the arrow. expand and collapse slide a fixed 265dp layout by
 * animating its bottom margin while rotate flips the arrow. The recUsersRequested flag links a
 * follow-triggered request to the error handler, and the scroll observer records when the strip
 * enters view.
 */
package com.ss.android.ugc.live.profile.block;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.layoutmanager.SSLinearLayoutManager;
import com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.BaseRecyclerAdapter;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户个人主页
 * 展示可能感兴趣的人的卡片
 */
public class UserProfileAboutRecBlock extends InjectableBlock {

    /**
     * Laid out horizontally in onViewCreated. Whether its adapter is null or empty decides if
     * onQueryRecFrame reopens cached cards or fetches again.
     */
    @BindView(R.id.rec_user_list_view)
    RecyclerView mRecListView;
    @BindView(R.id.watch_all_rec)
    TextView mWatchAllRecUserBtn;
    @BindView(R.id.query_rec_progress)
    ProgressBar mRecProgress;
    @BindView(R.id.query_rec_user_btn)
    ImageView mQueryRecUserBtn;
    @BindView(R.id.about_rec_layout)
    RelativeLayout mAboutRecLayout;
    @BindView(R.id.query_rec_frame_layout)
    FrameLayout mRecBtnLayout;

    /**
     * Used only in onAvatarClick, to show guidance when the tapped user is live.
     */
    UpgradeGuidance upgradeManager;

    /**
     * Compared by id against the profile owner and each card's user, so the viewer never sees
     * recommendations or a follow button for themselves.
     */
    IUserCenter userCenter;

    /**
     * Receives a log call with the viewer's login status before each follow or unfollow attempt
     * from a card.
     */
    IMocProfileFollowService profileFollowService;

    /**
     * Set in onViewCreated before any observer is attached; getRecUsers and onCloseClick depend on
     * it being non-null.
     */
    public ProfileViewModel profileViewModel;

    /**
     * True while the strip counts as on screen. onRecUsersLoaded sets it, onRecUsersError clears
     * it, and trackRecVisibility flips it on scroll.
     */
    public boolean mProInScreenRecLayout;
    /**
     * Timestamps in epoch milliseconds marking when the strip last came into view and last left
     * it.
     */
    public long mRecLayoutStartVisible;
    public long mRecLayoutEndVisible;

    /**
     * True only between a follow-triggered fetch and its result, so a failure of that fetch is not
     * passed to ApiErrorHandler. Both result callbacks reset it to false.
     */
    private boolean recUsersRequested;

    /**
     * Only the value 1 enables the feature; any other value disables it. It gates the hiding in
     * onUserUpdated and the automatic fetches after a follow, but not the manual tap in
     * onQueryRecFrame.
     */
    public boolean isRecUserOpen() {
        if (AppSettingKeys.ENABLE_PROFILE_RECOMMEND_USER.getValue() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the block framework attaches the returned view itself.
        return inflater.inflate(R.layout.user_profile_about_rec, parent, false);
    }

    /**
     * 展示关注后可以方便的查看更多推荐关注用户。点击“查看全部更多推荐”按钮
     */
    @OnClick(R.id.watch_all_rec)
    public void onWatchAllRec() {
        // Broadcasts a key to other blocks; the list they show is the one onRecUsersLoaded stored
        // under WATCHALLRECUSER_LIST.
        notifyData("SHOW_WATCHALLRECUSER");
    }

    /**
     * 获取“可能感兴趣的人”
     */
    public void getRecUsers() {
        // Does nothing on the viewer's own profile. Otherwise it hides the strip and arrow and
        // shows the spinner until onRecUsersLoaded or onRecUsersError swaps them back.
        if (getLong("user_id") != userCenter.currentUserId()) {
            profileViewModel.queryRecUser(getLong("user_id"));
            mAboutRecLayout.setVisibility(View.GONE);
            mQueryRecUserBtn.setVisibility(View.GONE);
            mRecProgress.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.query_rec_frame_layout)
    public void onQueryRecFrame() {
        // A closed strip (GONE or INVISIBLE after collapse) opens; a visible one collapses with
        // animation.
        if (mAboutRecLayout.getVisibility() != View.VISIBLE) {
            if (mRecListView.getAdapter() != null && mRecListView.getAdapter().getItemCount() != 0) {
                // Cards are already loaded, so the strip reopens without a network request.
                toggleRecLayout(true, true);
            } else {
                // Offline taps return early, before the pulldown event is logged.
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    ToastUtils.displayToast(mContext, R.string.network_unavailable);
                    return;
                }
                // Reached when there is no adapter yet or hideRecLayout cleared it, so the list is
                // fetched again.
                getRecUsers();
            }
            // The pulldown event is logged for both the reopen and the fetch paths, never for
            // closing.
            Map<String, String> map = new HashMap<>();
            map.put("user_id", String.valueOf(getLong("user_id")));
            EventLogger.onEventV3("recommend_bar_pulldown", map);
        } else {
            toggleRecLayout(false, true);
        }
    }

    @Override
    public void onViewCreated() {
        ButterKnife.bind(this, mView);
        // The view model must be obtained before the observers below, because getRecUsers and the
        // result observers use it.
        profileViewModel = getViewModel(ProfileViewModel.class);

        // Each scroll offset is handed to the visibility tracker.
        CoordinatorBlockGroup.EVENT_SCROLL_Y.getObservableNotNull(this).subscribe(this::trackRecVisibility);

        // Any new user_id value closes the strip at once and drops its cards.
        getObservableNotNull("user_id").subscribe(this::onScrollHide);

        getObservableNotNull(User2.class).subscribe(this::onUserUpdated);

        // The listener returns false, so the list still receives and scrolls with every event.
        mRecListView.setOnTouchListener(this::onRecTouch);
        mRecListView.setLayoutManager(new SSLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Follow events carry the relation code 0, 1 or 2, which showFollow also uses.
        getObservableNotNull("EVENT_FOLLOW_STATUS", Integer.class).subscribe(this::onFollowStatusChanged);

        // The arrow and its bar are hidden on the viewer's own profile, and the result observers
        // are attached only when viewing someone else.
        if (getLong("user_id") == userCenter.currentUserId()) {
            mQueryRecUserBtn.setVisibility(View.GONE);
            mRecBtnLayout.setVisibility(View.GONE);
        } else {
            // Observers are attached with observeForever, so they are not bound to a lifecycle and
            // stay registered.
            profileViewModel.getRecUsers().observeForever(this::onRecUsersLoaded);
            profileViewModel.getRecUsersError().observeForever(this::onRecUsersError);
        }
    }

    /**
     * 切换推荐用户卡片
     */
    private void toggleRecLayout(boolean toOpen, boolean animate) {
        // Opening turns the arrow from 0 to 180 degrees and expands the strip; closing reverses
        // both.
        if (toOpen) {
            rotate(0, 180, animate);
            expand(mAboutRecLayout, animate);
        } else {
            rotate(180, 0, animate);
            collapse(mAboutRecLayout, animate);
        }
    }

    /**
     * 旋转箭头
     */
    public void rotate(int from, int to, boolean animate) {
        // The pivot is the arrow's centre in its own coordinates, so the arrow spins in place;
        // before layout both values are 0.
        float centerX = mQueryRecUserBtn.getWidth() / 2.0f;
        float centerY = mQueryRecUserBtn.getHeight() / 2.0f;

        RotateAnimation rotateAnimation = new RotateAnimation(from, to, centerX,
                centerY);
        // A 1 ms duration makes the non-animated case a near-instant jump. setFillAfter keeps the
        // final angle, since a view animation does not change the view's real rotation.
        rotateAnimation.setDuration(animate ? 160 : 1L);
        rotateAnimation.setFillAfter(true);
        mQueryRecUserBtn.startAnimation(rotateAnimation);
    }

    /**
     * Collapses without animation and then drops the adapter, so the next tap in onQueryRecFrame
     * fetches a fresh list.
     */
    private void hideRecLayout() {
        if (mAboutRecLayout.getVisibility() == View.VISIBLE) {
            toggleRecLayout(false, false);
        }
        mRecListView.setAdapter(null);
    }

    final void onScrollHide(Object y) {
        hideRecLayout();
    }

    /**
     * The view must be a RelativeLayout inside a LinearLayout or the casts throw. The height is
     * fixed at once and only the bottom margin moves from -height to 0. A negative margin pulls
     * the content below upward, so the strip seems to unroll.
     */
    public static void expand(final View v, boolean animation) {
        ValueAnimator a = ValueAnimator.ofFloat(0, 1);
        ((RelativeLayout)v).setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        // 265dp becomes pixels for the current density, e.g. 795 px at 3x.
        final int heightChange = (int) UIUtils.dip2Px(v.getContext(), 265);
        v.getLayoutParams().height = heightChange;
        v.setVisibility(View.VISIBLE);

        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float factor = (float) valueAnimator.getAnimatedValue();
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) v.getLayoutParams();
                p.height = heightChange;
                // At factor 0.5 with 795 px: (int)397.5 = 397, minus 795 gives -398, so half of
                // the strip shows.
                p.bottomMargin = (int)(factor*heightChange) - heightChange;
                v.setLayoutParams(p);
            }
        });

        a.setDuration(animation ? 160 : 1);
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Visibility was already set before starting; this sets VISIBLE again once the
                // slide ends.
                v.setVisibility(View.VISIBLE);
            }
        });
        a.setInterpolator(new LinearInterpolator());
        a.start();
    }

    /**
     * Mirrors expand, moving the bottom margin from 0 to -height. The end listener is added after
     * start, but it still fires because the animation ends on a later frame, even at 1 ms.
     */
    public static void collapse(final View v, boolean animation) {
        ValueAnimator a = ValueAnimator.ofFloat(0, 1);
        final int heightChange = (int) UIUtils.dip2Px(v.getContext(), 265);
        v.getLayoutParams().height = heightChange;
        v.setVisibility(View.VISIBLE);
        ((RelativeLayout)v).setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);

        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float factor = (float) valueAnimator.getAnimatedValue();
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) v.getLayoutParams();
                p.height = heightChange;
                // At factor 0.25 with 795 px: -(int)198.75 = -198. At factor 1 the margin is -795,
                // so the strip takes no net space.
                p.bottomMargin = -(int)(factor*heightChange);
                v.setLayoutParams(p);
            }
        });

        a.setDuration(animation ? 160 : 1);
        a.setInterpolator(new LinearInterpolator());
        a.start();
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // INVISIBLE rather than GONE; the callers' "not VISIBLE" checks still treat it as
                // closed.
                v.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Down, move and up each call disableGesutre; cancel and other actions do not.
     */
    final boolean onRecTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            disableGesutre();
        }
        // Returning false leaves the event unconsumed so the RecyclerView still scrolls.
        return false;
    }

    final void onUserUpdated(User2 user) {
        // This runs first, so the arrow icon is set and a fetch may start even when the controls
        // are hidden next.
        showFollow(user.getFollowStatus());

        // On the viewer's own profile, or when the feature is off, every control of the block is
        // hidden.
        if (userCenter.currentUserId() == user.getId() || !isRecUserOpen()) {
            mAboutRecLayout.setVisibility(View.GONE);
            mRecListView.setVisibility(View.GONE);
            mWatchAllRecUserBtn.setVisibility(View.GONE);
            mQueryRecUserBtn.setVisibility(View.GONE);
            mRecBtnLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 0 shows the not-following arrow. 1 and 2 show the followed arrow and, when both settings
     * allow it, fetch recommendations. Other codes change nothing.
     */
    public void showFollow(int relation) {
        switch (relation) {
            case 0:
                mQueryRecUserBtn.setImageResource(R.drawable.icon_rec_arrow_unfollow);
                break;
            case 1:
            case 2:
                mQueryRecUserBtn.setImageResource(R.drawable.icon_rec_arrow_followed);
                if (AppSettingKeys.SHOW_RECOMMEND_FOR_FOLLOWERS.getValue() == 1 && isRecUserOpen()) {
                    getRecUsers();
                }
                break;
        }
    }

    /**
     * When SHOW_RECOMMEND_FOR_FOLLOWERS is also 1, showFollow has already called getRecUsers, so
     * one follow change starts two queries.
     */
    final void onFollowStatusChanged(Integer relation) {
        showFollow(relation);
        if (isRecUserOpen() && (relation == 1
                || relation == 2)) {
            if (mAboutRecLayout.getVisibility() == View.VISIBLE) {
                // Hiding the open strip first means the fresh results expand it from a closed
                // state.
                mAboutRecLayout.setVisibility(View.GONE);
            }
            // Set before the fetch so that a failure of this background request is absorbed
            // silently by onRecUsersError.
            recUsersRequested = true;
            getRecUsers();
        }
    }

    /**
     * Shows the error only for requests not marked as follow-triggered. It then returns the block
     * to its closed state with the arrow visible and the spinner gone.
     */
    final void onRecUsersError(Throwable e) {
        if (!recUsersRequested) {
            ApiErrorHandler.handleException(getActivity(), e);
        }
        recUsersRequested = false;
        mAboutRecLayout.setVisibility(View.GONE);
        mRecProgress.setVisibility(View.GONE);
        mQueryRecUserBtn.setVisibility(View.VISIBLE);
        mProInScreenRecLayout = false;
    }

    /**
     * The adapter, the close handler and the stored data all use this same list, so removals in
     * onCloseClick change what the adapter shows.
     */
    final void onRecUsersLoaded(final List<RecommendUser> users) {
        //保存“可能感兴趣的人”列表
        putData("WATCHALLRECUSER_LIST", users);
        mRecListView.setAdapter(new BaseRecyclerAdapter<RecommendUser>(mContext, users) {
            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.viewholder_rec_user;
            }

            @Override
            public void convert(BaseViewHolder holder, RecommendUser recUser, int position) {
                // Null entries or entries without a user leave the row's views unbound.
                if (recUser == null || recUser.getUser() == null) {
                    return;
                }
                User user = recUser.getUser();
                holder.setText(R.id.rec_user_nickname, user.getNickName());
                holder.setText(R.id.rec_user_reason, recUser.getRecommendReason());
                final LiveHeadView headView = (LiveHeadView) holder.getView(R.id.rec_user_avatar);

                // A non-zero room id with the live gate open draws the live ring and logs
                // live_show. This happens each time the row is bound, including on rebind while
                // scrolling.
                if (user.getLiveRoomId() != 0 && LiveGate.canShowUpdate() ) {
                    headView.showLiveAnimation(com.ss.android.ugc.core.widget.LiveHeadView.LiveAnimationColor.RED, false);
                    Map<String, String> map = new HashMap<>();
                    map.put("event_belong", "live_view");
                    map.put("event_type", "core");
                    map.put("event_module", "recommend_pulldown");
                    map.put("log_pb", recUser.getLog_pb());
                    map.put("request_id", user.getRequestId());
                    map.put("anchor_id", String.valueOf(user.getId()));
                    map.put("event_page", "other_profile");
                    map.put("room_id", String.valueOf(user.getLiveRoomId()));
                    map.put("action_type", "click");
                    EventLogger.onEventV3("live_show", map);
                } else {
                    headView.disableAllLiveEffect();
                }

                headView.setOnClickListener(view -> onAvatarClick(user, recUser, view));
                if (user.getAvatarMedium() != null) {
                    PicassoImageLoader.loadAvatar(headView.getHeadView(), user.getAvatarMedium());
                }

                // No follow button on the viewer's own card.
                if (userCenter.currentUserId() == user.getId()) {
                    holder.hide(R.id.follow_relationship);
                } else {
                    holder.show(R.id.follow_relationship);
                    updateFollowButton(holder, user);
                }

                // Each bind sets a callback on the service it gets. On success the new status is
                // written into the card's user, and in both outcomes the spinner is swapped back
                // for the button.
                FollowService followService = DependencyHolder.combinationGraph().provideIFollowService();
                followService.setCallback(new FollowService.FollowCallback() {
                    @Override
                    public void onFollowSuccess(FollowPair att) {
                        //更新缓存库
                        recUser.getUser().setFollowStatus(att.getFollowStatus());
                        holder.hide(R.id.follow_progress);
                        holder.show(R.id.follow_relationship);
                    }

                    @Override
                    public void onFollowFailed(Exception e) {
                        holder.hide(R.id.follow_progress);
                        holder.show(R.id.follow_relationship);
                        ApiErrorHandler.handleException(mContext, e);
                    }
                });

                // onFollow first checks the network. It logs the attempt as GUEST_LOGIN when
                // retried after login, LOGIN when already logged in, or GUEST when logged out. It
                // then logs in and retries with true, follows when status is 0, or confirms an
                // unfollow.
                holder.setOnClickListener(R.id.follow_relationship, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onFollow(false);
                    }

                    public void onFollow(boolean requireLogin) {
                        //网络状况判断
                        if (!NetworkUtils.isNetworkAvailable(mContext)) {
                            ToastUtils.displayToast(mContext, R.string.network_unavailable);
                            return;
                        }
                        if (userCenter.isLogin()) {
                            profileFollowService.mocRecFollow(UserProfileAboutRecBlock.this, requireLogin ? BaseGuestMocService.UserStatus.GUEST_LOGIN : BaseGuestMocService.UserStatus.LOGIN, recUser);
                        } else {
                            profileFollowService.mocRecFollow(UserProfileAboutRecBlock.this, BaseGuestMocService.UserStatus.GUEST, recUser);
                        }

                        if (!userCenter.isLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("userId", user.getId());
                            userCenter.login(getActivity(), new ILogin.LoginCallback() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onSuccess(User2 user) {
                                    onFollow(true);
                                }
                            }, ILogin.LoginInfo.builder(2).extraInfo(bundle).build());
                        } else if (user.getFollowStatus() == 0) {
                            // The button is hidden behind a spinner until the follow callback
                            // swaps them back.
                            followService.follow(user.getId(), "recommend_bar_card");
                            holder.show(R.id.follow_progress);
                            holder.hide(R.id.follow_relationship);
                        } else {
                            followService.showDialog(R.string.dlg_unfollow, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    followService.unfollow(user.getId(), "recommend_bar_card");
                                    holder.show(R.id.follow_progress);
                                    holder.hide(R.id.follow_relationship);
                                }
                            }, mContext, "recommend_bar_card", user.getId());
                        }
                    }
                });

                // Caches the user and watches it for changes. The subscription is tied to the
                // holder, and bindFollowStatus keeps the button and local status current so the
                // next tap picks follow or unfollow correctly.
                userCenter.cache(user);
                holder.register(userCenter.observerUser(user.getId()).subscribe(item -> bindFollowStatus(holder, user, item)));

                //关闭按钮
                holder.setOnClickListener(R.id.close_rec, view -> onCloseClick(user, users, recUser, view));
            }

            @Override
            public void onItemClick(BaseViewHolder holder, RecommendUser recUser, int position) {
                // Opens the card user's profile with this page's request id and log_pb, then logs
                // the click with the card's own rid.
                UserProfileActivity.startActivity(mContext, recUser.getUser().getId(), "", "other_profile", getString("request_id"), getString("log_pb"));
                HashMap<String, String> map = new HashMap<>();
                map.put("request_id", recUser.getRid());
                map.put("log_pb", recUser.getLog_pb());
                map.put("recommend_user_id", String.valueOf(recUser.getUser().getId()));
                map.put("user_id", String.valueOf(getLong("user_id")));
                EventLogger.onEventV3("recommend_bar_click", map);
            }

            // A live user triggers upgrade guidance instead of navigation. Otherwise the profile
            // opens and the enter_profile and recommend_bar_click events are logged.
            final void onAvatarClick(User user, RecommendUser recUser, View view) {
                if (user.getLiveRoomId() != 0 && LiveGate.canShowUpdate()) {
                    upgradeManager.showGuidance(mContext, "profile_flame", false, UpgradeSource.livefollow);
                } else {
                    UserProfileActivity.startActivity(mContext, recUser.getUser().getId(), "", "other_profile", getString("request_id"), getString("log_pb"));

                    V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "other_profile").putModule("recommend_pulldown")
                            .putUserId(recUser.getUser().getId()).putRequestId(getString("request_id"))
                            .putLogPB(getString("log_pb")).compatibleWithV1().submit("enter_profile");

                    EventFactory.newEvent("other_profile", "recommend_bar_click", recUser.getUser().getId())
                            .logPB(getString("log_pb"))
                            .requestId(getString("request_id"))
                            .submit();
                }
            }

            // The index must be read before removal, since it is lost afterwards. Example: closing
            // the card at index 1 of 3 reports removal at 1 and leaves 2 cards.
            final void onCloseClick(User user, List<RecommendUser> recUsers, RecommendUser recUser, View view) {
                //点击“不感兴趣”
                profileViewModel.dislikeUser(getLong("user_id"), user.getId());
                int position = recUsers.indexOf(recUser);
                recUsers.remove(recUser);

                // Once the last card is dismissed, the strip hides and a new list is requested,
                // with the spinner shown meanwhile.
                if (recUsers.size() == 0) {
                    mAboutRecLayout.setVisibility(View.GONE);
                    getRecUsers();
                } else {
                    mRecListView.getAdapter().notifyItemRemoved(position);
                }
            }

            // Mirrors the observed status into the card's user so the click handler's status-0
            // check stays accurate.
            final void bindFollowStatus(BaseViewHolder holder, User user, User2 user2) {
                updateFollowButton(holder, user2);
                user.setFollowStatus(user2.getFollowStatus());
            }

            // Codes 0, 1 and 2 each set the text, colour and background. Any other code leaves the
            // button as it was, which on a recycled row means it keeps its previous look.
            private void updateFollowButton(BaseViewHolder holder, User2 user) {
                switch (user.getFollowStatus()) {
                    case 0:
                        holder.setTextColor(R.id.follow_relationship, AppContextHolder.getColor(R.color.hs_w1));
                        holder.setText(R.id.follow_relationship, AppContextHolder.getString(R.string.not_following));
                        holder.setBackgroundResource(R.id.follow_relationship, R.drawable.bg_btn_rec_card_follow);
                        break;
                    case 1:
                        holder.setTextColor(R.id.follow_relationship, AppContextHolder.getColor(R.color.hs_g4));
                        holder.setText(R.id.follow_relationship, AppContextHolder.getString(R.string.has_followed));
                        holder.setBackgroundResource(R.id.follow_relationship, R.drawable.bg_btn_primary_grey);
                        break;
                    case 2:
                        holder.setTextColor(R.id.follow_relationship, AppContextHolder.getColor(R.color.hs_g4));
                        holder.setText(R.id.follow_relationship, AppContextHolder.getString(R.string.hs_follow_each_other));
                        holder.setBackgroundResource(R.id.follow_relationship, R.drawable.bg_btn_primary_grey);
                        break;
                }
            }
        });

        // Results always expand the strip with animation, hide the spinner, start the visibility
        // timer and clear the follow-request flag.
        toggleRecLayout(true, true);
        mRecProgress.setVisibility(View.GONE);
        mQueryRecUserBtn.setVisibility(View.VISIBLE);
        mRecLayoutStartVisible = System.currentTimeMillis();
        mProInScreenRecLayout = true;
        recUsersRequested = false;
    }

    /**
     * Runs only while the strip is visible. getBottom minus measured height equals the strip's top
     * when both heights match, so the strip counts as in view while the scroll offset is below its
     * top. Example: top 200, height 795: y=100 gives 895 > 795 (in view), y=300 gives 695 (out).
     */
    final void trackRecVisibility(Integer y) {
        //“可能感兴趣的用户模块”可见性
        if (mAboutRecLayout.getVisibility() == View.VISIBLE) {
            int[] location = new int[2];
            mAboutRecLayout.getLocationInWindow(location);
            if (mAboutRecLayout.getBottom() - y > mAboutRecLayout.getMeasuredHeight()) {
                if (mProInScreenRecLayout == false) {
                    // The start time is set only on the change from hidden to shown, not on every
                    // scroll event.
                    mRecLayoutStartVisible = System.currentTimeMillis();
                    mProInScreenRecLayout = true;
                }
            } else {
                mRecLayoutEndVisible = System.currentTimeMillis();
                long duration = mRecLayoutEndVisible - mRecLayoutStartVisible;
                if (mProInScreenRecLayout) {
                    mProInScreenRecLayout = false;
                }
            }
        }
    }
}
