/*
 * Route handler that makes sure the main screen exists before handing the route on. It starts
 * MainActivity only when the ActivityMonitor reports it is not already started, then calls the
 * inherited next().
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.live.main.MainActivity;

public class MainLaunchAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  private ActivityMonitor appStateService;

  public MainLaunchAction(ActivityMonitor appStateService) {
    this.appStateService = appStateService;
  }

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12567, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12567, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      // Skipping the launch when MainActivity is already started avoids clearing the activities
      // that sit above it.
      if (!appStateService.isActivityStarted(MainActivity.class)) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
      }
      // next() runs in both branches, and true is returned even when no activity was started.
      next();
      return true;
    }
  }
}
