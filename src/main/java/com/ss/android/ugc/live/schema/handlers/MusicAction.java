/*
 * Route handler that opens the music variant of the collection screen shared with HashTagAction,
 * passing the link's id and enter_from params to HashTagUnionActivity.startMusic.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;

public class MusicAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12572, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12572, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {

      HashTagUnionActivity.startMusic(context, params.getLong("id"), params.getString("enter_from"));

      // Reports the route as handled in every case; the schema string is not consulted.
      return true;
    }
  }
}
