/*
 * Binds one liked-video entry in a three-column grid. bind takes a FeedItem whose item is a
 * MediaItem, sizes the cover from the video's aspect ratio, loads the cover and the author avatar
 * through PicassoImageLoader, and fills in the video title, author name and digg count. The
 * FeedItem stored by bind is what coverClick later emits to the shared clickSubject and passes to
 * DetailNavigator, so a tap before any successful bind does nothing beyond the network toast. The
 * feedDataKey and clickSubject come in through the constructor from the view holder factory.
 */
package com.ss.android.ugc.live.profile.like.adapter;

import android.graphics.drawable.Drawable;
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
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.MediaItemStats;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.adapter.PlaceholderDrawables;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

import io.reactivex.subjects.PublishSubject;

public class LikeVideoViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.video_cover)
    ImageView mVideoCoverView;
    @BindView(R.id.user_avatar)
    HSImageView mUserAvatar;
    @BindView(R.id.title)
    TextView mUserTitleView;
    @BindView(R.id.video_title)
    TextView mVideoTitleView;
    /**
     * Despite the comments_count id, this view shows the digg count from MediaItemStats.
     */
    @BindView(R.id.comments_count)
    TextView mDiggCount;
    private FeedDataKey feedDataKey;

    private FeedItem feedItem;
    /**
     * Both values are read once, when the class loads; the spacing is 3 dp converted to pixels by
     * AppContextHolder.dp2Px.
     */
    private static final int screenWidth = AppContextHolder.getScreenWidth();
    private static final int itemSpacing = AppContextHolder.dp2Px(3.0F);
    /**
     * Receives each tapped FeedItem; coverClick needs it to be non-null once a FeedItem is bound,
     * but the factory passes null when params has no PublishSubject at index 1.
     */
    private PublishSubject<FeedItem> clickSubject;

    @OnClick(R.id.video_cover)
    public void coverClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11837, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11837, new Class[0], Void.TYPE);
            return;
        }
        // Returns early when DoubleClickUtils.isDoubleClick reports true for the cover id and a
        // 500 ms interval, before the network check runs.
        if (DoubleClickUtils.isDoubleClick(R.id.video_cover, 500L)) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(itemView.getContext())) {
            ToastUtils.displayToast(itemView.getContext(), R.string.no_network_please_set);
        } else if (this.feedItem != null) {
            // Subscribers are notified before the DetailNavigator call, and both get the same
            // FeedItem; "like_list" is passed both as the source argument and as v1Source, and the
            // cover view is given as the zoom view.
            this.clickSubject.onNext(this.feedItem);
            DetailNavigator.with(itemView.getContext(), this.feedDataKey, this.feedItem.item, "like_list")
                    .v1Source("like_list")
                    .zoomView(this.mVideoCoverView)
                    .jump();
        }
    }

    private void setCoverSize(int width, int height) {
        if (MossProxy.iS(new Object[]{width, height}, this, changeQuickRedirect, false, 11836, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{width, height}, this, changeQuickRedirect, false, 11836, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // Changes the existing layout params and assigns them back, because setLayoutParams is
            // what makes the view lay itself out again; CENTER_CROP fills the new box and crops
            // any overflow.
            ViewGroup.LayoutParams params = this.mVideoCoverView.getLayoutParams();
            params.width = width;
            params.height = height;
            this.mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.mVideoCoverView.setLayoutParams(params);
        }
    }

    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 11838, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 11838, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Casts without a check, so an argument that is not a FeedItem throws ClassCastException,
        // while null reaches the typed overload and is ignored there.
        bind((FeedItem) item, position);
    }

    public void bind(FeedItem feedItem, int position) {

        if (MossProxy.iS(new Object[]{feedItem, Integer.valueOf(position)}, this, changeQuickRedirect, false, 11834, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, Integer.valueOf(position)}, this, changeQuickRedirect, false, 11834, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A null feedItem or a null item leaves the holder and its views unchanged, including the
        // previously stored feedItem.
        if ((feedItem != null) && (feedItem.item != null)) {
            this.feedItem = feedItem;
            // The item must be a MediaItem; any other type throws ClassCastException here.
            MediaItem mediaItem = (MediaItem) this.feedItem.item;
            VideoModel video = mediaItem.getVideoModel();
            // Without a video model nothing on screen is updated, although feedItem has already
            // been replaced above.
            if (video != null) {

                // A zero width skips resizing and keeps whatever size the cover view already has.
                if (video.getWidth() != 0) {
                    // Example: with a 1080 px screen and 9 px spacing, each cover is (1080 - 9) /
                    // 3 = 357 px wide; integer division drops any remainder.
                    int coverWidth = (screenWidth - itemSpacing) / 3;
                    setCoverSize(coverWidth, calculateCoverHeight(coverWidth, video.getWidth(), video.getHeight()));
                }
                // Sets the cover type to MEDIUM before getCoverMediumModel is read below.
                video.setCoverType(VideoModel.CoverType.MEDIUM);
                // When there is no cover model, an empty string goes to PlaceholderDrawables in
                // place of the average color.
                Drawable placeholder = PlaceholderDrawables.getPlaceholderColor(video.getCoverModel() == null ? "" : video.getCoverModel().avgColor);
                this.mVideoCoverView.setBackgroundDrawable(placeholder);
                PicassoImageLoader.loadImage(this.mVideoCoverView, video.getCoverMediumModel());
                this.mVideoTitleView.setText(mediaItem.getText());

                MediaItemStats stats = mediaItem.getItemStats();
                // The count is shown only when stats exist and the count is above zero; a zero,
                // negative or missing count sets the view to GONE, so it takes no space.
                if ((stats != null) && (stats.getDiggCount() > 0)) {
                    this.mDiggCount.setVisibility(View.VISIBLE);
                    this.mDiggCount.setText(CountFormatter.getDisplayCount(stats.getDiggCount()));
                } else {
                    this.mDiggCount.setVisibility(View.GONE);
                }

                User user = mediaItem.getAuthor();
                // With no author, the name and avatar views keep their previous content.
                if (user != null) {
                    this.mUserTitleView.setText(user.getNickName());
                    PicassoImageLoader.loadAvatar(this.mUserAvatar, user.getAvatarThumb());
                }
            }
        }
    }

    public LikeVideoViewHolder(View itemView, FeedDataKey feedDataKey, PublishSubject<FeedItem> clickSubject) {
        super(itemView);
        // ButterKnife.bind fills the @BindView fields and attaches the cover click handler, so it
        // must run before any field is used.
        ButterKnife.bind(this, itemView);
        this.feedDataKey = feedDataKey;
        this.clickSubject = clickSubject;
    }


    private int calculateCoverHeight(int width, int originWidth, int originHeight) {
        if (MossProxy.iS(new Object[]{width, originWidth, originHeight}, this, changeQuickRedirect, false, 11835, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{width, originWidth, originHeight}, this, changeQuickRedirect, false, 11835, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Example: width 357 with a 720x1280 video gives videoRate 0.5625, height (int)(357 /
        // 0.5625) = 634 and maxHeight (int)(357 / 0.7515151515151515) = 475, so 475 is returned; a
        // 1280x720 video gives height 200, which is under the cap.
        if ((originWidth > 0) && (originHeight > 0)) {
            double videoRate = originWidth * 1.0 / originHeight;
            int maxHeight = (int) (width / 0.7515151515151515);
            int height = (int) (width / videoRate);
            return Math.min(maxHeight, height);
        }
        // A non-positive width or height falls back to a square cover of the given width.
        return width;
    }
}
