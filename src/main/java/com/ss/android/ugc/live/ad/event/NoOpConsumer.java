/*
 * Behaves the same as EmptyConsumer: accept discards its argument, and INSTANCE, built through the
 * private constructor, is the one shared object for package callers.
 */
package com.ss.android.ugc.live.ad.event;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every value.
 */
public final class NoOpConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  //@formatter:off
  static final Consumer<Object> INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {}
  //@formatter:on

  @Override
  public void accept(Object value) {
    // noop
  }
}
