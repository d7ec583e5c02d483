/*
 * Adapts the three-argument RouteAction.act to a callback form: subclasses implement the
 * four-argument act, and a caller that passes no callback gets the shared EmptyCallback instance.
 */
package com.ss.android.ugc.core.route;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class CallbackAction extends RouteAction {
  public static IMoss changeQuickRedirect;
  private static final RouteCallback defaultCallback;

  static final void notifyDone(String key, boolean success) {
  }

  @Override
  public final boolean act(Context context, String path, Params params) {
    // Unless the MossProxy branch takes over, the call is forwarded with defaultCallback, so on
    // this path a subclass always receives a non-null callback.
    return MossProxy.iS(new Object[]{context, path, params}, this, changeQuickRedirect, false, 2057, new Class[]{Context.class, String.class, Params.class}, Boolean.TYPE) ? ((Boolean)MossProxy.aD(new Object[]{context, path, params}, this, changeQuickRedirect, false, 2057, new Class[]{Context.class, String.class, Params.class}, Boolean.TYPE)).booleanValue() : this.act(context, path, params, defaultCallback);
  }

  public abstract boolean act(Context context, String path, Params params, RouteCallback callback);

  static {
    defaultCallback = EmptyCallback.INSTANCE;
  }
}
