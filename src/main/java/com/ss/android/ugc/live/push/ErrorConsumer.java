/*
 * An RxJava error callback, reached through the shared INSTANCE, that casts each received object
 * to Throwable and hands it to PushSettingsManager.ignoreError.
 */
package com.ss.android.ugc.live.push;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  static final Consumer<Object> INSTANCE = new ErrorConsumer();

  private ErrorConsumer() { }

  @Override
  public void accept(Object t) {
    if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 12320, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 12320, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The argument must be a Throwable; anything else fails this cast with a ClassCastException.
    PushSettingsManager.ignoreError((Throwable) t);
  }
}
