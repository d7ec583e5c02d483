/*
 * Rx Consumer that drops each value it receives; callers in the package share the single INSTANCE,
 * since the private constructor allows no other.
 */
package com.ss.android.ugc.live.ad.event;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every value.
 */
public final class EmptyConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  static final Consumer<Object> INSTANCE = new EmptyConsumer();

  //@formatter:off
  private EmptyConsumer() {}
  //@formatter:on

  @Override
  public void accept(Object value) {
    // noop
  }
}
