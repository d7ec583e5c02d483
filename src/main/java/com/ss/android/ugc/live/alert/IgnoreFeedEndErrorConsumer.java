/*
 * Shared no-op consumer used as the error handler of the feed-end subscription. Any error passed
 * to it is discarded.
 */
package com.ss.android.ugc.live.alert;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class IgnoreFeedEndErrorConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;
  static final Consumer<Object> INSTANCE = new IgnoreFeedEndErrorConsumer();

  private IgnoreFeedEndErrorConsumer() { }

  @Override
  public void accept(Object o) { }
}
