/*
 * Shows a slide-in panel listing recommended users, each row with avatar, live state, name,
 * signature and a follow button. onViewCreated binds the views and subscribes to the
 * SHOW_WATCHALLRECUSER channel, and loadWatchAllRecUsers opens the panel and fills RecUserAdapter
 * from the list stored under WATCHALLRECUSER_LIST. Each row binding sets a FollowService callback
 * that swaps a progress spinner back for the follow button. The button's click handler routes
 * guests through login before following or, after a confirm dialog, unfollowing. A per-row
 * observerUser subscription keeps rows in step with the user center, and most methods open with a
 * MossProxy check that can take over the call.
 */
package com.ss.android.ugc.live.profile.block;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.layoutmanager.SSLinearLayoutManager;
import com.ss.android.ugc.core.lightblock.InjectedBlock;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.BaseRecyclerAdapter;
import com.ss.android.ugc.core.widget.BaseRecyclerAdapter.BaseViewHolder;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;
import com.ss.android.ugc.live.tools.utils.AvatarVerifyIcons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserProfileWatchAllRecUserBlock extends InjectedBlock {
    /**
     * Shared redirect handle passed to the MossProxy.iS/aD pair at the top of this class's
     * methods; when iS returns true, aD runs in place of the body and its result, if any, is
     * returned.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Filled by UserProfileWatchAllRecUserBlock_ViewBinding from R.id.title and set back to null
     * by its unbind; onViewCreated sets its text.
     */
    @BindView(R.id.title)
    TextView titleText;
    /**
     * Filled by the ViewBinding from R.id.recycler_view and cleared by unbind; it needs the layout
     * manager from onViewCreated before the adapter from loadWatchAllRecUsers can lay out rows.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Reports each follow-button tap through mocRecFollowAll, tagged with the tapper's login
     * state.
     */
    IMocProfileFollowService mocFollowService;
    /**
     * Answers isLogin and currentUserId for the follow button, runs the login flow for guests, and
     * supplies cache and observerUser for per-row updates.
     */
    IUserCenter userCenter;
    /**
     * Shows upgrade guidance instead of opening a profile when a tapped avatar belongs to a user
     * who is live.
     */
    UpgradeGuidance upgradeHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11662, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11662, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false: the container supplies only layout parameters, and the caller
        // adds the returned view.
        View view = inflater.inflate(R.layout.user_profile_all_recuser_list, container, false);
        return view;
    }

    @OnClick({R.id.back_btn})
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11665, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11665, new Class[0], Void.TYPE);
        } else {
            // Hides the panel; R.id.back_btn reaches this through the ViewBinding's debounced
            // listener.
            dissmissDialog();
        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11663, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11663, new Class[0], Void.TYPE);
            return;
        }
        // Binding must come first; titleText and mRecyclerView are null until it runs, and the
        // next lines use both.
        ButterKnife.bind(this, this.mView);
        titleText.setText(R.string.watch_rec_title);
        // Makes the panel a non-full-screen dialog that slides in from and out to the right.
        setFullScreen(false);
        setInAnimation(R.anim.slide_in_right);
        setOutAnimation(R.anim.slide_out_right);
        // The layout manager is set once here, so each adapter installed later can lay out its
        // rows.
        mRecyclerView.setLayoutManager(new SSLinearLayoutManager(this.mContext));
        // Each value posted on the SHOW_WATCHALLRECUSER channel goes to a WatchAllRecUserConsumer
        // that holds this block.
        this.getObservable("SHOW_WATCHALLRECUSER").subscribe(new WatchAllRecUserConsumer(this));
    }

    final void loadWatchAllRecUsers(Object param) {
        if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 11666, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 11666, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Opens the panel before the list is attached.
        showDialog();
        // Reads the block-shared data stored under WATCHALLRECUSER_LIST; the cast to
        // List<RecommendUser> is unchecked, so a list of another element type fails only when
        // convert reads an item.
        List<RecommendUser> recuserList = (List<RecommendUser>) getData("WATCHALLRECUSER_LIST", List.class);
        // A new adapter replaces any earlier one, so each call rebuilds every row from the current
        // data.
        mRecyclerView.setAdapter(new RecUserAdapter(mContext, recuserList));
    }

    /**
     * The recommended-user list of the dialog; WatchAllRecUserClickListener and
     * WatchAllRecUserActionConsumer call back into it.
     */
    final class RecUserAdapter extends BaseRecyclerAdapter<RecommendUser> {
            public static IMoss changeQuickRedirect;

            RecUserAdapter(Context context, List<RecommendUser> data) {
                super(context, data);
            }

            @Override
            public int getLayoutResId(int viewType) {
                // Every row, whatever its view type, uses the same follow-item layout.
                return R.layout.user_profile_follow_item;
            }

            /**
             * Styles the follow_relationship button by follow status: 0 gives the not-following
             * label on the gradient background, 1 the followed label on grey, 2 the mutual-follow
             * label on grey. Any other status leaves text, colour and background untouched, so a
             * recycled row keeps its previous styling.
             */
            private void updateFollowButton(BaseViewHolder holder, User2 userStatus) {
                if (MossProxy.iS(new Object[]{holder, userStatus}, this, changeQuickRedirect, false, 11670, new Class[]{BaseViewHolder.class, User2.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{holder, userStatus}, this, changeQuickRedirect, false, 11670, new Class[]{BaseViewHolder.class, User2.class}, Void.TYPE);
                    return;
                }
                switch (userStatus.getFollowStatus()) {
                    case 0:
                        holder.setTextColor(R.id.follow_relationship, AppContextHolder.getColor(R.color.hs_follow));
                        holder.setText(R.id.follow_relationship, AppContextHolder.getString(R.string.not_following));
                        holder.setBackgroundResource(R.id.follow_relationship, R.drawable.bg_btn_primary_gradient);
                        break;
                    case 1:
                        holder.setTextColor(R.id.follow_relationship, AppContextHolder.getColor(R.color.hs_unfollow));
                        holder.setText(R.id.follow_relationship, AppContextHolder.getString(R.string.has_followed));
                        holder.setBackgroundResource(R.id.follow_relationship, R.drawable.bg_btn_primary_grey);
                        break;
                    case 2:
                        holder.setTextColor(R.id.follow_relationship, AppContextHolder.getColor(R.color.hs_s1));
                        holder.setText(R.id.follow_relationship, AppContextHolder.getString(R.string.hs_follow_each_other));
                        holder.setBackgroundResource(R.id.follow_relationship, R.drawable.bg_btn_primary_grey);
                        break;
                    default:
                        break;
                }
            }

            /**
             * Copies the new status into the row's User before restyling, so the follow button's
             * next click branches on the fresh value (0 follows, anything else asks to unfollow).
             */
            final void updateFollowStatus(final User user, BaseViewHolder holder, User2 userStatus) {
                if (MossProxy.iS(new Object[]{user, holder, userStatus}, this, changeQuickRedirect, false, 11673, new Class[]{User.class, BaseViewHolder.class, User2.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user, holder, userStatus}, this, changeQuickRedirect, false, 11673, new Class[]{User.class, BaseViewHolder.class, User2.class}, Void.TYPE);
                    return;
                }
                user.setFollowStatus(userStatus.getFollowStatus());
                updateFollowButton(holder, userStatus);
            }

            public void onItemClick(BaseViewHolder holder, RecommendUser item, int position) {
                if (MossProxy.iS(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 11669, new Class[]{BaseViewHolder.class, RecommendUser.class, int.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 11669, new Class[]{BaseViewHolder.class, RecommendUser.class, int.class}, Void.TYPE);
                    return;
                }
                // Opens the tapped user's profile with empty source fields, passing the block's
                // request_id and log_pb strings for attribution.
                UserProfileActivity.startActivity(mContext, item.getUser().getId(), "", "", UserProfileWatchAllRecUserBlock.this.getString("request_id"), UserProfileWatchAllRecUserBlock.this.getString("log_pb"));
            }

            final void onRecUserClick(User user, RecommendUser item, View view) {
                if (MossProxy.iS(new Object[]{user, item, view}, this, changeQuickRedirect, false, 11674, new Class[]{User.class, RecommendUser.class, View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user, item, view}, this, changeQuickRedirect, false, 11674, new Class[]{User.class, RecommendUser.class, View.class}, Void.TYPE);
                    return;
                }
                // Same live check convert uses for the red ring: a non-zero live room id with
                // LiveGate.canShowUpdate() true shows upgrade guidance and skips the profile and
                // both click events.
                if (user.getLiveRoomId() != 0 && LiveGate.canShowUpdate()) {
                    upgradeHelper.showGuidance(mContext, "profile_flame", false, UpgradeSource.livefollow);
                } else {
                    // Otherwise opens the profile tagged as reached from the recommendation
                    // pull-down on another user's profile.
                    UserProfileActivity.startActivity(mContext, item.getUser().getId(), "recommend_pulldown", "other_profile", UserProfileWatchAllRecUserBlock.this.getString("request_id"),
                            UserProfileWatchAllRecUserBlock.this.getString("log_pb"));
                    // The same tap is logged twice, once as a V3 enter_profile event made
                    // V1-compatible and once through EventFactory as recommend_bar_showall_click,
                    // both carrying request_id and log_pb.
                    V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "recomment_people")
                            .putModule("recomment_list").putUserId(item.getUser().getId()).
                            putRequestId(UserProfileWatchAllRecUserBlock.this.getString("request_id"))
                            .putLogPB(UserProfileWatchAllRecUserBlock.this.getString("log_pb"))
                            .compatibleWithV1().submit("enter_profile");
                    EventFactory.newEvent("other_profile", "recommend_bar_showall_click", item.getUser().getId())
                            .logPB(UserProfileWatchAllRecUserBlock.this.getString("log_pb")).requestId(UserProfileWatchAllRecUserBlock.this.getString("request_id")).submit();
                }
            }

            public void convert(BaseViewHolder holder, RecommendUser item, int position) {
                if (MossProxy.iS(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 11668, new Class[]{BaseViewHolder.class, RecommendUser.class, int.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 11668, new Class[]{BaseViewHolder.class, RecommendUser.class, int.class}, Void.TYPE);
                    return;
                }
                // A null item or user leaves the row exactly as it was last bound; nothing is
                // reset.
                if (item != null && item.getUser() != null) {
                    final User user = item.getUser();

                    LiveHeadView headView = (LiveHeadView) holder.getView(R.id.header_image);
                    // -1 means the user has no verification badge, so the badge is switched off;
                    // any other value is the badge resource to show.
                    int vRes = AvatarVerifyIcons.getAvatarVResId(user);
                    if (vRes == -1) {
                        headView.getHeadView().setVAble(false);
                    } else {
                        headView.getHeadView().setVResId(vRes);
                        headView.getHeadView().setVAble(true);
                    }
                    // Without a thumbnail the default small head is set, which also replaces an
                    // avatar left over from a recycled row.
                    if (user.getAvatarThumb() != null) {
                        PicassoImageLoader.loadAvatar(headView.getHeadView(), user.getAvatarThumb());
                    } else {
                        headView.getHeadView().setImageResource(R.drawable.ic_default_head_small);
                    }
                    // A live user (non-zero room id) with the live gate open logs a live_show
                    // event carrying anchor and room ids and gets the red live animation;
                    // otherwise all live effects are removed so a recycled row does not keep one.
                    if (user.getLiveRoomId() != 0 && LiveGate.canShowUpdate()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("event_belong", "live_view");
                        params.put("event_type", "core");
                        params.put("event_module", "live");
                        params.put("anchor_id", String.valueOf(user.getId()));
                        params.put("event_page", "rec");
                        params.put("room_id", String.valueOf(user.getLiveRoomId()));
                        params.put("action_type", "click");
                        EventLogger.onEventV3("live_show", params);

                        headView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
                    } else {
                        headView.disableAllLiveEffect();
                    }

                    // The avatar listener keeps this adapter, the user and the item so the tap can
                    // be handled for this row.
                    headView.setOnClickListener(new WatchAllRecUserClickListener(this, user, item));
                    holder.setText(R.id.follow_title, user.getNickName());
                    // The signature line is hidden when empty or null, and shown again otherwise
                    // because the holder may have been hidden for an earlier row.
                    if (TextUtils.isEmpty(user.getSignature())) {
                        holder.hide(R.id.user_desc);
                    } else {
                        holder.show(R.id.user_desc);
                        holder.setText(R.id.user_desc, user.getSignature());
                    }
                    // The current user gets no follow button on their own row.
                    if (userCenter.currentUserId() == user.getId()) {
                        holder.hide(R.id.follow_relationship);
                    } else {

                        holder.show(R.id.follow_relationship);
                        // The User itself serves as the status source for the initial styling.
                        updateFollowButton(holder, user);


                    }

                    // A FollowService is fetched on each bind, and the callback set here updates
                    // this holder and this item when a follow or unfollow finishes.
                    final FollowService followService = DependencyHolder.combinationGraph().provideIFollowService();
                    followService.setCallback(new FollowService.FollowCallback() {
                        public static IMoss changeQuickRedirect;

                        public void onFollowSuccess(FollowPair followPair) {
                            if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 11677, new Class[]{FollowPair.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 11677, new Class[]{FollowPair.class}, Void.TYPE);
                                return;
                            }
                            // Stores the new status on the item's user and swaps the spinner back
                            // for the button; the button is not restyled in this callback,
                            // updateFollowStatus does that.
                            item.getUser().setFollowStatus(followPair.getFollowStatus());
                            holder.hide(R.id.follow_progress);
                            holder.show(R.id.follow_relationship);
                        }

                        public void onFollowFailed(Exception e) {
                            if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 11678, new Class[]{Exception.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 11678, new Class[]{Exception.class}, Void.TYPE);
                                return;
                            }
                            // Restores the button and lets ApiErrorHandler report the error; the
                            // stored follow status stays as it was.
                            holder.hide(R.id.follow_progress);
                            holder.show(R.id.follow_relationship);
                            ApiErrorHandler.handleException(mContext, e);
                        }
                    });
                    holder.setOnClickListener(R.id.follow_relationship, new View.OnClickListener() {
                        public static IMoss changeQuickRedirect;

                        public void onClick(View v) {
                            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11679, new Class[]{View.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11679, new Class[]{View.class}, Void.TYPE);
                            } else {
                                // A direct tap is not the retry after login, so it passes false.
                                onClick(false);
                            }
                        }

                        // loginFinish is true only on the retry made from the login callback
                        // below.
                        public void onClick(boolean loginFinish) {
                            if (MossProxy.iS(new Object[]{new Byte(loginFinish ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11680, new Class[]{boolean.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{new Byte(loginFinish ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11680, new Class[]{boolean.class}, Void.TYPE);
                                return;
                            }
                            // Without a network only the toast is shown; nothing is reported or
                            // requested.
                            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                                ToastUtils.displayToast(mContext, R.string.network_unavailable);
                            } else {
                                // Reports the tap first: a logged-in user is LOGIN, or GUEST_LOGIN
                                // on the retry after logging in, and a guest is GUEST. Example: a
                                // guest taps, GUEST is reported and login starts; after login
                                // succeeds onClick(true) reports GUEST_LOGIN and then follows or
                                // unfollows.
                                if (userCenter.isLogin()) {
                                    mocFollowService.mocRecFollowAll(UserProfileWatchAllRecUserBlock.this, loginFinish ? BaseGuestMocService.UserStatus.GUEST_LOGIN : BaseGuestMocService.UserStatus.LOGIN, item);
                                } else {
                                    mocFollowService.mocRecFollowAll(UserProfileWatchAllRecUserBlock.this, BaseGuestMocService.UserStatus.GUEST, item);
                                }
                                if (!UserProfileWatchAllRecUserBlock.this.userCenter.isLogin()) {
                                    // Log in first, then repeat the click once login succeeds
                                    Bundle bundle = new Bundle();
                                    // The target user's id travels with the login request in its
                                    // extra bundle.
                                    bundle.putLong("userId", user.getId());
                                    UserProfileWatchAllRecUserBlock.this.userCenter.login(UserProfileWatchAllRecUserBlock.this.getActivity(), new ILogin.LoginCallback() {
                                        public static IMoss changeQuickRedirect;

                                        public void onSuccess(User2 user) {
                                            if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11681, new Class[]{User2.class}, Void.TYPE)) {
                                                MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11681, new Class[]{User2.class}, Void.TYPE);
                                            } else {
                                                // Repeats the tap as the post-login retry; this
                                                // parameter shadows the outer user, and the retry
                                                // still acts on the row's user captured by the
                                                // listener.
                                                onClick(true);
                                            }
                                        }

                                        // Cancelling login drops the tap; nothing is followed.
                                        public void onCancel() {
                                        }
                                    }, ILogin.LoginInfo.builder(2).extraInfo(bundle).build());
                                } else if (user.getFollowStatus() == 0) {
                                    // Status 0 follows at once; the button stays hidden behind the
                                    // spinner until the FollowService callback restores it.
                                    followService.follow(user.getId(), "rec_user_list");
                                    holder.show(R.id.follow_progress);
                                    holder.hide(R.id.follow_relationship);

                                } else {
                                    // Any non-zero status asks for confirmation first; only the
                                    // dialog's listener unfollows.
                                    followService.showDialog(R.string.dlg_unfollow, new DialogInterface.OnClickListener() {
                                        public static IMoss changeQuickRedirect;

                                        public void onClick(DialogInterface dialog, int which) {
                                            if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 11682, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                                MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 11682, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                                return;
                                            }
                                            // Same spinner swap as the follow path, undone by the
                                            // FollowService callback.
                                            followService.unfollow(user.getId(), "rec_user_list");
                                            holder.show(R.id.follow_progress);
                                            holder.hide(R.id.follow_relationship);

                                        }
                                    }, mContext, "rec_user_list", user.getId());
                                }
                            }
                        }
                    });
                    // Caches the user in the user center before subscribing to its updates by id;
                    // the subscription goes to holder.register together with the row's user and
                    // holder.
                    UserProfileWatchAllRecUserBlock.this.userCenter.cache(user);
                    holder.register(UserProfileWatchAllRecUserBlock.this.userCenter.observerUser(user.getId()).subscribe(new WatchAllRecUserActionConsumer(this, user, holder)));
                }
            }
    }
}
