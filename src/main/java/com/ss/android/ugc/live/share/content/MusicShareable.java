/*
 * Adapts a Music object to the share content contract. URL, title and description come straight
 * from the music, and the thumbnail is the largest cover that yields a URL. No group id is
 * tracked, so getShareGroupId returns 0. None of the getters' results depend on the platform
 * argument.
 */
package com.ss.android.ugc.live.share.content;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareScene;
import com.ss.android.ugc.core.utils.PicassoImageLoader;

public class MusicShareable implements IShareAble {
  public static IMoss changeQuickRedirect;
  private final Music music;

  public MusicShareable(Music music) {
    this.music = music;
  }

  @Override public String getShareTargetUrl() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13827, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13827, new Class[0], String.class) : music.getShareUrl();
  }

  @Override public String getShareTitle(SharePlatform shareType) {
    return MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13828, new Class[]{SharePlatform.class}, String.class) ? (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13828, new Class[]{SharePlatform.class}, String.class) : music.getShareTitle();
  }

  @Override public String getShareThumbUrl(SharePlatform shareType) {
    if (MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13826, new Class[]{SharePlatform.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13826, new Class[]{SharePlatform.class}, String.class);
    }
    // Tries covers from large to HD to medium to thumb, stopping at the first that gives a
    // non-empty URL. With no large cover but an HD one, the HD URL is returned.
    String coverUrl = PicassoImageLoader.getImageUrl(music.getCoverLarge());
    if (TextUtils.isEmpty(coverUrl)) {
      coverUrl = PicassoImageLoader.getImageUrl(music.getConverHd());
    }

    if (TextUtils.isEmpty(coverUrl)) {
      coverUrl = PicassoImageLoader.getImageUrl(music.getCoverMedium());
    }

    if (TextUtils.isEmpty(coverUrl)) {
      coverUrl = PicassoImageLoader.getImageUrl(music.getCoverThumb());
    }
    // If all four lookups are empty, the thumb lookup's result is returned as is.
    return coverUrl;
  }

  @Override public String getShareDesc(SharePlatform shareType) {
    return MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13829, new Class[]{SharePlatform.class}, String.class) ? (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13829, new Class[]{SharePlatform.class}, String.class) : music.getShareDescription();
  }

  @Override public long getShareGroupId(SharePlatform shareType) {
    // Constant 0 regardless of platform, unlike the hashtag and user shareables, which return an
    // entity id.
    return 0;
  }

  @Override public boolean isWeiBoTopic() {
    return false;
  }

  @Override public ShareScene getShareScene() {
    return ShareScene.OTHERS;
  }
}
