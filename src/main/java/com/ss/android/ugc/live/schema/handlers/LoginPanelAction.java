/*
 * Route handler that shows the login panel by restarting MainActivity with a show_login_panel
 * extra of 1.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.main.MainActivity;

/**
 * 登录面板
 */
public class LoginPanelAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12571, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12571, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      Intent intent = new Intent(context, MainActivity.class);
      // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so the user
      // lands on the main screen rather than on top of the current stack.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // The value is the int 1, so it has to be read back as an int extra.
      intent.putExtra("show_login_panel", 1);
      context.startActivity(intent);
      return true;
    }
  }
}
