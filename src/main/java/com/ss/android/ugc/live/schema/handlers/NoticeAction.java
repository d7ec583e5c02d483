/*
 * Route handler that opens the message tab of MainActivity. For links marked as coming from a
 * notification, it also logs an open_push event with the notice type label, the push id and the
 * notice id.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.notice.helper.NoticeClickLabels;

public class NoticeAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12573, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12573, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      Intent intent = new Intent(context, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("com.ss.android.ugc.live.intent.extra.MAIN_SWITCH_TAB", "message");
      // The defaults of 0 stay when parsing throws NumberFormatException; since type is read
      // first, a bad notice_type also leaves id at 0 even when id is valid.
      int type = 0;
      long id = 0L;
      try {
        type = params.getInt("notice_type");
        id = params.getLong("id");
      } catch (NumberFormatException e) {

      }

      boolean hasFromNotification = false;
      try {
        // Boolean.parseBoolean is true only for "true" in any letter case; null or other text
        // gives false.
        hasFromNotification = Boolean.parseBoolean(params.getString("from_notification"));
      } catch (Throwable throwable) {

      }
      if (hasFromNotification) {
        long pushId = params.getLong("push_id");
        EventLogger.onEvent(context, "open_push", NoticeClickLabels.getClickLabel(type), pushId, id);
      }
      // The activity starts after the logging step, whether or not an event was sent.
      context.startActivity(intent);
      return true;
    }
  }
}
