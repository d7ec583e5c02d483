/*
 * Supplies one shared Consumer, CONSUMER, whose accept discards its argument; SettingActivity
 * passes it as the error handler.
 */
package com.ss.android.ugc.live.manager;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

/**
 * 空操作回调，用于忽略错误
 */
public final class NoOpConsumer implements Consumer<Object> {

  public static IMoss changeQuickRedirect;
  static final Consumer<Object> CONSUMER = new NoOpConsumer();

  private NoOpConsumer() {}

  @Override public void accept(Object o) {}
}
