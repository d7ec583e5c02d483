/*
 * Binds one published video as a grid tile. bind(FeedItem) sizes the cover to a third of the
 * screen width through getCoverHeight and resizeCover, loads the cover image over an
 * average-colour placeholder, and fills in the title, tips and comment count. coverClick relies on
 * the feedItem stored by a successful bind: it pushes that item to the shared click subject and
 * then opens the detail screen for the feedDataKey given at construction. Each public method first
 * lets MossProxy replace its body when a redirect is reported for its id.
 */
package com.ss.android.ugc.live.profile.publish.adapter;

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
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.adapter.PlaceholderDrawables;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

import io.reactivex.subjects.PublishSubject;

public class PublishVideoViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Read once when the class loads, so tile widths never follow a later screen-size change.
     */
    protected static final int screenWidth = AppContextHolder.getScreenWidth();
    protected static final int spacing = AppContextHolder.dp2Px(3.0F);
    int coverHeight;
    int coverWidth;
    @BindView(2131493124)
    TextView mCommentCount;
    @BindView(R.id.tv_tips)
    TextView mTipsView;
    @BindView(R.id.tv_video_title)
    TextView mTitleView;
    @BindView(R.id.video_cover)
    ImageView mVideoCoverView;
    /**
     * Never changed in this class, so tiles are always a third of (screenWidth - spacing).
     */
    private int columnCount = 3;
    /**
     * Set only by a bind whose item is non-null; until then coverClick opens nothing.
     */
    private FeedItem feedItem;
    private FeedDataKey feedDataKey;
    /**
     * Shared with whoever created this holder; every accepted cover tap emits the bound item here.
     */
    private PublishSubject<FeedItem> clickSubject;

    /**
     * Always true, so bind makes the tips view visible for every item and never hides it.
     */
    private boolean shouldShowTips() {
        return true;
    }

    @OnClick({R.id.video_cover})
    public void coverClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12014, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12014, new Class[0], void.class);
        } else if (!DoubleClickUtils.isDoubleClick(R.id.video_cover, 500L)) {
            if (!NetworkUtils.isNetworkAvailable(this.itemView.getContext())) {
                // Without a network only a toast is shown; nothing is emitted and no screen opens.
                ToastUtils.displayToast(this.itemView.getContext(), R.string.no_network_please_set);
            } else if (this.feedItem != null) {
                // The item is emitted before DetailNavigator runs; the feedDataKey label is passed
                // as the v1 source and the cover view as the zoom view.
                this.clickSubject.onNext(this.feedItem);
                DetailNavigator.with(this.itemView.getContext(), this.feedDataKey, this.feedItem.item, "video").v1Source(this.feedDataKey.getLabel()).zoomView(this.mVideoCoverView).jump();
            }
        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12015, new Class[]{Object.class, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12015, new Class[]{Object.class, Integer.TYPE}, void.class);
        } else {
            // Any object that is not a FeedItem throws ClassCastException here.
            bind((FeedItem) item, position);
        }
    }

    public void resizeCover(int width, int height) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 12013, new Class[]{Integer.TYPE, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 12013, new Class[]{Integer.TYPE, Integer.TYPE}, void.class);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.mVideoCoverView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // CENTER_CROP fills the resized box and trims the overflow, since the box need not match
        // the image's own aspect ratio.
        this.mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.mVideoCoverView.setLayoutParams(layoutParams);
    }

    public void bind(FeedItem feedItem, int position) {
        Drawable placeholderColor;
        if (MossProxy.iS(new Object[]{feedItem, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12011, new Class[]{FeedItem.class, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{feedItem, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12011, new Class[]{FeedItem.class, Integer.TYPE}, void.class);
        } else if (feedItem != null && feedItem.item != null) {
            this.feedItem = feedItem;
            // The wrapped item must be a MediaItem, or this cast throws.
            MediaItem mediaItem = (MediaItem) feedItem.item;
            VideoModel videoModel = mediaItem.getVideoModel();
            if (videoModel != null) {
                int width = videoModel.getWidth();
                int height = videoModel.getHeight();
                ImageModel coverModel;
                // With a zero width the cover keeps whatever size it already had, from inflation
                // or from an earlier bind.
                if (videoModel.getWidth() != 0) {
                    // Example: a screenWidth of 1080 and a spacing of 9 give (1080 - 9) / 3 = 357
                    // pixels; integer division truncates any remainder.
                    this.coverWidth = (screenWidth - spacing) / this.columnCount;
                    this.coverHeight = getCoverHeight(this.coverWidth, width, height);
                    resizeCover(this.coverWidth, this.coverHeight);
                }
                // MEDIUM is set before getCoverModel is read, and that model supplies only the
                // placeholder colour; the image itself loads from getCoverMediumModel.
                videoModel.setCoverType(VideoModel.CoverType.MEDIUM);
                coverModel = videoModel.getCoverModel();
                if (coverModel != null) {
                    placeholderColor = PlaceholderDrawables.getPlaceholderColor(coverModel.avgColor);
                    this.mVideoCoverView.setBackgroundDrawable(placeholderColor);
                }
                PicassoImageLoader.loadImage(this.mVideoCoverView, videoModel.getCoverMediumModel());
                this.mTitleView.setText(mediaItem.getText());
                if (shouldShowTips()) {
                    this.mTipsView.setVisibility(View.VISIBLE);
                    this.mTipsView.setText(mediaItem.getTips());
                }
                // Missing stats or a count of zero or below hide the comment count; otherwise
                // CountFormatter formats the number for display.
                if (mediaItem.getItemStats() == null || mediaItem.getItemStats().getCommentCount() <= 0) {
                    this.mCommentCount.setVisibility(View.GONE);
                } else {
                    this.mCommentCount.setVisibility(View.VISIBLE);
                    this.mCommentCount.setText(CountFormatter.getDisplayCount(mediaItem.getItemStats().getCommentCount()));
                }
            }
        }
    }

    public PublishVideoViewHolder(View view, FeedDataKey feedDataKey, PublishSubject<FeedItem> publishSubject) {
        super(view);
        this.feedDataKey = feedDataKey;
        this.clickSubject = publishSubject;
        ButterKnife.bind(this, view);
    }

    /**
     * Returns the smaller of two heights: width divided by the fixed 0.7515151515151515 factor,
     * and the height that keeps the video's own aspect ratio. Example with width 357: a 1080x1920
     * video gives min(475, 634) = 475, so tall videos are capped, and a 1920x1080 video gives
     * min(475, 200) = 200. A non-positive video size falls back to a square tile whose height
     * equals width.
     */
    public int getCoverHeight(int width, int videoWidth, int videoHeight) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(width), Integer.valueOf(videoWidth), Integer.valueOf(videoHeight)}, this, changeQuickRedirect, false, 12012, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(width), Integer.valueOf(videoWidth), Integer.valueOf(videoHeight)}, this, changeQuickRedirect, false, 12012, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        } else if (videoWidth <= 0 || videoHeight <= 0) {
            return width;
        } else {
            return Math.min((int) (((double) width) / 0.7515151515151515d), (int) (((double) width) / ((((double) videoWidth) * 1.0d) / ((double) videoHeight))));
        }
    }
}
