/*
 * Shared RxJava consumer that ignores its input. ActivityEnableDraw passes it as the error
 * handler, so stream errors are dropped silently.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopConsumer implements Consumer {

  public static IMoss changeQuickRedirect;

  static final Consumer INSTANCE = new NoopConsumer();

  private NoopConsumer() {
  }

  @Override public void accept(Object t) {
  }
}
