/*
 * Binds one FeedItem of the union feed into a grid cell: a cover image half the screen width wide
 * and four thirds as tall, the video title, the author's name and avatar, and an optional
 * order-type badge. bind(Object) casts the item and hands it to bind(FeedItem, int). That method
 * keeps the item so coverClick can later emit it on the shared clickSubject and open the detail
 * page for it. The constructor attaches the views with ButterKnife.bind through
 * MusicUnionFeedViewHolder_ViewBinding, which also routes cover taps to coverClick.
 */
package com.ss.android.ugc.live.hashtag.union.adapter;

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
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.adapter.PlaceholderDrawables;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

import io.reactivex.subjects.PublishSubject;

public class MusicUnionFeedViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Both sizes are read once, when the class is first used, and are shared by every holder.
     */
    private static final int screenWidth = AppContextHolder.getScreenWidth();
    private static final int horizontalSpacing = AppContextHolder.dp2Px(3.0f);
    @BindView(R.id.video_cover)
    ImageView mVideoCoverView;
    @BindView(R.id.user_avatar)
    ImageView mUserAvatar;
    @BindView(R.id.title)
    TextView mUserTitleView;
    @BindView(R.id.video_title)
    TextView mVideoTitleView;
    private FeedDataKey feedDataKey;
    private FeedItem feedItem;
    @BindView(R.id.order_type)
    TextView orderTypeView;
    /**
     * Supplied by the owner; every cover tap that passes the checks in coverClick emits the bound
     * item here before navigation starts.
     */
    private PublishSubject<FeedItem> clickSubject;

    @OnClick({R.id.video_cover})
    public void coverClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9088, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9088, new Class[0], Void.TYPE);
        } else if (DoubleClickUtils.isDoubleClick(R.id.video_cover, 500L)) {
        } else {
            // Without a network, the user only gets a toast and no event is emitted. A holder that
            // has never bound an item does nothing on a tap.
            if (!NetworkUtils.isNetworkAvailable(this.itemView.getContext())) {
                ToastUtils.displayToast(this.itemView.getContext(), R.string.no_network_please_set);
            } else if (this.feedItem != null) {
                this.clickSubject.onNext(this.feedItem);
                // Passes the label of feedDataKey as the v1 source and the cover view as zoomView
                // for the detail page.
                DetailNavigator.with(this.itemView.getContext(), this.feedDataKey, this.feedItem.item, "video").v1Source(this.feedDataKey.getLabel()).zoomView(this.mVideoCoverView).jump();
            }
        }
    }

    private void setCoverSize(int width, int height) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 9087, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 9087, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Changes the existing layout params in place and sets them back so the view is laid out
        // with the new size. CENTER_CROP fills that box without distortion and crops the overflow.
        ViewGroup.LayoutParams params = this.mVideoCoverView.getLayoutParams();
        params.width = width;
        params.height = height;
        this.mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.mVideoCoverView.setLayoutParams(params);
    }

    @Override
    public void bind(Object object, int position) {
        if (MossProxy.iS(new Object[]{object, Integer.valueOf(position)}, this, changeQuickRedirect, false, 9089, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object, Integer.valueOf(position)}, this, changeQuickRedirect, false, 9089, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Casts to FeedItem, so an object of another type throws ClassCastException.
            bind((FeedItem) object, position);
        }
    }

    public void bind(FeedItem feedItem, int position) {
        if (MossProxy.iS(new Object[]{feedItem, Integer.valueOf(position)}, this, changeQuickRedirect, false, 9086, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, Integer.valueOf(position)}, this, changeQuickRedirect, false, 9086, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A null feed item, or one without media, leaves the holder unchanged: it keeps whatever
        // it showed and stored before. Otherwise the media is cast to MediaItem.
        if (feedItem != null && feedItem.item != null) {
            this.feedItem = feedItem;
            MediaItem mediaItem = (MediaItem) this.feedItem.item;
            VideoModel videoModel = mediaItem.getVideoModel();
            if (videoModel != null) {
                int videoWidth = videoModel.getWidth();
                int videoHeight = videoModel.getHeight();
                // A zero video width skips resizing. Otherwise, on a 1080-pixel screen where 3 dp
                // is 9 pixels, the width is (1080 - 9) / 2 = 535 and the height is 535 * 4 / 3 =
                // 713.
                if (videoWidth != 0) {
                    int coverWidth = (screenWidth - horizontalSpacing) / 2;
                    setCoverSize(coverWidth, computeCoverHeight(coverWidth, videoWidth, videoHeight));
                }
                videoModel.setCoverType(VideoModel.CoverType.MEDIUM);
                Drawable placeHolder = null;
                if (videoModel.getCoverModel() != null) {
                    // The cover's average colour becomes the background behind the cover image;
                    // without a cover model, the background is set to null.
                    placeHolder = PlaceholderDrawables.getPlaceholderColor(videoModel.getCoverModel().avgColor);
                }
                this.mVideoCoverView.setBackgroundDrawable(placeHolder);
                PicassoImageLoader.loadImage(this.mVideoCoverView, videoModel.getCoverMediumModel());
                this.mVideoTitleView.setText(mediaItem.getText());
                User user = mediaItem.getAuthor();
                // The name and avatar are set only when there is an author; otherwise these views
                // keep the values from the previous bind.
                if (user != null) {
                    this.mUserTitleView.setText(user.getNickName());
                    PicassoImageLoader.loadAvatar(this.mUserAvatar, user.getAvatarThumb());
                }
                // order_type 0 hides the badge, and 1 and 2 show it with their own text and
                // background. Any other value leaves the badge as the last bind set it.
                switch (feedItem.order_type) {
                    case 0:
                        this.orderTypeView.setVisibility(View.GONE);
                        return;
                    case 1:
                        this.orderTypeView.setVisibility(View.VISIBLE);
                        this.orderTypeView.setText(R.string.order_type_first);
                        this.orderTypeView.setBackgroundResource(R.drawable.bg_order_type_first);
                        return;
                    case 2:
                        this.orderTypeView.setVisibility(View.VISIBLE);
                        this.orderTypeView.setText(R.string.order_type_sample);
                        this.orderTypeView.setBackgroundResource(R.drawable.bg_order_type_sample);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    private int computeCoverHeight(int coverWidth, int videoWidth, int videoHeight) {
        // Four thirds of the cover width, using integer division; for example, 300 gives 400.
        return (coverWidth * 4) / 3;
    }

    public MusicUnionFeedViewHolder(View itemView, FeedDataKey feedDataKey, PublishSubject<FeedItem> clickSubject) {
        super(itemView);
        this.feedDataKey = feedDataKey;
        this.clickSubject = clickSubject;
        ButterKnife.bind(this, itemView);
    }
}
