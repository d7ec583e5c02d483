/*
 * Stateless RxJava consumer that discards every value. PlayerModule uses the shared NO_OP instance
 * as the error handler of its cache-directory check.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
  static final Consumer NO_OP = new NoOpConsumer();

  public static IMoss changeQuickRedirect;

  private NoOpConsumer() {
  }

  @Override public void accept(Object ignore) {
  }
}
