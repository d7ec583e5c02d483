/*
 * Shows one video of a two-column location feed. bind takes a FeedItem whose item is a MediaItem
 * and sizes the cover to half the screen width. It then loads the cover and avatar images and
 * fills the title, location and recommend label, hiding any part that has no data. The bound
 * FeedItem is kept in feedItem, and the click and logging methods read it later, so they act on
 * whatever bind last received. A cover tap checks the network, pushes the item to clickSubject and
 * opens the detail screen, while an avatar tap opens the author's profile and then logs profile
 * events. Every method except the constructor and the two getters first asks MossProxy.iS, and
 * when it answers true, hands the call to MossProxy.aD and returns that result instead of running
 * its body.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.cover.CoverHeightUtils;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

public class LocationVideoViewHolder extends FeedItemViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Computed once when the class is initialised and shared by every instance; bind combines it
     * with gap to get the cover width.
     */
    private static final int screenWidth = AppContextHolder.getScreenWidth();
    private static final int gap = AppContextHolder.dp2Px(1.0f);
    /**
     * Receives the bound FeedItem on each cover tap that passes the network and author checks.
     */
    private PublishSubject<FeedItem> clickSubject;
    /**
     * The same key handed to the superclass; its label is the source tag used for navigation, the
     * profile start and every logged event.
     */
    private FeedDataKey feedDataKey4;
    /**
     * Set by bind and may be null; the click handlers and event methods read it afterwards.
     */
    private FeedItem feedItem;
    @BindView(R.id.user_avatar)
    HSImageView mAvatarView;
    @BindView(R.id.dislike)
    ImageView mDislikeIv;
    @BindView(R.id.recommend_icon_iv)
    ImageView mRecommendIconIV;
    @BindView(R.id.recommend_layout)
    LinearLayout mRecommendLayout;
    @BindView(R.id.recommend_tv)
    TextView mRecommendTv;
    @BindView(R.id.video_cover)
    ImageView mVideoCoverView;
    @BindView(R.id.location_distance)
    TextView mVideoLocation;
    @BindView(R.id.video_title)
    TextView mVideoTitle;

    public LocationVideoViewHolder(View itemView, FeedDataKey key, PublishSubject<FeedItem> subject, FeedDataManager feedDataManager, DislikeRepository mDislikeRepository, TabRepository mTabRepository) {
        super(itemView, mDislikeRepository, feedDataManager, key, mTabRepository);
        ButterKnife.bind(this, itemView);
        this.clickSubject = subject;
        this.feedDataKey4 = key;
    }

    @Override
    public View getCoverView() {
        return this.mVideoCoverView;
    }

    private MediaItem getVideoItem() {
        // Returns null when nothing is bound or the inner item is not a MediaItem, so onCoverClick
        // can skip such entries without a cast failure.
        return (this.feedItem == null || !(this.feedItem.item instanceof MediaItem)) ? null : (MediaItem) this.feedItem.item;
    }

    @OnClick({R.id.video_cover})
    public void onCoverClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7951, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7951, new Class[0], Void.TYPE);
            return;
        }
        Context context = this.itemView.getContext();
        // Checked first, so a tap without network only shows a toast and neither emits on
        // clickSubject nor navigates.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.displayToast(context, R.string.no_network_please_set);
            return;
        }
        MediaItem item = getVideoItem();
        if (item != null && item.getAuthor() != null) {
            // Only items that have an author get here; subscribers receive the tap before the
            // detail screen is opened with the cover as its zoom view.
            this.clickSubject.onNext(this.feedItem);
            DetailNavigator.with(this.itemView.getContext(), this.feedDataKey4, item, "video").v1Source(this.feedDataKey4.getLabel()).zoomView(this.mVideoCoverView).jump();
        }
    }

    @OnClick({R.id.user_avatar})
    public void onEnterProfileClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7952, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7952, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing when nothing is bound or the author is null.
        if (!(this.feedItem == null || this.feedItem.item == null)) {
            User user = ((MediaItem) this.feedItem.item).getAuthor();
            if (user != null) {
                Bundle opt = new Bundle();
                opt.putString("v3_source", "video");
                UserProfileActivity.startActivity(this.itemView.getContext(), user.getId(), -1L, this.feedItem.item.getId(), this.feedDataKey4.getLabel(), "city", this.feedItem.resId, this.feedItem.logPb, opt);
                // Events are logged only after the profile activity has been started, so a missing
                // author logs nothing.
                sendProfileEvent();
            }
        }
    }

    private void sendProfileEvent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7953, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7953, new Class[0], Void.TYPE);
            return;
        }
        // Reads the author through author(), which returns a User2, rather than getAuthor(); any
        // null link in this chain skips both events.
        if (this.feedItem != null && this.feedItem.item != null && this.feedItem.item.author() != null && this.feedDataKey4 != null) {
            User2 user = this.feedItem.item.author();
            // Logs the visit in two formats: an other_profile event and a V3 enter_profile click
            // event marked compatibleWithV1. Both carry log_pb, the request id and the video id.
            EventFactory.newEvent("other_profile", this.feedDataKey4.getLabel(), user.getId()).put("log_pb", this.feedItem.logPb).put("request_id", this.feedItem.resId).put("vid", this.feedItem.item.getId()).submit();
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "relation", this.feedDataKey4.getLabel()).putModule("video").put("user_id", user.getId()).put("log_pb", this.feedItem.logPb).put("request_id", this.feedItem.resId).put("video_id", this.feedItem.item.getId()).compatibleWithV1().submit("enter_profile");
        }
    }

    @Override
    public void mocClickBtnX(AdFeedItem adItem) {
        if (MossProxy.iS(new Object[]{adItem}, this, changeQuickRedirect, false, 7955, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adItem}, this, changeQuickRedirect, false, 7955, new Class[]{AdFeedItem.class}, Void.TYPE);
            return;
        }
        // Expects bind to have set feedItem. The request id and log_pb describe the bound item,
        // while the video id and user id come from adItem.
        String requestId = this.feedItem.resId;
        // putif runs removeDislikedItem only when adItem has an author, which adds that author's
        // id; without an author the event is sent with no user id.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, this.feedDataKey4.getLabel()).putModule("video").putSource("video").putLogPB(this.feedItem.logPb).putRequestId(requestId).putif(adItem.author() != null, builder -> removeDislikedItem(adItem, builder)).putVideoId(adItem.getId()).submit("video_x");
    }

    @Override
    public void mocDislikeShow(AdFeedItem adItem) {
        if (MossProxy.iS(new Object[]{adItem}, this, changeQuickRedirect, false, 7954, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adItem}, this, changeQuickRedirect, false, 7954, new Class[]{AdFeedItem.class}, Void.TYPE);
            return;
        }
        Context context = this.itemView.getContext();
        JSONObject object = new JSONObject();
        String requestId = this.feedItem.resId;
        try {
            object.put("request_id", requestId);
            object.put("log_pb", this.feedItem.logPb);
        } catch (Exception e) {
            // If either put throws, the extra JSON is dropped, and EventLogger receives null
            // instead of a partial object.
            object = null;
        }
        // The user id comes from the bound feed item's author. The v1 event uses adItem's id,
        // while the V3 event uses the bound item's id.
        User2 user = this.feedItem.item.author();
        EventLogger.onEvent(context, "dislike_video", this.feedDataKey4.getLabel(), adItem.getId(), 0L, object);
        V3Utils.EventBuilder newEvent = V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, this.feedDataKey4.getLabel())
                .compatibleWithV1().putLogPB(this.feedItem.logPb).putVideoId(this.feedItem.item.getId()).putModule("video").putSource("video").putRequestId(requestId);
        if (user != null) {
            newEvent.put("user_id", user.getId());
        }
        newEvent.submit("video_dislike");
    }

    private void setRecommendText(String position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 7950, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 7950, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // A null or empty position hides the whole recommend row, icon and text together.
        if (TextUtils.isEmpty(position)) {
            this.mRecommendLayout.setVisibility(View.GONE);
            return;
        }
        this.mRecommendLayout.setVisibility(View.VISIBLE);
        this.mRecommendIconIV.setImageResource(R.drawable.icon_feed_location);
        this.mRecommendTv.setText(position);
    }

    private void setCoverSize(int w, int h) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h)}, this, changeQuickRedirect, false, 7949, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h)}, this, changeQuickRedirect, false, 7949, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams params = this.mVideoCoverView.getLayoutParams();
        // Layout params are reassigned only when the size differs, which avoids a new layout
        // request when the cover already has this size; the scale type is set at the same time so
        // the image crops to fill.
        if (params.width != w || params.height != h) {
            params.width = w;
            params.height = h;
            this.mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.mVideoCoverView.setLayoutParams(params);
        }
    }

    public void bind(FeedItem item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 7948, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 7948, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.feedItem = item;
        // A null FeedItem or a null inner item leaves every view showing the previous bind,
        // although feedItem is still replaced.
        if (this.feedItem != null && this.feedItem.item != null) {
            // Cast without a type check, so bind expects the inner item to be a MediaItem.
            MediaItem mediaItem = (MediaItem) this.feedItem.item;
            VideoModel videoModel = mediaItem.getVideoModel();
            // two columns separated by a one-dp gap
            int w = (screenWidth - gap) / 2;
            // With a 1080 px screen and a 3 px gap, w = 1077 / 2 = 538 after integer division;
            // CoverHeightUtils then derives the height from the media item and that width.
            setCoverSize(w, CoverHeightUtils.getCoverHeightAB(mediaItem, w));
            // The background colour comes from the cover model's average colour; without a cover
            // model the view keeps whatever background it had before.
            if (videoModel.getCoverModel() != null) {
                Drawable drawable = PlaceholderDrawables.getPlaceholderColor(videoModel.getCoverModel().avgColor);
                this.mVideoCoverView.setBackgroundDrawable(drawable);
            }
            // The lambda captures this bind's mediaItem, so a long press always refers to the item
            // bound most recently.
            this.mVideoCoverView.setOnLongClickListener(v -> onCoverLongClick(mediaItem, v));
            PicassoImageLoader.loadImage(this.mVideoCoverView, videoModel.getCoverModel());
            User user = mediaItem.getAuthor();
            if (user != null) {
                PicassoImageLoader.loadAvatar(this.mAvatarView, user.getAvatarThumb());
            } else {
                // Clearing the image when there is no author stops a previous item's avatar from
                // staying visible.
                this.mAvatarView.setImageDrawable(null);
            }
            this.mVideoTitle.setText(mediaItem.getText());
            String location = mediaItem.getLocation();
            // The location is hidden when null or empty, and shown again with new text when a
            // later item has one.
            if (location == null || location.isEmpty()) {
                this.mVideoLocation.setVisibility(View.GONE);
            } else {
                this.mVideoLocation.setText(location);
                this.mVideoLocation.setVisibility(View.VISIBLE);
            }
            setRecommendText(mediaItem.getPosition());
            // bindDislikeIv receives the inner item, not the FeedItem wrapper.
            bindDislikeIv(this.mDislikeIv, this.feedItem.item);
        }
    }

    /**
     * Returns what coverLongClick reports, and the long-click listener passes that back to Android
     * as its consumed flag.
     */
    final boolean onCoverLongClick(MediaItem mediaItem, View v) {
        if (MossProxy.iS(new Object[]{mediaItem, v}, this, changeQuickRedirect, false, 7958, new Class[]{MediaItem.class, View.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mediaItem, v}, this, changeQuickRedirect, false, 7958, new Class[]{MediaItem.class, View.class}, Boolean.TYPE)).booleanValue();
        }
        return coverLongClick(mediaItem);
    }

    /**
     * Adds the author's user id to builder. mocClickBtnX calls it only when adItem has an author,
     * so author() is non-null here.
     */
    static final void removeDislikedItem(AdFeedItem info, V3Utils.EventBuilder builder) {
        if (MossProxy.iS(new Object[]{info, builder}, null, changeQuickRedirect, true, 7957, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info, builder}, null, changeQuickRedirect, true, 7957, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            builder.putUserId(info.author().getId());
        }
    }
}
