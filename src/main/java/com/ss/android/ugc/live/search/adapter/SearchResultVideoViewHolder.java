/*
 * Shows one video search result as a card with a cover, the author's avatar, a highlighted title
 * and author name, and a like count, and opens the video detail or the author's profile on tap.
 * bind unpacks a FeedItem whose object is a MediaCell into fields that the other methods share. It
 * then fills the views, registers this holder as the click listener, and finally sizes and loads
 * the cover through updateCover and applyCoverSize. Each method first asks MossProxy.iS and, if
 * that returns true, hands the call to MossProxy.aD and skips its own body.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.adapter.PlaceholderDrawables;
import com.ss.android.ugc.live.feed.cover.CoverHeightUtils;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.search.v2.model.cell.MediaCell;
import com.ss.android.ugc.live.search.v2.query.KeywordHighlighter;

import dagger.MembersInjector;

import javax.inject.Inject;

/**
 * 搜索结果页面，视频的item
 */
public class SearchResultVideoViewHolder extends BaseViewHolder implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    @BindView(R.id.video_cover)
    ImageView videoCover;

    @BindView(R.id.user_avatar)
    HSImageView userAvater;

    @BindView(R.id.video_title)
    TextView videoTitle;

    @BindView(R.id.like_num)
    TextView likeNum;

    @BindView(R.id.user_name)
    TextView userName;

    /**
     * searchVideoItem, feedItem, media and feedDataKey are set together by bind and read by
     * onClick and updateCover. They are null until the first non-null bind.
     */
    private MediaCell searchVideoItem;
    private Context context;
    private FeedItem feedItem;
    private MediaItem media;
    private String tabName;
    private FeedDataKey feedDataKey;

    @Inject
    DetailNavigator detailRouter;

    /**
     * Both sizes are read once when the class loads, so later changes in screen width are not
     * picked up. updateCover derives the half-width cover size from them.
     */
    protected static int screenWidth = AppContextHolder.getScreenWidth();

    protected static int dividerWidth = AppContextHolder.dp2Px(1.0F);

    public SearchResultVideoViewHolder(View itemView, MembersInjector<SearchResultVideoViewHolder> injector, String tabName) {
        super(itemView);
        // Injection runs first so detailRouter is set before any click, then ButterKnife fills the
        // @BindView fields from itemView.
        injector.injectMembers(this);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        this.tabName = tabName;
    }

    public void updateCover() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12861, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12861, new Class[0], Void.TYPE);
            return;
        }
        // Half the screen less one 1dp divider, using integer division: with screenWidth 1080 and
        // a 3px divider, (1080 - 3) / 2 = 538.
        int width = (screenWidth - dividerWidth) / 2;
        int height = CoverHeightUtils.getCoverHeightAB(media, width);
        // The view is resized before the image load, so it already has the width and height that
        // the loader is given.
        applyCoverSize(width, height);
        if (media.getVideoModel() != null) {
            ImageModel imageModel = media.getVideoModel().getCoverModel();
            PicassoImageLoader.loadImage(videoCover, imageModel, width, height, false);
            // The average-colour background is set only when a cover model exists. When
            // getVideoModel() is null, neither the image nor the background is touched.
            if (media.getVideoModel().getCoverModel() != null) {
                videoCover.setBackgroundDrawable(PlaceholderDrawables.getPlaceholderColor(media.getVideoModel().getCoverModel().avgColor));
            }
        }
    }

    private void bindLikeCount(MediaItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 12859, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 12859, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        // A null item or null stats leaves likeNum as it was.
        if (item != null && item.getItemStats() != null) {
            int diggCount = item.getItemStats().getDiggCount();
            // A zero count hides the label with INVISIBLE, which keeps its layout space, yet the
            // text is still set below.
            if (diggCount == 0) {
                likeNum.setVisibility(View.INVISIBLE);
            } else {
                likeNum.setVisibility(View.VISIBLE);
            }
            String likeCount = String.format("%s", CountFormatter.getDisplayCount(diggCount));
            likeNum.setText(likeCount);
        }
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12862, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12862, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // A cover tap opens the detail screen for the bound feed item. It passes the data key's
        // label as the source, the cell's original query, the tab name, and the cover as the zoom
        // view.
        if (v.getId() == R.id.video_cover) {
            detailRouter.with(itemView.getContext(), feedDataKey, feedItem, "recommend_video")
                    .v1Source(feedDataKey.getLabel()).searchContent(searchVideoItem.getOriginQuery()).tabContent(tabName)
                    .zoomView(videoCover)
                    .jump();
        } else if (v.getId() == R.id.user_avatar || v.getId() == R.id.user_name) {
            // Avatar and name taps share this branch and open the author's profile by id.
            UserProfileActivity.startActivity(context, media.getAuthor().getId(), "recommend_video", false, false);
        }
    }

    private void applyCoverSize(int width, int height) {
        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 12860, new Class[]{int.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 12860, new Class[]{int.class, int.class}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams coverLp = videoCover.getLayoutParams();
        // Layout params are replaced only when the size differs, so a recycled view already at
        // this size skips setLayoutParams and its relayout.
        if (coverLp.width != width || coverLp.height != height) {
            coverLp.width = width;
            coverLp.height = height;
            videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoCover.setLayoutParams(coverLp);
        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12863, new Class[]{Object.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12863, new Class[]{Object.class, int.class}, Void.TYPE);
            return;
        }
        // Any item that is not a FeedItem makes this cast throw ClassCastException.
        bind((FeedItem) item, position);
    }

    public void bind(FeedItem feedItem, int position) {
        if (MossProxy.iS(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 12858, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 12858, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A null item returns early and keeps the previous binding's fields and views.
        if (feedItem == null) {
            return;
        }
        this.feedItem = feedItem;
        // The object must be a MediaCell or the cast throws. mMedia and getAuthor() are
        // dereferenced below without null checks.
        searchVideoItem = (MediaCell) feedItem.object;
        feedDataKey = searchVideoItem.getFeedDataKey();
        media = searchVideoItem.mMedia;
        ImageUtils.bindAvatar(userAvater, media.getAuthor().getAvatarMedium());
        KeywordHighlighter.setKeyWordsColorHighlight(media.title(),
                searchVideoItem.highlightArray, videoTitle);
        bindLikeCount(media);
        KeywordHighlighter.setKeyWordsColorHighlight(media.getAuthor().getNickName(),
                searchVideoItem.highlightArray, userName);

        // Click routing is registered only after the fields above are set, which ensures onClick
        // finds them filled.
        videoCover.setOnClickListener(this);
        userAvater.setOnClickListener(this);
        userName.setOnClickListener(this);

        updateCover();
    }
}
