/*
 * Adapts a hashtag challenge to the share content contract. The URL and group id come from the
 * challenge, and the title and description are built from string resources with the app name and
 * hashtag title. The thumbnail comes from the cover of firstMedia. Weibo and the I18N platform get
 * the title prepended to the description, while other platforms get the description alone. Every
 * getter except the two returning constants first lets MossProxy take over the call.
 */
package com.ss.android.ugc.live.share.content;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareScene;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.PicassoImageLoader;

/**
 * This class defines interface methods of shareAble model
 */
public class HashTagShareable implements IShareAble {
  public static IMoss changeQuickRedirect;
  public final Challenge mHashTag;
  public final String appName;
  /**
   * getShareThumbUrl reads its video model directly, so a thumbnail request needs this to be
   * non-null.
   */
  public final MediaItem firstMedia;

  public HashTagShareable(Challenge mHashTag, MediaItem firstMedia, String appName) {
    this.mHashTag = mHashTag;
    this.firstMedia = firstMedia;
    this.appName = appName;
  }

  @Override public String getShareTargetUrl() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13823, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13823, new Class[0], String.class) : mHashTag.getShareUrl();
  }

  @Override public long getShareGroupId(SharePlatform shareType) {
    return MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13821, new Class[]{SharePlatform.class}, long.class) ? ((Long) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13821, new Class[]{SharePlatform.class}, long.class)).longValue() : mHashTag.getId();
  }

  @Override public String getShareDesc(SharePlatform shareType) {
    // For WEIBO or I18N the result is the formatted title, a space, then the plain description, so
    // title T and description D give "T D". Every other platform, including a null argument, gets
    // D alone.
    return MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13825, new Class[]{SharePlatform.class}, String.class) ? (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13825, new Class[]{SharePlatform.class}, String.class) : (shareType == SharePlatform.WEIBO || shareType == SharePlatform.I18N)
        ? AppContextHolder.getString(R.string.hashtag_share_title, appName, mHashTag.getTitle()) +
        " " + AppContextHolder.getString(R.string.hashtag_share_desc)
        : AppContextHolder.getString(R.string.hashtag_share_desc);
  }

  @Override public String getShareThumbUrl(SharePlatform shareType) {
    if (MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13822, new Class[]{SharePlatform.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13822, new Class[]{SharePlatform.class}, String.class);
    }
    VideoModel model = firstMedia.getVideoModel();
    // No video model means no cover, so an empty string is returned instead of a URL.
    if (model == null) {
      return "";
    }
    // Uses the medium cover only when the cover type is MEDIUM; any other type, including null,
    // falls back to the default cover model.
    return PicassoImageLoader.getImageUrl(model.getCoverType() != VideoModel.CoverType.MEDIUM ?
        model.getCoverModel() : model.getCoverMediumModel());
  }

  @Override public String getShareTitle(SharePlatform shareType) {
    return MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13824, new Class[]{SharePlatform.class}, String.class) ? (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13824, new Class[]{SharePlatform.class}, String.class) : AppContextHolder.getString(R.string.hashtag_share_title, appName, mHashTag.getTitle());
  }

  @Override public boolean isWeiBoTopic() {
    return false;
  }

  @Override public ShareScene getShareScene() {
    return ShareScene.OTHERS;
  }
}
