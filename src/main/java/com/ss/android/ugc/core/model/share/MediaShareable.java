/*
 * Adapts a MediaItem to IShareAble by reading share fields from the item and filling gaps from
 * string resources through the held Context. Each getter first makes the MossProxy check; if it
 * fails, the getter reads the media item at call time, so later changes to the item show up on the
 * next call. The platform argument only feeds that check, and no getter body reads it. The scene
 * stays DETAIL until setShareScene changes it.
 */
package com.ss.android.ugc.core.model.share;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.utils.PicassoImageLoader;

public class MediaShareable implements IShareAble {
    public static IMoss changeQuickRedirect;
    private Context context;
    private MediaItem media;
    /**
     * Default scene reported when the caller never sets one.
     */
    private ShareScene shareScene = ShareScene.DETAIL;

    public MediaItem getMedia() {
        return this.media;
    }

    @Override
    public ShareScene getShareScene() {
        return this.shareScene;
    }

    @Override
    public String getShareTargetUrl() {
        // media is dereferenced without a null check here and in every other getter, so the
        // constructor must receive a non-null item.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1542, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1542, new Class[0], String.class) : this.media.getShareUrl();
    }

    @Override
    public boolean isWeiBoTopic() {
        // True exactly when the item's Weibo share title is neither null nor empty.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1545, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1545, new Class[0], Boolean.TYPE)).booleanValue() : !TextUtils.isEmpty(this.media.getWeiboShareTitle());
    }

    public void setShareScene(ShareScene shareScene) {
        this.shareScene = shareScene;
    }

    @Override
    public long getShareGroupId(SharePlatform sharePlatform) {
        // The same media id is returned for every platform.
        return MossProxy.iS(new Object[]{sharePlatform}, this, changeQuickRedirect, false, 1540, new Class[]{SharePlatform.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{sharePlatform}, this, changeQuickRedirect, false, 1540, new Class[]{SharePlatform.class}, Long.TYPE)).longValue() : this.media.getId();
    }

    @Override
    public String getShareDesc(SharePlatform platform) {
        if (MossProxy.iS(new Object[]{platform}, this, changeQuickRedirect, false, 1544, new Class[]{SharePlatform.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{platform}, this, changeQuickRedirect, false, 1544, new Class[]{SharePlatform.class}, String.class);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one falls through to the default
        // description resource.
        if (!TextUtils.isEmpty(this.media.getShareDesc())) {
            return this.media.getShareDesc();
        }
        return this.context.getString(R.string.media_share_default_desc);
    }

    @Override
    public String getShareThumbUrl(SharePlatform platform) {
        if (MossProxy.iS(new Object[]{platform}, this, changeQuickRedirect, false, 1541, new Class[]{SharePlatform.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{platform}, this, changeQuickRedirect, false, 1541, new Class[]{SharePlatform.class}, String.class);
        }
        VideoModel videoModel = this.media.getVideoModel();
        // An item without a video model yields an empty string rather than null.
        if (videoModel == null) {
            return "";
        }
        // Only cover type MEDIUM selects the medium cover model; any other value, null included,
        // uses the regular cover model. The != comparison is on enum constants, so a null type
        // cannot throw here.
        return PicassoImageLoader.getImageUrl(videoModel.getCoverType() != VideoModel.CoverType.MEDIUM ? videoModel.getCoverModel() : videoModel.getCoverMediumModel());
    }

    @Override
    public String getShareTitle(SharePlatform platform) {
        if (MossProxy.iS(new Object[]{platform}, this, changeQuickRedirect, false, 1543, new Class[]{SharePlatform.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{platform}, this, changeQuickRedirect, false, 1543, new Class[]{SharePlatform.class}, String.class);
        }
        // Fallback order: the item's own share title, then the title template filled with the
        // author's nickname, then an empty string when there is no author.
        if (!TextUtils.isEmpty(this.media.getShareTitle())) {
            return this.media.getShareTitle();
        }
        if (this.media.getAuthor() != null) {
            return this.context.getString(R.string.media_share_wq_title, new Object[]{this.media.getAuthor().getNickName()});
        }
        return "";
    }

    /**
     * The context is kept so that the two string resources can be resolved when the title or
     * description is requested.
     */
    public MediaShareable(Context context, MediaItem media) {
        this.context = context;
        this.media = media;
    }
}
