/*
 * Renders a live room in the feed as a tile half the screen wide. bind(Object) casts to FeedItem,
 * and bind(FeedItem) unwraps a LiveRoom. It then fills the optional title, author avatar, audio or
 * video live icon, cover size and image, and location, and sets an item click listener. The cover
 * height comes from getCoverHeight via calculateCoverHeight, with a 300dp fallback when it returns
 * zero. showUpdateGuidance shows the upgrade prompt through the UpgradeGuidance given to the
 * constructor, when LiveGate allows it.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.subjects.PublishSubject;

public class LiveViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Read once at class load and shared by all instances; used to size each tile to half the
     * screen.
     */
    private static int dividerWidth = AppContextHolder.dp2Px(1.0f);
    private static int screenWidth = AppContextHolder.getScreenWidth();
    @BindView(R.id.live_cover)
    ImageView coverView;
    private FeedDataKey feedDataKey;
    private FeedItem feedItem;
    private PublishSubject<FeedItem> itemSubject;
    @BindView(R.id.user_avatar)
    HSImageView mAvatarView;
    @BindView(R.id.live_locate)
    TextView mLiveLocation;
    @BindView(R.id.live_state_icon)
    ImageView mLiveStateView;
    /**
     * Fallback text for the location field when the owner has no city.
     */
    @BindString(R.string.mars)
    String mars;
    @BindDimen(R.drawable.bg_rec_user_layout)
    int size;
    @BindView(R.id.title)
    TextView title;
    /**
     * Supplied by the constructor and used only by showUpdateGuidance.
     */
    private UpgradeGuidance upgradeManager;

    public final void showUpdateGuidance(View container) {
        if (MossProxy.iS(new Object[]{container}, this, changeQuickRedirect, false, 7943, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{container}, this, changeQuickRedirect, false, 7943, new Class[]{View.class}, Void.TYPE);
        } else if (LiveGate.canShowUpdate()) {
            // The prompt uses the jump_2_lite_live and update_lite_live strings, the feed source
            // name and UpgradeSource.livefeed.
            this.upgradeManager.showGuidance(container.getContext(), R.string.jump_2_lite_live, R.string.update_lite_live, "feed", true, UpgradeSource.livefeed);
        }
    }

    private void setCoverSize(int coverWidth, int coverHeight) {
        if (MossProxy.iS(new Object[]{new Integer(coverWidth), new Integer(coverHeight)}, this, changeQuickRedirect, false, 7941, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(coverWidth), new Integer(coverHeight)}, this, changeQuickRedirect, false, 7941, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.coverView.getLayoutParams();
        // Layout params are rewritten only when the size changes, so rebinding at the same size
        // avoids a new layout pass.
        if (layoutParams.width != coverWidth || layoutParams.height != coverHeight) {
            layoutParams.width = coverWidth;
            layoutParams.height = coverHeight;
            this.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.coverView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bind(Object data, int position) {
        if (MossProxy.iS(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7942, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7942, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Any data that is not a FeedItem throws ClassCastException here.
            bind((FeedItem) data, position);
        }
    }

    public void bind(FeedItem feedItem, int position) {
        if (MossProxy.iS(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 7939, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 7939, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The item is stored before the null check, so the holder drops the previous item even
        // when the new one is empty.
        this.feedItem = feedItem;
        if (this.feedItem != null && this.feedItem.item != null) {
            // The inner item must be a LiveRoom; any other type throws ClassCastException.
            final LiveRoom item = (LiveRoom) this.feedItem.item;
            User2 user = item.author();
            if (user == null) {
                // Without an author, the method returns before touching any view, so the views
                // keep whatever an earlier bind set.
                return;
            }
            if (AppSettingKeys.ENABLE_LOCAL_TITLE.getValue().intValue() == 1) {
                // The title is set only when the setting equals 1; otherwise the view keeps its
                // current text.
                this.title.setText(item.title);
            }
            PicassoImageLoader.loadImage(this.mAvatarView, user.getAvatarMedium());
            if (item.liveTypeAudio) {
                this.mLiveStateView.setImageResource(R.drawable.icon_feed_livestream_sound);
            } else {
                this.mLiveStateView.setImageResource(R.drawable.icon_feed_livestream);
            }
            // Same width as the video tiles; for example, (1080 - 3) / 2 = 538 for a 1080px screen
            // and a 3px divider.
            int coverWidth = (screenWidth - dividerWidth) / 2;
            int coverHeight = getCoverHeight(item, this.feedItem.item, coverWidth);
            // getCoverHeight returns 0 when the room has no cover, so such tiles fall back to a
            // fixed 300dp height.
            if (coverHeight <= 0) {
                coverHeight = AppContextHolder.dp2Px(300.0f);
            }
            setCoverSize(coverWidth, coverHeight);
            User owner = item.owner;
            // The room cover is used when it has at least one URL, then the owner's medium avatar.
            // With neither, the cover view shows the default feed image.
            if (item.cover() != null && !Lists.isEmpty(item.cover().urls)) {
                PicassoImageLoader.loadImage(this.coverView, item.cover(), R.drawable.bg_default_feed_image);
            } else if (owner != null) {
                PicassoImageLoader.loadImage(this.coverView, owner.getAvatarMedium(), R.drawable.bg_default_feed_image);
            } else {
                this.coverView.setImageResource(R.drawable.bg_default_feed_image);
            }
            // The owner's city is used when present and non-empty; otherwise the mars string is
            // shown.
            String city = owner != null ? owner.getCity() : null;
            TextView textView = this.mLiveLocation;
            if (TextUtils.isEmpty(city)) {
                city = this.mars;
            }
            textView.setText(city);
            // A new click listener holding this holder is attached on every bind.
            this.itemView.setOnClickListener(new LiveViewClickListener(this));
        }
    }

    public int getCoverHeight(LiveRoom liveRoom, AdFeedItem item, int coverWidth) {
        if (MossProxy.iS(new Object[]{liveRoom, item, new Integer(coverWidth)}, this, changeQuickRedirect, false, 7940, new Class[]{LiveRoom.class, AdFeedItem.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{liveRoom, item, new Integer(coverWidth)}, this, changeQuickRedirect, false, 7940, new Class[]{LiveRoom.class, AdFeedItem.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // bind passes the same room as both liveRoom and item, so a missing cover gives 0 and
        // triggers the caller's 300dp fallback.
        if (liveRoom == null || item.cover() == null) {
            return 0;
        }
        ImageModel cover = liveRoom.cover();
        // With intrinsic sizes of 0, calculateCoverHeight always scales by this ratio: a 538px
        // width gives 538 with no cover URLs, and (int)(538 * 1.6111112) = 866 with URLs.
        float defaultRatio = cover == null || Lists.isEmpty(cover.urls) ? 1.0f : 1.6111112f;
        return calculateCoverHeight(coverWidth, 0, 0, defaultRatio);
    }

    // Scales by the intrinsic size when it is known, otherwise by the given ratio
    public int calculateCoverHeight(int frameWidth, int intrinsicWidth, int intrinsicHeight, float width2Height) {
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return (int) (frameWidth * width2Height);
        }
        // For a 538px frame and a 720x1280 image, 538 * 1280 / 720 = 956 after integer division;
        // the ratio branch above truncates its float product toward zero.
        return (frameWidth * intrinsicHeight) / intrinsicWidth;
    }

    public LiveViewHolder(View itemView, FeedDataKey feedDataKey, PublishSubject<FeedItem> itemSubject, UpgradeGuidance upgradeManager) {
        super(itemView);
        // Fills the bound views, the string and the dimension before any bind call reads them.
        ButterKnife.bind(this, itemView);
        this.feedDataKey = feedDataKey;
        this.itemSubject = itemSubject;
        this.upgradeManager = upgradeManager;
    }
}
