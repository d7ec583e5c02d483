/*
 * Binds one feed entry to a half-screen-wide card. bind stores the FeedItem, then sizes and loads
 * the cover, loads the author avatar, fills in the title and like count, wires cover click and
 * long-press, shows the recommend-reason row and passes the dislike icon to the base class. The
 * stored feedItem is state shared by the update, click and event methods, so they rely on bind
 * having run first. Avatar taps open the author's profile and log two events. Cover taps publish
 * the item on itemClickSubject and then open the detail screen. When an override of isAd returns
 * true, the extra view lookups and the recommend row are skipped.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.MediaRecommendReason;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.cover.CoverHeightUtils;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.subjects.PublishSubject;

public class VideoViewHolder extends DislikeReasonViewHolder {

    @BindView(R.id.video_cover) public HSImageView mVideoCoverView;
    @BindView(R.id.video_title) protected TextView mVideoTitleView;
    @BindView(R.id.user_avatar) protected HSImageView mUserAvatarView;

    /**
     * Looked up by id in initViews rather than bound by annotation, so it stays null when isAd is
     * true or the layout has no digg_count view.
     */
    TextView diggCountView;
    protected ImageView dislikeView;
    /**
     * Kept here as well as being passed to the base constructor; every label used in navigation
     * and events is read from this field.
     */
    protected FeedDataKey feedDataKey2;
    protected PublishSubject<FeedItem> itemClickSubject;
    private TextView recommendTextView;
    private ImageView recommendIconView;
    private LinearLayout recommendLayout;
    private FeedItem feedItem;

    /**
     * Static, so it is read once for the class and not per holder.
     */
    protected static int screenWidth = AppContextHolder.getScreenWidth();
    /**
     * Gap between two covers. updateCover subtracts it before halving the screen width.
     */
    protected static int coverMargin = AppContextHolder.dp2Px(1.0F);

    public VideoViewHolder(View itemView, FeedDataKey feedDataKey,
        PublishSubject<FeedItem> itemClickSubject, FeedDataManager feedDataManager,
        DislikeRepository repository, TabRepository tabRepository) {
        // initViews runs from the constructor, so whatever isAd returns at construction time
        // decides which optional views get looked up.
        super(itemView, repository, feedDataManager, feedDataKey, tabRepository);
        ButterKnife.bind(this, itemView);
        this.feedDataKey2 = feedDataKey;
        this.itemClickSubject = itemClickSubject;
        initViews();
    }

    @Override public View getCoverView() {
        return mVideoCoverView;
    }

    /**
     * Returning true makes initViews and updateRecommendReason return early, which leaves the
     * optional views null.
     */
    public boolean isAd() {
        return false;
    }

    @Override public boolean isDislikeReasonSupport() {
        return false;
    }

    @Override public boolean isDislikeReasonEnabled() {
        return false;
    }

    /**
     * 内层 用户 更新头像
     */
    public void updateUserInfo() {
        // Reads the bound feedItem, so it must follow bind. A missing author or thumbnail leaves
        // whatever image the avatar view already shows.
        User2 author = feedItem.item.author();
        if (author != null && author.getAvatarThumb() != null) {
            PicassoImageLoader.loadAvatar(mUserAvatarView, author.getAvatarThumb());
        }
    }

    private void initViews() {
        if (isAd()) {
            return;
        }

        diggCountView = itemView.findViewById(R.id.digg_count);
        recommendTextView = itemView.findViewById(R.id.recommend_tv);
        recommendIconView = itemView.findViewById(R.id.recommend_icon_iv);
        recommendLayout = itemView.findViewById(R.id.recommend_layout);
        dislikeView = itemView.findViewById(R.id.dislike);
    }

    /**
     * 更新封面
     */
    public void updateCover() {
        // Items that are not MediaItem keep the cover's current size and image.
        if (!(feedItem.item instanceof MediaItem)) {
            return;
        }
        MediaItem mi = (MediaItem) feedItem.item;
        // Integer division. For example, a 1080 px screen with a 3 px margin gives (1080 - 3) / 2
        // = 538 px.
        int width = (screenWidth - coverMargin) / 2;
        setCoverSize(width, CoverHeightUtils.getCoverHeightAB(mi, width));
        if (mi.getVideoModel() != null) {
            // The background below is set only when a cover model exists, so the area shows a tint
            // built from avgColor while the image loads.
            PicassoImageLoader.loadImage(mVideoCoverView, mi.getVideoModel().getCoverModel());
            if(mi.getVideoModel().getCoverModel() != null) {
                mVideoCoverView.setBackgroundDrawable(PlaceholderDrawables.getPlaceholderColor(mi.getVideoModel().getCoverModel().avgColor));
            }
        }
    }

    /**
     * 更新视频标题\点赞信息
     */
    public void updateVideoInfo() {
        if (!(feedItem.item instanceof MediaItem)) {
            return;
        }

        MediaItem mi = (MediaItem) feedItem.item;
        // Only a null title hides the view. An empty string keeps it visible with no text.
        if (mi.title() != null) {
            mVideoTitleView.setText(mi.title());
            if (mVideoTitleView.getVisibility() != View.VISIBLE) {
                mVideoTitleView.setVisibility(View.VISIBLE);
            }
        } else {
            mVideoTitleView.setVisibility(View.GONE);
        }
        if (diggCountView != null) {
            showDiggCount(mi);
        }
    }

    /**
     * Type 1 with a non-empty reason shows the location icon, and type 2 shows the user icon. Any
     * other type, an empty reason or a missing reason hides the row. Hiding it explicitly stops a
     * row shown for a previously bound item from staying visible.
     */
    private void updateRecommendReason() {
        if (isAd()) {
            return;
        }

        MediaItem mediaItem = (MediaItem) feedItem.item;
        if (mediaItem != null && mediaItem.getMediaRecommendReason() != null) {
            final MediaRecommendReason mediaRecommendReason = mediaItem.getMediaRecommendReason();
            if (mediaRecommendReason.getType() == 1) {
                if (!TextUtils.isEmpty(mediaRecommendReason.getReason())) {
                    recommendLayout.setVisibility(View.VISIBLE);
                    recommendIconView.setImageResource(R.drawable.icon_feed_location);
                    recommendTextView.setText(mediaRecommendReason.getReason());
                } else {
                    recommendLayout.setVisibility(View.GONE);
                }
            } else if (mediaRecommendReason.getType() == 2) {
                if (!TextUtils.isEmpty(mediaRecommendReason.getReason())) {
                    recommendLayout.setVisibility(View.VISIBLE);
                    recommendTextView.setText(mediaRecommendReason.getReason());
                    recommendIconView.setImageResource(R.drawable.icon_feed_user);
                } else {
                    recommendLayout.setVisibility(View.GONE);
                }
            } else {
                recommendLayout.setVisibility(View.GONE);
            }
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Logs an "other_profile" event and an "enter_profile" click event with the same log_pb,
     * request id and video id. It returns silently if the item, its author or the data key is
     * missing.
     */
    private void sendProfileEvent() {
        if (feedItem == null || feedItem.item == null || feedItem.item.author() == null
            || feedDataKey2 == null)
            return;
        User2 user = feedItem.item.author();
        EventFactory.newEvent("other_profile", feedDataKey2.getLabel(),
            user.getId())
            .put("log_pb", feedItem.logPb)
            .put("request_id", feedItem.resId)
            .put("vid", feedItem.item.getId())
            .submit();
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "relation", feedDataKey2.getLabel())
                .putModule("video")
                .put("user_id", user.getId())
                .put("log_pb", feedItem.logPb)
                .put("request_id", feedItem.resId)
                .put("video_id", feedItem.item.getId())
                .compatibleWithV1()
                .submit("enter_profile");
    }

    /**
     * Runs on avatar taps through the click listener set in the binding class.
     */
    @OnClick(R.id.user_avatar) public void onEnterProfileClick() {
        if (feedItem == null || feedItem.item == null) {
            return;
        }

        User2 user = feedItem.item.author();
        if (user != null) {
            Bundle opts = new Bundle();
            opts.putString("v3_source", "video");
            // For feed type 3, the extras that AdEventReporter.buildProfileArgs builds from the
            // media item are merged into opts. A null bundle adds nothing.
            if (feedItem.type == 3) {
                Bundle bundle =
                    AdEventReporter.buildProfileArgs((MediaItem) feedItem.item, 1);
                if (bundle != null) {
                    opts.putAll(bundle);
                }
            }

            // The profile screen is started before the events are logged, and both happen only
            // when the author is non-null.
            UserProfileActivity.startActivity(itemView.getContext(), user.getId(), -1L, feedItem.item.getId(),
                "video", feedDataKey2.getLabel(), feedItem.resId,
                feedItem.logPb, opts);
            sendProfileEvent();
        }
    }

    /**
     * Delegates to the base class. The result tells Android whether the long-press was consumed.
     */
    final boolean onCoverLongClick(View v) {
        return coverLongClick(feedItem.item);
    }

    /**
     * Subscribers are notified before navigation, even when jumpToDetail then stops because there
     * is no network.
     */
    final void onCoverClick(View v) {
        if (itemClickSubject != null) {
            itemClickSubject.onNext(feedItem);
        }

        jumpToDetail(feedItem);
    }

    public void jumpToDetail(FeedItem feedItem) {
        // With no network the user only sees a toast and no navigation happens.
        if (!NetworkUtils.isNetworkAvailable(itemView.getContext())) {
            ToastUtils.displayToast(itemView.getContext(), R.string.no_network_please_set);
        } else {
            DetailNavigator.with(itemView.getContext(), feedDataKey2, feedItem.item, "video")
                .v1Source(feedDataKey2.getLabel())
                .zoomView(mVideoCoverView)
                .jump();
        }
    }

    /**
     * Logs "video_x". The request id and log_pb come from the bound feedItem, while the video id
     * comes from the item argument. The user id is added only when that item has an author.
     */
    @Override public void mocClickBtnX(AdFeedItem item) {
        String reqId = feedItem.resId;
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, feedDataKey2.getLabel())
            .putModule("video")
            .putSource("video")
            .putLogPB(feedItem.logPb)
            .putRequestId(reqId)
            .putif(item.author() != null, builder -> removeDislikedItem(item, builder))
            .putVideoId(item.getId())
            .submit("video_x");
    }

    /**
     * Logs a "video_dislike" event and a separate "dislike_video" event, both with the request id
     * and log_pb taken from the bound feedItem.
     */
    @Override public void mocDislikeShow(AdFeedItem item) {
        String reqId = feedItem.resId;
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT,
            feedDataKey2.getLabel())
            .putModule("video")
            .putSource("video")
            .putVideoId(item.getId())
            .putif(item.author() != null, builder -> putUserIdFromDislike(item, builder))
            .putRequestId(reqId)
            .putLogPB(feedItem.logPb)
            .compatibleWithV1()
            .submit("video_dislike");

        EventFactory.newEvent("dislike_video", feedDataKey2.getLabel(), item.getId())
                .logPB(feedItem.logPb)
                .requestId(reqId)
                .submit();
    }

    private void showDiggCount(MediaItem mi) {
        // Native ads never show a like count.
        if (mi.isNativeAd()) {
            diggCountView.setVisibility(View.GONE);
            return;
        }

        if (mi.getItemStats() != null) {
            // The count must be strictly greater than the FEED_VIDEO_MIN_DIGG setting. With a
            // threshold of 0, a count of 0 is hidden and a count of 1 is shown.
            boolean visible = mi.getItemStats().getDiggCount()
                > AppSettingKeys.FEED_VIDEO_MIN_DIGG.getValue().intValue();
            if (visible) {
                diggCountView.setVisibility(View.VISIBLE);
                diggCountView.setText(CountFormatter.getDisplayCount(mi.getItemStats().getDiggCount()));
            } else {
                diggCountView.setVisibility(View.GONE);
            }
        } else {
            diggCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the size is unchanged, which skips setLayoutParams and the relayout it
     * requests.
     */
    private void setCoverSize(int width, int height) {
        ViewGroup.LayoutParams params = mVideoCoverView.getLayoutParams();
        if (params.width == width && params.height == height) {
            return;
        }
        params.width = width;
        params.height = height;
        mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoCoverView.setLayoutParams(params);
    }

    public void bind(FeedItem item, int pos) {
        // Assigned before the null check, so a null item still replaces the previous one. The
        // update methods below read this field rather than the argument.
        this.feedItem = item;
        if (this.feedItem == null || this.feedItem.item == null) return;
        updateCover();
        updateUserInfo();
        updateVideoInfo();
        // The listeners are set again on every bind, and they read the current feedItem when they
        // fire.
        mVideoCoverView.setOnClickListener(v -> onCoverClick(v));
        mVideoCoverView.setOnLongClickListener(v -> onCoverLongClick(v));
        updateRecommendReason();
        bindDislikeIv(dislikeView, feedItem.item);
    }

    /**
     * Reached only through putif with a non-null author, so the author lookup here has one
     * available.
     */
    static final void removeDislikedItem(AdFeedItem item , V3Utils.EventBuilder builder) {
        builder.putUserId(item.author().getId());
    }

    /**
     * Like the method above, this is called only when item.author() is non-null.
     */
    static final void putUserIdFromDislike(AdFeedItem item, V3Utils.EventBuilder builder) {
        builder.putUserId(item.author().getId());
    }
}
