/*
 * Binds one feed item to a card that shows a video cover, the author's avatar and name, and a
 * follow button, and turns taps on that card into navigation, follow requests and analytics
 * events. bind must run first: it stores feedItem, which almost every other method reads, sizes
 * and loads the cover, draws the author row, and subscribes to follow-state changes. A follow tap
 * goes to changeRelationShip, which either opens login and retries afterwards or starts a follow
 * and shows a progress view. handleFollowPair and applyFollowResult then copy a new follow status
 * into the bound author and redraw the row through updateUserInfo and updateFollowText. Every
 * method first asks MossProxy.iS whether to hand the call to MossProxy.aD, and runs its own body
 * only when it doesn't.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.activity.ActivityUtils;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.cover.CoverHeightUtils;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

import io.reactivex.subjects.PublishSubject;

/**
 * Card view holder for a video plus its author's follow button; the two dislike-reason hooks
 * return false, and the moc methods replace the base class's event reporting.
 */
public class VideoWithFollowCardViewHolder extends DislikeReasonViewHolder {

    /**
     * Passed to every MossProxy check in this outer class; the anonymous callbacks further down
     * declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.video_cover)
    ImageView mVideoCoverView;
    @BindView(R.id.user_avatar)
    VHeadView headView;
    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.follow_relationship)
    TextView follow;

    @BindView(R.id.follow_progress)
    View followProgress;

    @BindView(R.id.dislike)
    ImageView mDislikeIv;
    /**
     * Set by bind and possibly null; updateCover, reportHeadShow, updateUserInfo and the moc
     * methods dereference it without a check, so they must only run after bind stored a non-null
     * item.
     */
    public FeedItem feedItem;

    private IUserCenter userCenter;
    /**
     * Read once when the class loads, so all instances size covers from the same width.
     */
    private static int screenWidth = AppContextHolder.getScreenWidth();
    /**
     * With this at 0, a cover is half the screen width: a 1080 px screen gives (1080 - 0) / 2 =
     * 540 px.
     */
    private static int sidePadding = 0;
    private static int avatarSize = AppContextHolder.dp2Px(32.0f);
    private ImageModel coverModel;
    private DetailNavigator detailJumpBuilder;

    /**
     * Bottom margin of the user name while the follow button is visible, leaving room for it;
     * followingMargin is used once the button is hidden.
     */
    private static int notFollowingMargin = AppContextHolder.dp2Px(46.0f);

    private static int followingMargin = AppContextHolder.dp2Px(14.0f);

    private FollowService followManager;
    private ILogin loginService;
    /**
     * Same key handed to the superclass; its label is used as the event label, the detail-page
     * source and the login enter_from value.
     */
    protected FeedDataKey feedDataKey5;


    /**
     * Receives the bound item on each cover tap before the detail jump; it may be null, in which
     * case nothing is emitted.
     */
    protected PublishSubject<FeedItem> clickSubject;

    public VideoWithFollowCardViewHolder(View itemView, DislikeRepository dislikeRepository, FeedDataManager feedDataManager, FeedDataKey feedDataKey, io.reactivex.Observable<Boolean> refreshStream, io.reactivex.Observable<Object> finishRefreshStream, io.reactivex.Observable<Object> scrollTopStream, TabRepository tabRepository, DetailNavigator detailNavigator, PublishSubject<FeedItem> mfeedItemClickSubject, FollowService followService, ILogin loginService, IUserCenter userCenter) {
        super(itemView, dislikeRepository, feedDataManager, feedDataKey, tabRepository);
        this.detailJumpBuilder = detailNavigator;
        this.followManager = followService;
        this.clickSubject = mfeedItemClickSubject;
        this.feedDataKey5 = feedDataKey;
        this.loginService = loginService;
        this.userCenter = userCenter;
        // Fills the @BindView fields and wires the @OnClick handlers; no view field may be touched
        // before this runs.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public View getCoverView() {
        return mVideoCoverView;
    }

    @OnClick(R.id.follow_relationship)
    public void onFollowClick() {
        // When MossProxy.iS reports a redirect for this method, MossProxy.aD runs in its place and
        // the body below is skipped; the same guard opens every method here.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7991, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7991, new Class[0], Void.TYPE);
            return;
        }
        if (feedItem != null && feedItem.item != null) {
            // false marks this as a direct tap, not a retry after a successful login.
            changeRelationShip(itemView.getContext(), feedItem.item.author(), false);
        }
    }

    private void updateCover() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7990, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7990, new Class[0], Void.TYPE);
            return;
        }
        // Items that aren't a MediaItem leave the cover's size and image as they were from the
        // previous bind.
        if (feedItem.item instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) feedItem.item;
            int coverWidth = (screenWidth - sidePadding) / 2;
            // Height is derived from the media item for the computed width, so cards of differing
            // aspect share one column width.
            int coverHeight = CoverHeightUtils.getCoverHeightAB(mediaItem, coverWidth);
            setCoverSize(coverWidth, coverHeight);
            // With no video model, the size is still applied but no image or placeholder color is
            // set.
            if (mediaItem.getVideoModel() != null) {
                coverModel = mediaItem.getVideoModel().getCoverModel();
                PicassoImageLoader.loadImage(mVideoCoverView, coverModel);
                // The average color fills the background until the image arrives.
                mVideoCoverView.setBackgroundDrawable(PlaceholderDrawables.getPlaceholderColor(coverModel.avgColor));
            }
        }
    }

    /**
     * Called from updateFollowText only while the follow button is shown, so it fires on every
     * bind or redraw of a card whose author is not followed.
     */
    private void reportHeadShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8002, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8002, new Class[0], Void.TYPE);
            return;
        }
        final String requestId = feedItem.resId;
        final AdFeedItem item = feedItem.item;
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.RELATION, feedDataKey5.getLabel())
                .putModule("video_tab")
                .putLogPB(feedItem.logPb)
                .putRequestId(requestId)
                .putif(item.author() != null, new FollowCardFeedConsumer(item))
                .putVideoId(item.getId())
                .submit("video_card_head_show");


    }

    @OnClick({R.id.user_name, R.id.user_avatar})
    public void onProfileClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7992, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7992, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing when no item is bound or the item has no author.
        if (feedItem != null && feedItem.item != null) {
            User2 author = feedItem.item.author();
            if (author == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("v3_source", "video");
            // -1L is passed for the second id, and the item id, label, request id and log_pb carry
            // the feed context into the profile page.
            UserProfileActivity.startActivity(itemView.getContext(), author.getId(), -1L,
                    feedItem.item.getId(), "video", feedDataKey5.getLabel(), feedItem.resId,
                    feedItem.logPb, bundle);
            // Reported after the profile activity has been started.
            reportProfileEnter();
        }
    }

    public void updateUserInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7995, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7995, new Class[0], Void.TYPE);
            return;
        }
        // Callers must ensure feedItem and its item are non-null; bind and applyFollowResult both
        // check this before calling.
        User2 author = feedItem.item.author();
        if (author == null) {
            return;
        }

        // With no avatar or an empty nickname, the recycled view is cleared rather than keeping
        // what it showed for its previous item.
        if (null != author.getAvatarThumb()) {
            ImageUtils.bindAvatar(headView, author.getAvatarThumb(), avatarSize, avatarSize);
        } else {
            headView.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(author.getNickName())) {
            userName.setText(author.getNickName());
        } else {
            userName.setText("");
        }
        // A cached user's follow status overrides the item's own, so a follow made on another
        // screen shows on this card; with no cached user the item's status stands.
        User2 cached = userCenter.getCacheUser(author.getId());
        if (cached != null) {
            author.setFollowStatus(cached.getFollowStatus());
        }
        // Called even when the status did not change, which also re-sends the head-show event if
        // the button is visible.
        updateFollowText(author);
    }

    private void reportProfileEnter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7993, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7993, new Class[0], Void.TYPE);
            return;
        }
        // Any missing piece silently skips both events.
        if (feedItem == null || feedItem.item == null || feedItem.item.author() == null || feedDataKey5 == null) {
            return;
        }
        User2 author = feedItem.item.author();
        // The same profile entry is sent twice: once through the older EventFactory and once as
        // the V3 enter_profile event.
        EventFactory.newEvent("other_profile", feedDataKey5.getLabel(), author.getId())
                .put("log_pb", feedItem.logPb)
                .put("request_id", feedItem.resId)
                .put("vid", feedItem.item.getId())
                .submit();
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "relation", feedDataKey5.getLabel())
                .putModule("video_tab")
                .put("user_id", author.getId())
                .put("log_pb", feedItem.logPb)
                .put("request_id", feedItem.resId)
                .put("video_id", feedItem.item.getId())
                .compatibleWithV1()
                .submit("enter_profile");


    }

    /**
     * Forwards a FollowPair to applyFollowResult unless redirected.
     */
    final void handleFollowPair(FollowPair followPair) {
        if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 8008, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 8008, new Class[]{FollowPair.class}, Void.TYPE);
        } else {
            applyFollowResult(followPair);
        }
    }

    /**
     * The click subject is notified before the network check inside jumpToDetail, so a tap with no
     * network is still emitted.
     */
    final void onCoverClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8010, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8010, new Class[]{View.class}, Void.TYPE);
        } else {
            if (clickSubject != null) {
                clickSubject.onNext(feedItem);
            }
            jumpToDetail(feedItem);
        }
    }

    public void jumpToDetail(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7997, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7997, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }

        // Without a network only a toast is shown and no detail page opens.
        if (!NetworkUtils.isNetworkAvailable(itemView.getContext())) {
            ToastUtils.displayToast(itemView.getContext(), R.string.no_network_please_set);
            return;
        }
        detailJumpBuilder.with(itemView.getContext(), feedDataKey5, feedItem, "video")
                .v1Source(feedDataKey5.getLabel())
                .zoomView(mVideoCoverView)
                .jump();


    }

    @Override
    boolean isDislikeReasonEnabled() {
        return false;
    }

    /**
     * Author and video id come from the ad argument, while request id and log_pb come from the
     * bound feedItem.
     */
    @Override
    public void mocClickBtnX(AdFeedItem ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 8000, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 8000, new Class[]{AdFeedItem.class}, Void.TYPE);
            return;
        }
        final String requestId = feedItem.resId;
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, feedDataKey5.getLabel())
                .putModule("video")
                .putSource("video")
                .putLogPB(feedItem.logPb)
                .putRequestId(requestId)
                .putif(ad.author() != null, new FollowCardStatsConsumer(ad))
                .putVideoId(ad.getId())
                .submit("video_x");
    }

    /**
     * A follow status of 0 shows the follow button; any other value hides it. The progress view is
     * hidden first in both cases, which is how a failed follow request clears its spinner.
     */
    public void updateFollowText(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 7996, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 7996, new Class[]{User2.class}, Void.TYPE);
            return;
        }

        followProgress.setVisibility(View.GONE);

        // Assumes the name's parent uses margin layout params; the cast throws otherwise.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) userName.getLayoutParams();

        // For example, status 0 gives a 46 dp bottom margin and a visible button, while a status
        // of 1 gives 14 dp and no button.
        if (user.getFollowStatus() == 0) {
            marginLayoutParams.bottomMargin = notFollowingMargin;
            follow.setVisibility(View.VISIBLE);
            follow.setText(R.string.not_following);
            follow.setTextColor(AppContextHolder.getColor(R.color.hs_w1));
            follow.setBackgroundResource(R.drawable.bg_confirm);
            reportHeadShow();
        } else {
            marginLayoutParams.bottomMargin = followingMargin;
            follow.setVisibility(View.GONE);
        }

        // Reassigning the params makes the changed bottom margin take effect.
        userName.setLayoutParams(marginLayoutParams);
    }

    @Override
    boolean isDislikeReasonSupport() {
        return false;
    }

    /**
     * Sends the V3 video_dislike event and the older dislike_video event, both tagged with the
     * bound item's request id and log_pb.
     */
    @Override
    public void mocDislikeShow(AdFeedItem ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 7999, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 7999, new Class[]{AdFeedItem.class}, Void.TYPE);
            return;
        }
        final String requestId = feedItem.resId;

        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, feedDataKey5.getLabel())
                .putModule("video")
                .putSource("video")
                .putVideoId(ad.getId())
                .putif(ad.author() != null, new FollowCardDataConsumer(ad))
                .putRequestId(requestId)
                .putLogPB(feedItem.logPb)
                .compatibleWithV1()
                .submit("video_dislike");

        EventFactory.newEvent("dislike_video", feedDataKey5.getLabel(), ad.getId())
                .logPB(feedItem.logPb)
                .requestId(requestId)
                .submit();

    }

    /**
     * The status decides the event names: when not logged in, both become unlogin_follow;
     * otherwise both stay follow. The pre_type field records which status was passed.
     */
    public void mocFollowClickEvent(BaseGuestMocService.UserStatus userStatus) {
        if (MossProxy.iS(new Object[]{userStatus}, this, changeQuickRedirect, false, 8001, new Class[]{BaseGuestMocService.UserStatus.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userStatus}, this, changeQuickRedirect, false, 8001, new Class[]{BaseGuestMocService.UserStatus.class}, Void.TYPE);
            return;
        }

        AdFeedItem item = feedItem.item;
        final String requestId = feedItem.resId;
        String event = "follow";
        String v3Event = "follow";
        if (!userStatus.isLogin()) {
            event = "unlogin_follow";
            v3Event = "unlogin_follow";
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, feedDataKey5.getLabel())
                .putModule("video_tab")
                .putLogPB(feedItem.logPb)
                .putRequestId(requestId)
                .put("pre_type", userStatus.preType())
                .putif(item.author() != null, new FollowCardEventConsumer(item))
                .compatibleWithV1()
                .putVideoId(item.getId())
                .submit(v3Event);

        EventFactory.newEvent(event, feedDataKey5.getLabel(),
                item.author() != null ? item.author().getId() : 0L)
                .logPB(feedItem.logPb)
                .requestId(requestId)
                .vid(item.getId())
                .put("position", "video_tab")
                .submit();
    }

    /**
     * Pairs for any other user, or arriving while no author is bound, are ignored, so a recycled
     * holder never takes on another card's follow state.
     */
    private void applyFollowResult(FollowPair p) {
        if (MossProxy.iS(new Object[]{p}, this, changeQuickRedirect, false, 7989, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{p}, this, changeQuickRedirect, false, 7989, new Class[]{FollowPair.class}, Void.TYPE);
            return;
        }
        if (feedItem == null || feedItem.item == null || feedItem.item.author() == null || p.getUserId() != feedItem.item.author().getId()) {
            return;
        }

        feedItem.item.author().setFollowStatus(p.getFollowStatus());
        // Redraws the author row; a cached user's status, where one exists, still takes precedence
        // over the value just set.
        updateUserInfo();
    }

    /**
     * A consumed long press stops the parent from intercepting the rest of the gesture, so
     * scrolling cannot steal it.
     */
    final boolean onCoverLongClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8009, new Class[]{View.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8009, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
        }
        boolean consumed = coverLongClick(feedItem.item);
        if (consumed) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return consumed;
    }

    /**
     * Layout params are rewritten only when the size differs, which avoids a relayout when a
     * recycled view is rebound at the same size.
     */
    private void setCoverSize(int width, int height) {
        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 7998, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 7998, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams params = mVideoCoverView.getLayoutParams();
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mVideoCoverView.setLayoutParams(params);
        }
    }

    /**
     * Adds the author's id as the user id; item.author() must be non-null, or this throws. The
     * three other putAuthorId variants below do the same.
     */
    static final void putAuthorIdV3(AdFeedItem item, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{item, eventBuilder}, null, changeQuickRedirect, true, 8006, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, eventBuilder}, null, changeQuickRedirect, true, 8006, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            eventBuilder.putUserId(item.author().getId());
        }
    }

    static final void putAuthorIdV4(AdFeedItem item, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{item, eventBuilder}, null, changeQuickRedirect, true, 8007, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, eventBuilder}, null, changeQuickRedirect, true, 8007, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            eventBuilder.putUserId(item.author().getId());
        }
    }

    static final void putAuthorId(AdFeedItem item, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{item, eventBuilder}, null, changeQuickRedirect, true, 8004, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, eventBuilder}, null, changeQuickRedirect, true, 8004, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            eventBuilder.putUserId(item.author().getId());
        }
    }

    static final void putAuthorIdV2(AdFeedItem item, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{item, eventBuilder}, null, changeQuickRedirect, true, 8005, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, eventBuilder}, null, changeQuickRedirect, true, 8005, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            eventBuilder.putUserId(item.author().getId());
        }
    }

    /**
     * Order matters: feedItem is stored first because updateCover and updateUserInfo read it, and
     * the listeners are set afterwards.
     */
    public void bind(FeedItem item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 7988, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 7988, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.feedItem = item;
        // A null item is still stored, so later taps see null, while the views keep whatever the
        // previous bind drew.
        if (this.feedItem == null || this.feedItem.item == null) {
            return;
        }
        updateCover();
        updateUserInfo();
        // New listeners are created on each bind; they call back into this holder.
        mVideoCoverView.setOnClickListener(new FollowCardClickListener(this));
        mVideoCoverView.setOnLongClickListener(new FollowCardLongClickListener(this));
        bindDislikeIv(mDislikeIv, feedItem.item);

        // Follow-state changes are observed for as long as the registered subscription lives;
        // errors go to NoOpConsumer.NO_OP.
        register(
                userCenter.followStateChanged().subscribe(new FollowPairConsumer(this), NoOpConsumer.NO_OP)
        );

    }

    /**
     * A logged-out user is sent to login, and the call repeats with afterLoginSuccessful true on
     * success. A logged-in user who is not following gets a follow request, with the progress view
     * shown until the callback redraws the row.
     */
    public void changeRelationShip(Context context, User2 user, boolean afterLoginSuccessful) {
        if (MossProxy.iS(new Object[]{context, user, new Byte(afterLoginSuccessful ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7994, new Class[]{Context.class, User2.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user, new Byte(afterLoginSuccessful ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7994, new Class[]{Context.class, User2.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (context == null || user == null) {
            return;
        }
        // Kept final so the follow callback can report GUEST_LOGIN for a retry after login, and
        // LOGIN otherwise.
        final boolean isGuest = afterLoginSuccessful;
        String recLabel = feedDataKey5.getLabel();
        // Checked before the login branch, so a guest with no network gets a toast instead of the
        // login screen.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.displayToast(context, R.string.network_unavailable);
            return;
        }

        if (!userCenter.isLogin()) {

            // Extra info passed to login: the feed label, the action and the id of the user to
            // follow.
            Bundle args = new Bundle();
            args.putString("enter_from", recLabel);
            args.putString("action_type", "follow");
            args.putLong("userId", user.getId());

            ILogin.LoginInfo info = ILogin.LoginInfo.builder(2)
                    .extraInfo(args)
                    .build();
            // Captured for the callback, whose onSuccess parameter shadows the name user.
            final User2 target = user;

            try {
                loginService.login(ActivityUtils.getActivity(context), new ILogin.LoginCallback() {
                    public static IMoss changeQuickRedirect;

                    // Retries with the originally tapped user, not the newly logged-in one.
                    @Override
                    public void onSuccess(User2 user) {
                        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 8018, new Class[]{User2.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 8018, new Class[]{User2.class}, Void.TYPE);
                            return;
                        }

                        // retry the follow once the user has logged in
                        changeRelationShip(context, target, true);

                    }

                    // Cancelling login leaves the card unchanged.
                    @Override
                    public void onCancel() {

                    }
                }, info);
                // The guest follow event is sent as soon as login is launched, before its outcome
                // is known.
                mocFollowClickEvent(BaseGuestMocService.UserStatus.GUEST);
            } catch (Exception e) {

            }
            // The guest path ends here; a follow only happens through the retry in onSuccess.
            return;
        }

        // Only status 0 triggers a request; any other status makes a tap do nothing here.
        if (user.getFollowStatus() == 0) {

            followManager.follow(user.getId(), recLabel);
            followManager.setCallback(new FollowService.FollowCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onFollowSuccess(FollowPair followPair) {
                    if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 8019, new Class[]{FollowPair.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 8019, new Class[]{FollowPair.class}, Void.TYPE);
                        return;
                    }

                    // The callback belongs to the follow service, so results for another user, or
                    // after the holder is rebound to a different author, are ignored.
                    if (feedItem == null || feedItem.item == null || feedItem.item.author() == null || followPair.getUserId() != feedItem.item.author().getId()) {
                        return;
                    }

                    // The first success ever shows follow_success_toast and sets the setting, so
                    // every later success shows live_follow_success instead.
                    if (!AppSettingKeys.FEED_FOLLOW_CLICK.getValue()) {
                        ToastUtils.displayToast(itemView.getContext(), R.string.follow_success_toast);
                        AppSettingKeys.FEED_FOLLOW_CLICK.setValue(true);
                    } else {
                        ToastUtils.displayToast(itemView.getContext(), R.string.live_follow_success);
                    }
                    BaseGuestMocService.UserStatus userStatus = isGuest ? BaseGuestMocService.UserStatus.GUEST_LOGIN : BaseGuestMocService.UserStatus.LOGIN;
                    mocFollowClickEvent(userStatus);
                }

                @Override
                public void onFollowFailed(Exception e) {
                    // Redrawing through updateFollowText hides the progress view and shows the
                    // follow button again for the still-unfollowed author.
                    if (feedItem != null && feedItem.item != null && feedItem.item.author() != null) {
                        updateFollowText(feedItem.item.author());
                    }
                }
            });

            // The progress view replaces the button while the request runs; the success callback
            // itself doesn't restore these views.
            followProgress.setVisibility(View.VISIBLE);
            follow.setVisibility(View.GONE);


        }
    }


}
