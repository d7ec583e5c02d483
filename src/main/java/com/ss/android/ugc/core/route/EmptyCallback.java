/*
 * Singleton callback that CallbackAction uses when none is supplied; each completion is handed on
 * to CallbackAction.notifyDone with its key and result.
 */
package com.ss.android.ugc.core.route;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class EmptyCallback implements RouteCallback {
  public static IMoss changeQuickRedirect;
  /**
   * The only instance, since the constructor is private; CallbackAction reads it as its
   * defaultCallback.
   */
  static final RouteCallback INSTANCE = new EmptyCallback();

  private EmptyCallback() {
  }

  @Override
  public void onComplete(String key, boolean success) {
    if (MossProxy.iS(new Object[]{key, new Byte(success ? (byte)1 : 0)}, this, changeQuickRedirect, false, 2058, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{key, new Byte(success ? (byte)1 : 0)}, this, changeQuickRedirect, false, 2058, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
    } else {
      CallbackAction.notifyDone(key, success);
    }

  }
}
