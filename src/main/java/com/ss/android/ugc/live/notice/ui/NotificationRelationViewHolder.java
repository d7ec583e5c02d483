/*
 * Binds one relation notice row in a list and handles its follow button, avatar and row taps. bind
 * checks the Notice and stores it, its user and the app context, then bindInit fills the text, the
 * follow button and the avatar and subscribes to follow-state changes for that user. toggleFollow
 * calls FollowService and shows a progress bar until the callback set in bind reaches
 * followSuccess or followFailed. The handlers read the notification, user and context fields,
 * which only bind sets, so bind must run with a valid Notice before any click arrives. Most
 * methods first ask MossProxy whether to intercept; if it does, they return its result instead of
 * running their own body.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.notice.helper.NoticeEventTracker;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationRelationViewHolder extends LiveNoticeViewHolder {
    // Hotfix hook: when a patch is installed, each method call is redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * ButterKnife.bind fills these views in either constructor, so they are usable only after the
     * constructor returns.
     */
    @BindView(R.id.content) AutoRTLTextView contentView;
    @BindView(R.id.content_time) TextView contentViewTime;
    @BindView(R.id.follow_layout) FrameLayout followLayout;
    @BindView(R.id.head) LiveHeadView headView;
    @BindView(R.id.btn_relation_follow_status) TextView mRelationShip;
    @BindView(R.id.btn_relation_follow_progress) ProgressBar mProgress;
    @BindView(R.id.video_num) TextView videoNum;
    @BindView(R.id.follower_num) TextView followerNum;
    /**
     * getPattern picks one of these three patterns by notification type.
     */
    @BindString(R.string.has_followed_weibo_friend) String WEIBO_FRIEND_PATTERN;
    @BindString(R.string.has_followed_phone_friend) String PHONE_FRIEND_PATTERN;
    @BindString(R.string.has_followed_notice) String FOLLOW_CONTENT_PATTERN;
    /**
     * Only the second constructor sets this, and bindInit and bindRelationShipView dereference it.
     * A holder built with the first constructor needs it set some other way before bind.
     */
    IUserCenter userCenter;
    /**
     * The value is passed as the follow source to FollowService and as the label in EventLogger
     * events.
     */
    public String eventType = "";
    public FollowService followService;
    /**
     * saveEventParams sets these from the second constructor's varargs, and logFollowEvent reads
     * them. With the first constructor they stay null.
     */
    private String eventPage, enterFrom, source, module;
    /**
     * bind sets this to the application context, not an activity context, and uses it for
     * resources, the network check and toasts.
     */
    private Context context;
    /**
     * bind sets this only after NoticeValidator accepts the model, so every later handler relies
     * on bind having run.
     */
    private Notice notification;
    /**
     * bind copies this from the notification content, and bindInit, the head click, the follow
     * calls and logging all use it.
     */
    public User2 user;
    /**
     * onClickHead uses this to show upgrade guidance when the avatar belongs to a user with a live
     * room.
     */
    private UpgradeGuidance upgradeService;

    public String getEventType() {
        return this.eventType;
    }

    /**
     * Sets only the event type. userCenter, followService and the logging parameters are left
     * unset.
     */
    public NotificationRelationViewHolder(View root, String eventType, UpgradeGuidance upgradeService){
        super(root);
        this.upgradeService = upgradeService;
        ButterKnife.bind(this, root);
        setEventType(eventType);
    }

    /**
     * Passes the varargs to saveEventParams, which casts the first three, and optionally a fourth,
     * to String.
     */
    public NotificationRelationViewHolder(View root, IUserCenter userCenter, FollowService followService, UpgradeGuidance upgradeService, Object... params){
        super(root);
        this.upgradeService = upgradeService;
        ButterKnife.bind(this, root);
        this.userCenter = userCenter;
        this.followService = followService;
        saveEventParams(params);
    }

    /**
     * Logs click_avatar_living with source notification. onClickHead calls it right after showing
     * the upgrade guidance.
     */
    private void trackAvatarLivingClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10850, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10850, new Class[0], Void.TYPE);
            return;
        }
        HashMap<String, String> params = new HashMap();
        params.put("source", "notification");
        EventLogger.onEventV3("click_avatar_living", params);
    }

    /**
     * Logs show_avatar_living with source notification. bind calls it when the avatar shows the
     * live animation.
     */
    private void trackAvatarLivingShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10851, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10851, new Class[0], Void.TYPE);
            return;
        }
        HashMap<String, String> params = new HashMap();
        params.put("source", "notification");
        EventLogger.onEventV3("show_avatar_living", params);
    }

    /**
     * Returns the relative receive time from the stored notice, so bind must have set notification
     * first.
     */
    public String getNoticeTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10867, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10867, new Class[0], String.class);
        }
        return this.notification.howOldReceive();
    }

    /**
     * A tap on the content text takes the same path as a tap on the whole row.
     */
    @OnClick({R.id.content})
    public void onClickContent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10853, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10853, new Class[0], Void.TYPE);
        } else {
            itemViewClick();
        }
    }

    /**
     * Logs a click_follow cell event, then toggles the follow state. An invalid notice does
     * neither.
     */
    @OnClick({R.id.btn_relation_follow_status})
    public void onClickFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10855, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10855, new Class[0], Void.TYPE);
        } else if (NoticeValidator.isValid(this.notification)) {
            NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_follow");
            toggleFollow();
        }
    }

    /**
     * With no network, this only shows a toast and sends no request. Otherwise the current follow
     * status chooses between an immediate follow and an unfollow that waits for confirmation in a
     * dialog.
     */
    private void toggleFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10864, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10864, new Class[0], Void.TYPE);
        } else if (NetworkUtils.isNetworkAvailable(this.context)) {
            // Captures the button text before any view change so it can be handed to
            // followLoading.
            final String backUpStatus = this.mRelationShip.getText().toString();
            // The status is read from the notice's user model, which followSuccess updates. A
            // second tap after success therefore takes the other branch.
            if (this.notification.getContent().getUser().getFollowStatus() == 0) {
                this.followService.follow(this.user.getId(), this.eventType);
                followLoading(backUpStatus);
                return;
            }
            // Unfollowing asks for confirmation first
            this.followService.showDialog(R.string.dlg_unfollow, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 10875, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 10875, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // The button is hidden and the progress bar shown before the request, so the
                    // user sees loading at once. followLoading then sets the same state again.
                    NotificationRelationViewHolder.this.mRelationShip.setVisibility(View.GONE);
                    NotificationRelationViewHolder.this.mProgress.setVisibility(View.VISIBLE);
                    NotificationRelationViewHolder.this.followService.unfollow(NotificationRelationViewHolder.this.user.getId(), NotificationRelationViewHolder.this.eventType);
                    NotificationRelationViewHolder.this.followLoading(backUpStatus);
                }
            }, this.itemView.getContext(), this.eventType, this.user.getId());
        } else {
            ToastUtils.displayToast(this.context, R.string.network_unavailable);
        }
    }

    /**
     * Fills the content text, then the follow button, then the avatar, then subscribes on the main
     * thread to follow-state changes for this user id. Updates go to RelationFollowConsumer and
     * errors go to NoOpConsumer.INSTANCE.
     */
    public void bindInit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10857, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10857, new Class[0], Void.TYPE);
        } else if (NoticeValidator.isValid(this.notification)) {
            bindContentView(this.user);
            bindRelationShipView(this.user);
            NoticeNavigator.bindHead(this.headView, this.user);
            register(this.userCenter.followStateChanged(this.user.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RelationFollowConsumer(this), NoOpConsumer.INSTANCE));
        }
    }

    /**
     * Adds up the horizontal space the content text cannot use: the avatar width and its margins,
     * the content margins, the follow button width and the follow layout margins. For example, an
     * avatar of 40 with margins 12 and 8, content margins 0 and 10, a button of 70 and layout
     * margins 10 and 12 give 162.
     */
    public int getOtherViewWidth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10868, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10868, new Class[0], Integer.TYPE)).intValue();
        }
        // The casts need each parent layout to give MarginLayoutParams. The widths are raw
        // layout-param values, so they count as pixels only when the sizes are fixed.
        ViewGroup.MarginLayoutParams headMarginlayoutParams = (ViewGroup.MarginLayoutParams) this.headView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
        ViewGroup.MarginLayoutParams FollowMarginLayoutParams = (ViewGroup.MarginLayoutParams) this.followLayout.getLayoutParams();
        return ((((((headMarginlayoutParams.leftMargin + this.headView.getLayoutParams().width) + headMarginlayoutParams.rightMargin) + marginLayoutParams.leftMargin) + marginLayoutParams.rightMargin) + this.mRelationShip.getLayoutParams().width) + FollowMarginLayoutParams.leftMargin) + FollowMarginLayoutParams.rightMargin;
    }

    /**
     * Chooses the text pattern by notice type. Type 55 uses the phone pattern when thirdPlatform
     * is 1 and the weibo pattern otherwise; type 85 gets an empty string; type 33 gets the follow
     * pattern. Any other type gets COLON_MARK followed by the content text, so type 40 with
     * content "hi" gives COLON_MARK + "hi".
     */
    public String getPattern() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10856, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10856, new Class[0], String.class);
        }
        if (this.notification.getType() == 55) {
            return this.notification.getContent().getThirdPlatform() == 1 ? this.PHONE_FRIEND_PATTERN : this.WEIBO_FRIEND_PATTERN;
        } else {
            if (this.notification.getType() == 85) {
                return "";
            }
            if (this.notification.getType() == 33) {
                return this.FOLLOW_CONTENT_PATTERN;
            }
            return NoticeTextBuilder.COLON_MARK + this.notification.getContent().getContent();
        }
    }

    /**
     * Every valid notice logs a click_cell event. Types other than 72 also log other_profile with
     * the event type, user id and notice type. The method then opens the profile by user id when a
     * user is present.
     */
    public void itemViewClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10854, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10854, new Class[0], Void.TYPE);
        } else if (NoticeValidator.isValid(this.notification)) {
            if (this.notification.getType() == 72) {
                NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_cell");
            } else {
                NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_cell");
                EventLogger.onEvent(this.itemView.getContext(), "other_profile", this.eventType, this.user.getId(), this.notification.getType());
            }
            if (this.user != null) {
                NoticeNavigator.goToProfile(this.itemView.getContext(), this.user.getId());
            }
        }
    }

    /**
     * When the user has a live room id above 0 and LiveGate allows it, this shows upgrade guidance
     * and logs the click. Otherwise it opens the profile only for a user id above 0. For example,
     * a room id of 0 and a user id of 5 open the profile, and a user id of 0 does nothing.
     */
    @OnClick({R.id.head})
    public void onClickHead() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10852, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10852, new Class[0], Void.TYPE);
        } else if (NoticeValidator.isValid(this.notification)) {
            User2 user = this.user;
            if (user.getLiveRoomId() <= 0 || !LiveGate.canShowUpdate()) {
                if (user.getId() > 0) {
                    NoticeNavigator.goToProfile(this.itemView.getContext(), user);
                }
                return;
            }
            // A live user's avatar leads to the upgrade guidance
            this.upgradeService.showGuidance(this.itemView.getContext(), R.string.jump_2_lite_live, R.string.update_lite_live_head, "notification", true, UpgradeSource.livemessage);
            trackAvatarLivingClick();
        }
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Swaps back from progress to the button. The text and style stay as they were, because only
     * followSuccess changes them.
     */
    public void followFailed(Exception ex) {
        if (MossProxy.iS(new Object[]{ex}, this, changeQuickRedirect, false, 10862, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ex}, this, changeQuickRedirect, false, 10862, new Class[]{Exception.class}, Void.TYPE);
            return;
        }
        this.mProgress.setVisibility(View.GONE);
        this.mRelationShip.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the row into its loading state by hiding the button behind the progress bar until a
     * follow callback arrives.
     */
    public void followLoading(String backUpStatus) {
        if (MossProxy.iS(new Object[]{backUpStatus}, this, changeQuickRedirect, false, 10866, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{backUpStatus}, this, changeQuickRedirect, false, 10866, new Class[]{String.class}, Void.TYPE);
        } else {
            this.mProgress.setVisibility(View.VISIBLE);
            this.mRelationShip.setVisibility(View.GONE);
        }
    }

    // Params: event page, enter-from, source and an optional module
    private void saveEventParams(Object... params) {
        // Each entry is cast to String. Fewer than three entries throw an index error, and a
        // non-String entry throws a ClassCastException. With exactly three, module stays null.
        this.eventPage = (String) params[0];
        this.enterFrom = (String) params[1];
        this.source = (String) params[2];
        if (params.length >= 4) {
            this.module = (String) params[3];
        }
    }

    /**
     * Writes the new status into the notice's user model first, so the next toggleFollow picks
     * follow or unfollow correctly. It then logs the event, swaps the progress bar back to the
     * button and restyles it.
     */
    public void followSuccess(FollowPair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 10863, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 10863, new Class[]{FollowPair.class}, Void.TYPE);
            return;
        }
        this.notification.getContent().getUser().setFollowStatus(pair.getFollowStatus());
        logFollowEvent(pair);
        this.mRelationShip.setVisibility(View.VISIBLE);
        this.mProgress.setVisibility(View.GONE);
        updateFollowStatusView(pair.getFollowStatus());
    }

    /**
     * Logs other_profile with the eventType field, the user id and the notice type; the eventType
     * argument is not read.
     */
    public void onProfileMobClick(String eventType) {
        if (MossProxy.iS(new Object[]{eventType}, this, changeQuickRedirect, false, 10861, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eventType}, this, changeQuickRedirect, false, 10861, new Class[]{String.class}, Void.TYPE);
        } else {
            EventLogger.onEvent(this.context, "other_profile", this.eventType, this.user.getId(), this.notification.getType());
        }
    }

    /**
     * Sends two events. The V3 event carries the page, module, enter-from, source, the user id
     * from the pair and the message id, and is named follow or unfollow. The EventLogger event is
     * named follow or cancel_follow, is labelled message and carries this.user's id.
     */
    private void logFollowEvent(FollowPair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 10869, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 10869, new Class[]{FollowPair.class}, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, this.eventPage).putModule(this.module).putEnterFrom(this.enterFrom).putSource(this.source).putUserId(pair.getUserId()).put("message_id", this.notification.getId()).submit(pair.isFollowOperation() ? "follow" : "unfollow");
        String eventValue = pair.isFollowOperation() ? "follow" : "cancel_follow";
        EventLogger.onEvent(this.context, eventValue, "message", this.user.getId(), this.notification.getType());
    }

    /**
     * Maps status 0 to not_following with the gradient background, 1 to has_followed and 2 to
     * hs_follow_each_other, both with the grey background. Any other value leaves the button
     * unchanged.
     */
    private void updateFollowStatusView(int followStatus) {
        if (MossProxy.iS(new Object[]{new Integer(followStatus)}, this, changeQuickRedirect, false, 10865, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(followStatus)}, this, changeQuickRedirect, false, 10865, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        Resources resources = AppContextHolder.getContext().getResources();
        switch (followStatus) {
            case 0:
                this.mRelationShip.setText(R.string.not_following);
                this.mRelationShip.setTextColor(resources.getColor(R.color.hs_follow));
                this.mRelationShip.setBackgroundResource(R.drawable.bg_btn_primary_gradient);
                return;
            case 1:
                this.mRelationShip.setText(R.string.has_followed);
                this.mRelationShip.setTextColor(resources.getColor(R.color.hs_unfollow));
                this.mRelationShip.setBackgroundResource(R.drawable.bg_btn_primary_grey);
                return;
            case 2:
                this.mRelationShip.setText(R.string.hs_follow_each_other);
                this.mRelationShip.setTextColor(resources.getColor(R.color.s1));
                this.mRelationShip.setBackgroundResource(R.drawable.bg_btn_primary_grey);
                return;
            default:
                return;
        }
    }

    /**
     * The button is shown whenever no user is logged in or the notice user differs from the
     * current user. A status outside 0 to 2 leaves whatever text and style the view already had.
     */
    public void bindRelationShipView(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10859, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10859, new Class[]{User2.class}, Void.TYPE);
        } else {
            User2 currentUser = this.userCenter.currentUser();
            // No follow button on the current user's own notices
            if (currentUser == null || currentUser.getId() != user.getId()) {
                this.mRelationShip.setVisibility(View.VISIBLE);
                if (user.getFollowStatus() == 0) {
                    this.mRelationShip.setText(R.string.not_following);
                    this.mRelationShip.setTextColor(this.context.getResources().getColor(R.color.hs_follow));
                    this.mRelationShip.setBackgroundResource(R.drawable.bg_btn_primary_gradient);
                } else if (user.getFollowStatus() == 1) {
                    this.mRelationShip.setText(R.string.has_followed);
                    this.mRelationShip.setTextColor(this.context.getResources().getColor(R.color.hs_unfollow));
                    this.mRelationShip.setBackgroundResource(R.drawable.bg_btn_primary_grey);
                } else if (user.getFollowStatus() == 2) {
                    this.mRelationShip.setText(R.string.hs_follow_each_other);
                    this.mRelationShip.setTextColor(this.context.getResources().getColor(R.color.hs_s1));
                    this.mRelationShip.setBackgroundResource(R.drawable.bg_btn_primary_grey);
                }
            } else {
                this.mRelationShip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For a follow, this builds a JSON extra with an empty request_id and the recommend id as a
     * string, then logs follow. For example, a recommend id of 123 becomes "123", and a null
     * content or null id gives "". When isFollow is false, only cancel_follow is logged.
     */
    public void onFollowMobClick(boolean isFollow) {
        if (MossProxy.iS(new Object[]{new Byte(isFollow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10860, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isFollow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10860, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        String recommendId = "";
        if (isFollow) {
            if (!(this.notification.getContent() == null || this.notification.getContent().getRecommendId() == null)) {
                recommendId = this.notification.getContent().getRecommendId() + "";
            }
            JSONObject followExtra = new JSONObject();
            try {
                followExtra.put("request_id", "");
                followExtra.put("recommend_id", recommendId);
            } catch (JSONException e) {
            }
            EventLogger.onEvent(this.context, "follow", this.eventType, this.user.getId(), this.notification.getType(), followExtra);
            Map<String, String> params = new HashMap();
            params.put("follow_source", this.eventType);
            params.put("user_id", String.valueOf(this.user.getId()));
            params.put("recommend_id", recommendId);
            params.put("message_type", String.valueOf(this.notification.getType()));
            return;
        }
        EventLogger.onEvent(this.context, "cancel_follow", this.eventType, this.user.getId(), this.notification.getType());
    }

    /**
     * Builds the spannable text from getPattern and the like_title string, then fits it into the
     * width left by getOtherViewWidth. It enables link taps and, under RTL, sets text direction 4
     * (View.TEXT_DIRECTION_RTL). The API 17 check is needed because setTextDirection exists only
     * from that level.
     */
    public void bindContentView(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10858, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10858, new Class[]{User2.class}, Void.TYPE);
        } else if (NoticeValidator.isValid(this.notification)) {
            String title = AppContextHolder.getContext().getResources().getString(R.string.like_title);
            SpannableString ss = NoticeTextBuilder.getSpannableString(this.contentView.getContext(), getPattern(), title, this.notification);
            NoticeTextBuilder.resizeContent(this.contentView, ss, this.notification, getOtherViewWidth());
            this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            this.contentView.setOnTouchListener(NoticeTextBuilder.getLister());
            if (RtlUtils.isAppRTL(this.context) && Build.VERSION.SDK_INT >= 17) {
                this.contentView.setTextDirection(4);
            }
            // Sets the receive time, then shows video and follower counts only for type 33 and
            // hides both for every other type.
            this.contentViewTime.setText(this.notification.howOldReceive());
            // Video and follower counts are only shown on follow notices
            if (this.notification.getType() == 33) {
                // With videos shown, follower text gets an 18dp left padding to separate it from
                // them. Without videos, the padding is reset to 0 because the view may carry
                // padding from an earlier bind. A count of 1 picks the singular plural form.
                if (user.getStats().getPublishCount() > 0) {
                    this.videoNum.setText(this.context.getResources().getQuantityString(R.plurals.profile_notice_videos, user.getStats().getPublishCount(), user.getStats().getPublishCount()));
                    this.videoNum.setVisibility(View.VISIBLE);
                    this.followerNum.setPadding((int) UIUtils.dip2Px(AppContextHolder.getContext(), 18.0f), 0, 0, 0);
                } else {
                    this.followerNum.setPadding(0, 0, 0, 0);
                    this.videoNum.setVisibility(View.GONE);
                }
                if (user.getStats().getFollowerCount() > 0) {
                    this.followerNum.setText(this.context.getResources().getQuantityString(R.plurals.profile_notice_followers, user.getStats().getFollowerCount(), user.getStats().getFollowerCount()));
                    this.followerNum.setVisibility(View.VISIBLE);
                    return;
                }
                this.followerNum.setVisibility(View.GONE);
                return;
            }
            this.videoNum.setVisibility(View.GONE);
            this.followerNum.setVisibility(View.GONE);
        }
    }

    /**
     * Casts the entity to Notice, so any other type throws a ClassCastException.
     */
    @Override
    public void bind(Object entity, int position) {
        if (MossProxy.iS(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 10870, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 10870, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            bind((Notice) entity, position);
        }
    }

    /**
     * An invalid model returns early and leaves the previous notice's fields and views in place.
     * The fields must be set before bindInit, because bindInit and every handler read them.
     */
    @Override
    public void bind(Notice model, int position) {
        if (MossProxy.iS(new Object[]{model, new Integer(position)}, this, changeQuickRedirect, false, 10849, new Class[]{Notice.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model, new Integer(position)}, this, changeQuickRedirect, false, 10849, new Class[]{Notice.class, Integer.TYPE}, Void.TYPE);
        } else if (NoticeValidator.isValid(model)) {
            this.notification = model;
            this.user = this.notification.getContent().getUser();
            this.context = AppContextHolder.getContext();
            bindInit();
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10872, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10872, new Class[]{View.class}, Void.TYPE);
                    } else {
                        NotificationRelationViewHolder.this.itemViewClick();
                    }
                }
            });
            // Routes follow results from FollowService to followSuccess or followFailed for the
            // notice bound last.
            this.followService.setCallback(new FollowService.FollowCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onFollowSuccess(FollowPair pair) {
                    if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 10873, new Class[]{FollowPair.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 10873, new Class[]{FollowPair.class}, Void.TYPE);
                    } else {
                        NotificationRelationViewHolder.this.followSuccess(pair);
                    }
                }

                @Override
                public void onFollowFailed(Exception ex) {
                    if (MossProxy.iS(new Object[]{ex}, this, changeQuickRedirect, false, 10874, new Class[]{Exception.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{ex}, this, changeQuickRedirect, false, 10874, new Class[]{Exception.class}, Void.TYPE);
                    } else {
                        NotificationRelationViewHolder.this.followFailed(ex);
                    }
                }
            });
            // The avatar animates only when the room id is non-zero and LiveGate allows it;
            // otherwise all live effects are turned off.
            if (this.user.getLiveRoomId() == 0 || !LiveGate.canShowUpdate()) {
                this.headView.disableAllLiveEffect();
            } else {
                this.headView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
                trackAvatarLivingShow();
            }
            // The live show log is sent for any non-zero room id, even when LiveGate blocks the
            // animation.
            if (this.user.getLiveRoomId() != 0) {
                sendLiveShowLog(this.user.getId(), this.user.getLiveRoomId());
            }
        }
    }
}
