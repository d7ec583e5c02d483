/*
 * Base for actions attached to a route: subclasses implement act, and a goNext flag, set by next
 * or setGoNext, is read back through isGoNext.
 */
package com.ss.android.ugc.core.route;

import android.content.Context;

import com.bytedance.moss.IMoss;

public abstract class RouteAction {
  public static IMoss changeQuickRedirect;
  private boolean goNext;

  public boolean isGoNext() {
    return this.goNext;
  }

  public abstract boolean act(Context context, String path, Params params);

  public void next() {
    this.goNext = true;
  }

  public void setGoNext(boolean goNext) {
    this.goNext = goNext;
  }
}
