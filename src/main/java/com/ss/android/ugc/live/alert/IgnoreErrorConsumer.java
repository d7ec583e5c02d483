/*
 * Shared no-op consumer used as the error handler of the activity-status subscription, so stream
 * errors are swallowed.
 */
package com.ss.android.ugc.live.alert;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;
  static final Consumer<Object> INSTANCE = new IgnoreErrorConsumer();

  private IgnoreErrorConsumer() { }

  @Override
  public void accept(Object o) { }
}
