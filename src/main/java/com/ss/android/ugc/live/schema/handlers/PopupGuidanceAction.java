package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.main.MainActivity;

public class PopupGuidanceAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12575, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12575, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      // Same pattern as the login panel route: reuses MainActivity with CLEAR_TOP and sets
      // show_app_popup_guidance to 1 so the main screen shows the guidance popup.
      Intent intent = new Intent(context, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("show_app_popup_guidance", 1);
      context.startActivity(intent);
      return true;
    }
  }
}
