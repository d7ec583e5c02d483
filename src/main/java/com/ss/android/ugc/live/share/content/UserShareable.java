/*
 * Adapts a user profile to the share content contract and tolerates a null user, in which case
 * every getter returns an empty string, or -1 for the group id. When the user supplies no share
 * title or description, these are built from string resources through the context, using the
 * nickname and the publish count. The scene is PROFILE.
 */
package com.ss.android.ugc.live.share.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareScene;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.PicassoImageLoader;

public class UserShareable implements IShareAble {
  public static IMoss changeQuickRedirect;
  /**
   * Used only for string resources in the fallback title and description.
   */
  private final Context context;
  private final User2 user;

  public UserShareable(Context context, User2 user) {
    this.context = context;
    this.user = user;
  }

  @Override public String getShareTargetUrl() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13832, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13832, new Class[0], String.class) : user == null ? "" : user.getShareUrl();
  }

  @Override public String getShareDesc(SharePlatform shareType) {
    if (MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13834, new Class[]{SharePlatform.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13834, new Class[]{SharePlatform.class}, String.class);
    }
    if (user == null) {
      return "";
    }
    String desc = user.getShareDesc();
    if (TextUtils.isEmpty(desc)) {
      // Defaults to 1 when stats are missing, so the fallback text still has a count to format.
      int publishCount = 1;
      if (user.getStats() != null) {
        publishCount = user.getStats().getPublishCount();
      }
      // The publish count fills the resource's format argument: with stats reporting 5 publishes,
      // the text is formatted with 5.
      desc = context.getString(R.string.share_user_desc, publishCount);
    }
    return desc;
  }

  @Override public long getShareGroupId(SharePlatform shareType) {
    return MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13830, new Class[]{SharePlatform.class}, long.class) ? ((Long) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13830, new Class[]{SharePlatform.class}, long.class)).longValue() : user == null ? -1 : user.getId();
  }

  @Override public String getShareThumbUrl(SharePlatform shareType) {
    return MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13831, new Class[]{SharePlatform.class}, String.class) ?
        (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13831, new Class[]{SharePlatform.class}, String.class)
        : user == null ? "" : PicassoImageLoader.getImageUrl(user.getAvatarMedium());
  }

  @SuppressLint("StringFormatInvalid")
  @Override public String getShareTitle(SharePlatform shareType) {
    if (MossProxy.iS(new Object[]{shareType}, this, changeQuickRedirect, false, 13833, new Class[]{SharePlatform.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{shareType}, this, changeQuickRedirect, false, 13833, new Class[]{SharePlatform.class}, String.class);
    }
    if (user == null) {
      return "";
    }
    // A non-empty title from the user object takes precedence over the formatted fallback.
    if (!TextUtils.isEmpty(user.getShareTitle())) {
      return user.getShareTitle();
    }

    String title;
    // If formatting through getString throws, the raw resource string is fetched and formatted
    // with String.format instead. That second attempt sits outside the try, so a failure there
    // propagates to the caller.
    try {
      title = context.getString(R.string.share_user_title, user.getNickName());
    } catch (Throwable throwable) {
      title = String.format(context.getString(R.string.share_user_title), user.getNickName());
    }
    return title;
  }

  @Override public boolean isWeiBoTopic() {
    return false;
  }

  @Override public ShareScene getShareScene() {
    return ShareScene.PROFILE;
  }
}
