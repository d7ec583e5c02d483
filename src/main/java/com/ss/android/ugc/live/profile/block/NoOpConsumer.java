/*
 * Consumer that ignores every value; the private constructor leaves the shared NO_OP as its only
 * instance.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  static final Consumer NO_OP = new NoOpConsumer();

  private NoOpConsumer() {
  }

  @Override
  public void accept(Object value) {
  }
}
