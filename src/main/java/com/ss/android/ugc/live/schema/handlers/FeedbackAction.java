/*
 * Route handler that opens the feedback page by building a SmartRouter route to the "//feedback"
 * path from the given context.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;

public class FeedbackAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  private FeedbackService service;

  public FeedbackAction(FeedbackService service) {
    this.service = service;
  }

  @Override public boolean act(Context context, String schema, Params params) {
    if (MossProxy.iS(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12565, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[] { context, schema, params }, this, changeQuickRedirect, false, 12565, new Class[] { Context.class, String.class, Params.class }, Boolean.TYPE)).booleanValue();
    } else {
      // The schema and params are ignored, so every feedback link opens the same page with no
      // extra arguments.
      SmartRouter.buildRoute(context, "//feedback").open();
      // Reports the route as handled regardless of what open() does.
      return true;
    }
  }
}
