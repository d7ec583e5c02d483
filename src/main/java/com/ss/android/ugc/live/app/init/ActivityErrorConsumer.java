/*
 * Shared no-op error callback for the activity-status stream in AppInitializer; errors are
 * accepted and dropped, so RxJava does not treat them as unhandled.
 */
package com.ss.android.ugc.live.app.init;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class ActivityErrorConsumer implements Consumer<Object> {

  public static IMoss changeQuickRedirect;

  static final Consumer<Object> INSTANCE = new ActivityErrorConsumer();

  private ActivityErrorConsumer() {
  }

  @Override public void accept(Object t) {
  }
}
