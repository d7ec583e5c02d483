/*
 * Renders one video from the follow feed as a tile half the screen wide. bind stores the FeedItem,
 * sizes the cover, loads the cover and avatar images, fills the title and publish time, and
 * decides whether the unfollow button is shown. The stored feedItem and the feedDataKey from the
 * constructor are shared state that the click handlers read later. Avatar taps go through
 * onEnterProfileClick to the profile screen and then reportProfileEvents. The cover and unfollow
 * listeners built in bind receive this holder. showUnfollowDialog hands the follow service a
 * dialog listener that holds the same values unfollowUser takes.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.cover.CoverHeightUtils;
import com.ss.android.ugc.live.feed.cover.TimeFormatUtils;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.subjects.PublishSubject;

public class FollowVideoViewHolder extends FeedItemViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Computed once when the class loads and shared by every instance; together with screenWidth
     * it fixes the tile width.
     */
    private static final int dividerWidth = AppContextHolder.dp2Px(1.0f);
    private static final int screenWidth = AppContextHolder.getScreenWidth();
    private FeedItem feedItem;
    private FeedDataKey feedDataKey;
    @BindView(R.id.user_avatar)
    HSImageView mAvatarView;
    @BindView(R.id.dislike)
    ImageView mDislike;
    @BindView(R.id.publish_time)
    TextView mPublishTime;
    @BindView(R.id.video_cover)
    ImageView mVideoCoverView;
    @BindView(R.id.video_title)
    TextView mVideoTitle;
    /**
     * Receives the stored FeedItem each time openVideoDetail runs.
     */
    private PublishSubject<FeedItem> itemSubject;
    private String sourceTag;

    /**
     * Ad-specific hooks from the base class; this holder does nothing for them.
     */
    @Override
    void mocClickBtnX(AdFeedItem item) {
    }

    @Override
    public void mocDislikeShow(AdFeedItem item) {
    }

    private void setCoverSize(int coverWidth, int coverHeight) {
        // In the methods that start with this check, a true result from MossProxy.iS hands the
        // call to MossProxy.aD and skips the body.
        if (MossProxy.iS(new Object[]{new Integer(coverWidth), new Integer(coverHeight)}, this, changeQuickRedirect, false, 7927, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(coverWidth), new Integer(coverHeight)}, this, changeQuickRedirect, false, 7927, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.mVideoCoverView.getLayoutParams();
        // Layout params are rewritten only when the size differs. A recycled holder with an equal
        // size therefore skips setLayoutParams and the layout request it triggers.
        if (layoutParams.width != coverWidth || layoutParams.height != coverHeight) {
            layoutParams.width = coverWidth;
            layoutParams.height = coverHeight;
            // Center-crop fills the fixed box and trims whatever part of the image does not match
            // its aspect ratio.
            this.mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.mVideoCoverView.setLayoutParams(layoutParams);
        }
    }

    public void bind(FeedItem feedItem, int position) {
        if (MossProxy.iS(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 7925, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 7925, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The item is stored before the null check, so a null item still replaces the previous
        // one, and the profile handler then does nothing.
        this.feedItem = feedItem;
        if (this.feedItem != null && this.feedItem.item != null) {
            // The wrapped item is cast to MediaItem, so any other item type throws
            // ClassCastException here.
            MediaItem mediaItem = (MediaItem) this.feedItem.item;
            if (mediaItem == null) {
                return;
            }
            VideoModel videoModel = mediaItem.getVideoModel();
            // The width is half the screen after one 1dp divider, using integer division; for
            // example, a 1080px screen and a 3px divider give (1080 - 3) / 2 = 538.
            int coverWidth = (screenWidth - dividerWidth) / 2;
            int coverHeight = CoverHeightUtils.getCoverHeightAB(mediaItem, coverWidth);
            setCoverSize(coverWidth, coverHeight);
            // The cover's average color becomes the background behind the cover image; without a
            // cover model, the background is set to null.
            Drawable placeholder = videoModel.getCoverModel() != null ? PlaceholderDrawables.getPlaceholderColor(videoModel.getCoverModel().avgColor) : null;
            this.mVideoCoverView.setBackgroundDrawable(placeholder);
            // A new listener on each bind captures this media item, so a recycled holder does not
            // act on the previous video.
            this.mVideoCoverView.setOnClickListener(new FollowVideoClickListener(this, mediaItem));
            PicassoImageLoader.loadImage(this.mVideoCoverView, videoModel.getCoverModel());
            User user = mediaItem.getAuthor();
            if (user != null) {
                PicassoImageLoader.loadAvatar(this.mAvatarView, user.getAvatarThumb());
            } else {
                // Clearing the avatar keeps a recycled holder from showing the previous author's
                // picture.
                this.mAvatarView.setImageDrawable(null);
            }
            this.mVideoTitle.setText(mediaItem.getText());
            String publishTime = TimeFormatUtils.convertTime(mediaItem.getCreateTime());
            // An empty formatted time hides the view instead of leaving a blank line.
            if (TextUtils.isEmpty(publishTime)) {
                this.mPublishTime.setVisibility(View.GONE);
            } else {
                this.mPublishTime.setVisibility(View.VISIBLE);
                this.mPublishTime.setText(publishTime);
            }
            // The unfollow button is only offered for other users' videos
            if (user != null && AppSettingKeys.ENABLE_FOLLOW_FEED_ITEM_UNFOLLOW.getValue().longValue() == 1
                    && AppConfig2.IS_VIGO
                    && DependencyHolder.combinationGraph().provideIUserCenter().currentUserId() != user.getId()) {
                // This branch runs only when the author exists, the setting value equals 1,
                // AppConfig2.IS_VIGO is true and the current user id differs from the author's.
                // The listener captures the feed item and author from this bind.
                this.mDislike.setVisibility(View.VISIBLE);
                this.mDislike.setOnClickListener(new FollowUserClickListener(this, this.feedItem, user));
            } else {
                this.mDislike.setVisibility(View.GONE);
                // Removing the listener as well as hiding the view keeps a recycled holder from
                // acting on an earlier item's author.
                this.mDislike.setOnClickListener(null);
            }
        }
    }

    @OnClick({R.id.user_avatar})
    public void onEnterProfileClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7928, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7928, new Class[0], Void.TYPE);
        } else if (this.feedItem != null && this.feedItem.item != null) {
            // The author is read from the stored feedItem, so this acts on whatever bind last
            // stored; with no item or no author, the tap does nothing.
            User user = ((MediaItem) this.feedItem.item).getAuthor();
            if (user != null) {
                // The extra bundle tags the profile visit with v3_source set to video.
                Bundle reportBundle = new Bundle();
                reportBundle.putString("v3_source", "video");
                // The call passes the author id, -1 in the next slot, the video id, the feed label
                // twice, then the request id and log_pb from the feed item.
                UserProfileActivity.startActivity(this.itemView.getContext(), user.getId(), -1L, this.feedItem.item.getId(), this.feedDataKey.getLabel(), this.feedDataKey.getLabel(), this.feedItem.resId, this.feedItem.logPb, reportBundle);
                // Events are reported only after the profile activity has been started.
                reportProfileEvents();
            }
        }
    }

    @Override
    public View getCoverView() {
        return null;
    }

    /**
     * Sends two events for the same profile visit: an other_profile event with the feed label and
     * author id, and a v3 click event submitted as enter_profile under relation with module video.
     * Both carry log_pb, request_id and the video id. If the item, its author or feedDataKey is
     * null, nothing is sent.
     */
    private void reportProfileEvents() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7929, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7929, new Class[0], Void.TYPE);
        } else if (this.feedItem != null && this.feedItem.item != null && this.feedItem.item.author() != null && this.feedDataKey != null) {
            User2 userInfo = this.feedItem.item.author();
            EventFactory.newEvent("other_profile", this.feedDataKey.getLabel(), userInfo.getId()).put("log_pb", this.feedItem.logPb).put("request_id", this.feedItem.resId).put("vid", this.feedItem.item.getId()).submit();
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "relation", this.feedDataKey.getLabel()).putModule("video").put("user_id", userInfo.getId()).put("log_pb", this.feedItem.logPb).put("request_id", this.feedItem.resId).put("video_id", this.feedItem.item.getId()).compatibleWithV1().submit("enter_profile");
        }
    }

    public FollowVideoViewHolder(View itemView, DislikeRepository repository, FeedDataManager manager, FeedDataKey feedDataKey, String sourceTag, PublishSubject<FeedItem> itemSubject, TabRepository tabRepository) {
        super(itemView, repository, manager, feedDataKey, tabRepository);
        // ButterKnife.bind must run before bind is called, since it fills the @BindView fields
        // that the rest of the class uses without null checks.
        ButterKnife.bind(this, itemView);
        this.feedDataKey = feedDataKey;
        this.itemSubject = itemSubject;
        // sourceTag is later passed to the unfollow dialog in its logPb argument.
        this.sourceTag = sourceTag;
    }

    public final void openVideoDetail(MediaItem item, View v) {
        if (MossProxy.iS(new Object[]{item, v}, this, changeQuickRedirect, false, 7933, new Class[]{MediaItem.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, v}, this, changeQuickRedirect, false, 7933, new Class[]{MediaItem.class, View.class}, Void.TYPE);
            return;
        }
        // The stored feedItem, not the item argument, is emitted to subscribers before the detail
        // screen opens.
        this.itemSubject.onNext(this.feedItem);
        // The cover view is passed as the zoom view, and the feed label serves as the v1 source.
        DetailNavigator.with(this.itemView.getContext(), this.feedDataKey, item, "video").v1Source(this.feedDataKey.getLabel()).zoomView(this.mVideoCoverView).jump();
    }

    public final void onUnfollowClick(FeedItem feedItem, User user, View v) {
        if (MossProxy.iS(new Object[]{feedItem, user, v}, this, changeQuickRedirect, false, 7932, new Class[]{FeedItem.class, User.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, user, v}, this, changeQuickRedirect, false, 7932, new Class[]{FeedItem.class, User.class, View.class}, Void.TYPE);
        } else if (feedItem.item != null) {
            // A feed item without an inner item opens no dialog. Otherwise the item's mixId goes
            // in as sdkParams, and this holder's sourceTag goes in the logPb slot.
            showUnfollowDialog(this.feedDataKey, feedItem.item.getMixId(), user.getId(), this.sourceTag);
        }
    }

    private void showUnfollowDialog(FeedDataKey key, String sdkParams, long toUserId, String logPb) {
        if (MossProxy.iS(new Object[]{key, sdkParams, new Long(toUserId), logPb}, this, changeQuickRedirect, false, 7926, new Class[]{FeedDataKey.class, String.class, Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, sdkParams, new Long(toUserId), logPb}, this, changeQuickRedirect, false, 7926, new Class[]{FeedDataKey.class, String.class, Long.TYPE, String.class}, Void.TYPE);
        } else {
            // The dialog uses the unfollow button's context and the dlg_unfollow string; its
            // listener holds the user id, logPb, key and sdkParams.
            DependencyHolder.combinationGraph().provideIFollowService().showDialog(AppContextHolder.getString(R.string.dlg_unfollow), new FollowVideoDialogClickListener(this, toUserId, logPb, key, sdkParams), this.mDislike.getContext(), logPb, "video", toUserId, true, true, logPb, "video");
        }
    }

    public final void unfollowUser(long userId, String sdkParams, FeedDataKey key, String logPb, DialogInterface dialog, int which) {
        if (MossProxy.iS(new Object[]{new Long(userId), sdkParams, key, logPb, dialog, new Integer(which)}, this, changeQuickRedirect, false, 7931, new Class[]{Long.TYPE, String.class, FeedDataKey.class, String.class, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), sdkParams, key, logPb, dialog, new Integer(which)}, this, changeQuickRedirect, false, 7931, new Class[]{Long.TYPE, String.class, FeedDataKey.class, String.class, DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The dialog and which arguments are not used. The unfollow request goes to the follow
        // service first, then deleteItem is called with the given feed key and logPb.
        DependencyHolder.combinationGraph().provideIFollowService().unfollow(userId, sdkParams);
        this.feedRepository.deleteItem(key, logPb);
    }
}
