/*
 * Route handler that opens the profile editing screen through EditProfileActivity.newInstance with
 * the given context, ignoring the schema and params.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.profile.edit.EditProfileActivity;

// 个人资料页面
public class EditProfileAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12564, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12564, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      EditProfileActivity.newInstance(context);
      // Returning true reports the route as handled; there is no failure branch, so an error from
      // the launch surfaces as an exception.
      return true;
    }
  }
}
