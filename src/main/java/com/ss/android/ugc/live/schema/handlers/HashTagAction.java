/*
 * Route handler for the collection screen that hashtags and music share: act opens the hashtag
 * variant of HashTagUnionActivity with the link's id and enter_from params. The static
 * interceptorUrl can tag a collection link with an enter_from value.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.core.schema.SchemaUtils;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;

/**
 * 进入话题，
 * 话题合集和音乐合集走的同一个界面
 */

public class HashTagAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  /**
   * Returns url unchanged unless both strings are non-empty, the scheme passes
   * SchemaUtils.isSelfScheme and the host is exactly "hashtag_collection"; only then is enter_from
   * added through UrlBuilder. E.g. a self-scheme link with host "hashtag_collection" and enterFrom
   * "feed" gains enter_from=feed.
   */
  public static String interceptorUrl(String url, String enterFrom) {
    if (MossProxy.iS(new Object[]{url, enterFrom}, null, changeQuickRedirect, true, 12570, new Class[]{String.class, String.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{url, enterFrom}, null, changeQuickRedirect, true, 12570, new Class[]{String.class, String.class}, String.class);
    } else {
      if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(enterFrom)) {
        Uri uri = Uri.parse(url);
        if (SchemaUtils.isSelfScheme(uri.getScheme())) {
          if (TextUtils.equals(uri.getHost(), "hashtag_collection")) {
            UrlBuilder urlBuilder = new UrlBuilder(url);
            urlBuilder.addParam("enter_from", enterFrom);
            return urlBuilder.build();
          }
        }
      }
      return url;
    }
  }

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12569, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12569, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      // Uses the same activity as MusicAction and differs only in calling startHashTag.
      HashTagUnionActivity.startHashTag(context, params.getLong("id"), params.getString("enter_from"));
      return true;
    }
  }
}
