/*
 * Binds one published video as a grid tile that shows the cover image, a pin marker and a like
 * count. bind(FeedItem) sizes the cover through getCoverHeight and resizeCover, loads the medium
 * cover over its average-colour placeholder, then calls bindPinView and bindLikeCount. coverClick
 * relies on the feedItem stored by a successful bind: it emits that item to the shared click
 * subject and opens the detail screen for the feedDataKey given at construction. Most methods let
 * MossProxy replace their body when it reports a redirect for their id; getCoverHeight has no such
 * check.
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

public class PublishVideoViewHolderV2 extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    protected static final int screenWidth = AppContextHolder.getScreenWidth();
    protected static final int spacing = AppContextHolder.dp2Px(3.0F);
    @BindView(R.id.tv_like_num)
    TextView mLikeCount;
    @BindView(R.id.tv_video_pin)
    View mPinView;
    @BindView(R.id.video_cover)
    ImageView mVideoCoverView;
    /**
     * coverWidth and coverHeight keep the last computed tile size and are written only when the
     * video width is non-zero.
     */
    private int coverHeight;
    private int coverWidth;
    private FeedDataKey feedDataKey;
    private FeedItem feedItem;
    /**
     * Shared with the creator; each accepted tap emits the bound item here before navigation.
     */
    private PublishSubject<FeedItem> clickSubject;

    @OnClick({R.id.video_cover})
    public void coverClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12018, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12018, new Class[0], void.class);
        } else if (!DoubleClickUtils.isDoubleClick(R.id.video_cover, 500L)) {
            if (!NetworkUtils.isNetworkAvailable(itemView.getContext())) {
                ToastUtils.displayToast(itemView.getContext(), R.string.no_network_please_set);
            } else if (this.feedItem != null) {
                clickSubject.onNext(this.feedItem);
                // The feedDataKey label becomes the v1 source and the cover view is passed as the
                // zoom view for the transition.
                DetailNavigator.with(itemView.getContext(), this.feedDataKey, this.feedItem.item, "video").v1Source(this.feedDataKey.getLabel()).zoomView(mVideoCoverView).jump();
            }
        }
    }

    private void bindPinView(MediaItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 12019, new Class[]{MediaItem.class}, void.class)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 12019, new Class[]{MediaItem.class}, void.class);
        } else {
            // A null item leaves the pin view at its current visibility.
            if (item != null) {
                int visibility;
                View v = this.mPinView;
                if (item.isPin()) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the marker shows only for pinned
                    // items.
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                v.setVisibility(visibility);
            }
        }
    }

    private void bindLikeCount(MediaItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 12020, new Class[]{MediaItem.class}, void.class)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 12020, new Class[]{MediaItem.class}, void.class);
        } else {
            // Missing stats hide the like count. Otherwise only an
            // exact zero hides it, so a negative count would still be shown.
            if (item != null && item.getItemStats() != null) {
                int digCount = item.getItemStats().getDiggCount();
                if (digCount == 0) {
                    this.mLikeCount.setVisibility(View.GONE);
                    return;
                }
                // The %s format returns the formatted count unchanged, and the text is then drawn
                // fake-bold.
                String displayCount = String.format("%s", new Object[]{CountFormatter.getDisplayCount(digCount)});
                this.mLikeCount.getPaint().setFakeBoldText(true);
                this.mLikeCount.setText(displayCount);
                this.mLikeCount.setVisibility(View.VISIBLE);
            } else {
                this.mLikeCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12021, new Class[]{Object.class, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12021, new Class[]{Object.class, Integer.TYPE}, void.class);
        } else {
            // An argument that is not a FeedItem throws ClassCastException.
            bind((FeedItem) item, position);
        }
    }

    public void resizeCover(int width, int height) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 12017, new Class[]{Integer.TYPE, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 12017, new Class[]{Integer.TYPE, Integer.TYPE}, void.class);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.mVideoCoverView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // CENTER_CROP fills the new box and crops the overflow, because the box uses a fixed ratio
        // rather than the video's.
        mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoCoverView.setLayoutParams(layoutParams);
    }

    public void bind(FeedItem feedItem, int position) {
        if (MossProxy.iS(new Object[]{feedItem, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12016, new Class[]{FeedItem.class, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{feedItem, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12016, new Class[]{FeedItem.class, Integer.TYPE}, void.class);
        } else if (feedItem != null && feedItem.item != null) {
            this.feedItem = feedItem;
            // The wrapped item must be a MediaItem, or this cast throws.
            MediaItem mediaItem = (MediaItem) feedItem.item;
            VideoModel videoModel = mediaItem.getVideoModel();
            if (videoModel != null) {
                int width = videoModel.getWidth();
                int height = videoModel.getHeight();
                // A zero video width skips resizing and leaves the cover at its existing size.
                if (videoModel.getWidth() != 0) {
                    // Example: a screen width of 1080 and 9 px of spacing give (1080 - 9) / 3 =
                    // 357 px per tile.
                    this.coverWidth = (screenWidth - spacing) / 3;
                    this.coverHeight = getCoverHeight(this.coverWidth, width, height);
                    resizeCover(this.coverWidth, this.coverHeight);
                }
                // The image loaded below and the placeholder colour both use the model read
                // after setCoverType is called.
                videoModel.setCoverType(VideoModel.CoverType.MEDIUM);
                ImageModel coverModel2 = videoModel.getCoverModel();
                if (coverModel2 != null) {
                    Drawable placeholderColor = PlaceholderDrawables.getPlaceholderColor(coverModel2.avgColor);
                    this.mVideoCoverView.setBackgroundDrawable(placeholderColor);
                }
                PicassoImageLoader.loadImage(this.mVideoCoverView, coverModel2);
                // The pin marker and like count are refreshed only when a video model is present;
                // without one they keep their earlier values.
                bindPinView(mediaItem);
                bindLikeCount(mediaItem);
            }
        }
    }

    public PublishVideoViewHolderV2(View view, FeedDataKey feedDataKey, PublishSubject<FeedItem> publishSubject) {
        super(view);
        this.feedDataKey = feedDataKey;
        this.clickSubject = publishSubject;
        ButterKnife.bind(this, view);
    }

    /**
     * Unlike PublishVideoViewHolder, the height ignores the video's shape. Any positive video size
     * gives width / 0.7515151515151515, for example 357 -> 475, while a non-positive width or
     * height gives a square tile whose height equals width.
     */
    public int getCoverHeight(int width, int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return width;
        }
        return (int) (((double) width) / 0.7515151515151515d);
    }
}
