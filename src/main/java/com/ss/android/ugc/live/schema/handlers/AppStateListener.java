/*
 * Forwards each app-state value emitted by the ActivityMonitor stream to the BackgroundAwareAction
 * that created it, so that action can refresh its background flag.
 */
package com.ss.android.ugc.live.schema.handlers;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AppStateListener implements Consumer<Integer> {
  public static IMoss changeQuickRedirect;

  /**
   * The action whose onAppStateChanged receives every emitted value; it is set once in the
   * constructor.
   */
  private final BackgroundAwareAction owner;

  AppStateListener(BackgroundAwareAction owner) {
    this.owner = owner;
  }

  @Override public void accept(Integer integer) {
    if (MossProxy.iS(new Object[] { integer }, this, changeQuickRedirect, false, 12544, new Class[] { Object.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { integer }, this, changeQuickRedirect, false, 12544, new Class[] { Object.class }, Void.TYPE);
    } else {
      owner.onAppStateChanged(integer);
    }
  }
}
