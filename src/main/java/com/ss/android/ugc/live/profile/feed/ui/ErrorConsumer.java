/*
 * Handles errors from the profile feed's refresh subscription. One shared instance passes each
 * error to the empty ProfileFeedFragment.ignoreError, so errors are dropped instead of reaching
 * RxJava's missing-handler path.
 */
package com.ss.android.ugc.live.profile.feed.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  static final Consumer<Object> errorConsumer = new ErrorConsumer();

  private ErrorConsumer() {
  }

  @Override public void accept(Object throwable) {
    if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 11811, new Class[]{Object.class},
        void.class)) {
      MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 11811, new Class[]{Object.class},
          void.class);
      return;
    }
    // A value that is not a Throwable would throw ClassCastException here.
    ProfileFeedFragment.ignoreError((Throwable) throwable);
  }
}
