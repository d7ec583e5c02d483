/*
 * Shared RxJava consumer that ignores every value; BackgroundAwareAction passes it as the error
 * handler for its app-state subscription.
 */
package com.ss.android.ugc.live.schema.handlers;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  static final Consumer<Object> INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {
  }

  @Override public void accept(Object o) {
  }
}
