/*
 * Route handler that opens the find-friend screen, passing a source label taken from the link
 * params.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;

public class FindFriendAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12566, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12566, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      // The label comes from "from", falls back to "source" when that is empty or absent, and
      // finally to "push"; e.g. an empty from with source="feed" gives "feed", and both empty
      // gives "push".
      String from = params.getString("from");
      if (TextUtils.isEmpty(from)) {
        from = params.getString("source");
      }
      // The second argument is an empty string and the last is true for every link.
      FindFriendActivity.startActivity(context, "", TextUtils.isEmpty(from) ? "push" : from, true);
      return true;
    }
  }
}
