/*
 * Route handler that opens another user's profile page from link params and then logs how it was
 * reached. Ordinary links log other_profile with the user id; when from_notification is true it
 * logs open_push with the push id.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UserProfileAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  private Set<String> qrcodeSources = new HashSet<>(Arrays.asList("camera_qrcode", "gallery_qrcode"));

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12574, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12574, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      long pushId = params.getLong("push_id");
      // id stays -1 when parsing fails; because id is read first, a bad id also leaves autoFollow
      // at 0.
      long id = -1;
      int autoFollow = 0;
      try {
        id = params.getLong("id");
        autoFollow = params.getInt("auto_follow");
      } catch (NumberFormatException e) {
      }
      String pageFrom = params.getString("detail_label");
      // An empty detail_label falls back to "web". auto_follow counts only when it equals 1, so 2
      // or a failed parse means no automatic follow.
      UserProfileActivity.startActivity(context, id, TextUtils.isEmpty(pageFrom) ? "web" : pageFrom, params.getString("type"), params.getString("page_source"), params.getString("page_source_from"), autoFollow == 1);

      // 埋点
      boolean hasFromNotification = false;
      try {
        hasFromNotification = Boolean.parseBoolean(params.getString("from_notification"));
      } catch (Throwable throwable) {

      }
      // The profile page is already started here, so logging happens after the launch on both
      // branches.
      if (!hasFromNotification) {
        EventLogger.onEvent(context, "other_profile", "web", id, 0);
      } else {
        EventLogger.onEvent(context, "open_push", "profile", pushId, 0);
      }

      return true;
    }
  }
}
