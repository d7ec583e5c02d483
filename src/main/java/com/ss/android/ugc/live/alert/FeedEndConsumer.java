/*
 * RxJava consumer for the feed-end stream. Unless MossProxy.iS diverts the call to MossProxy.aD,
 * each item is cast to Boolean and passed to onFeedEndSignal, which ignores the value and calls
 * onFeedEnd.
 */
package com.ss.android.ugc.live.alert;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedEndConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;
  private final AlertManager owner;

  FeedEndConsumer(AlertManager owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object o) {
    if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 3826,
        new Class[] {Object.class}, void.class)) {
      MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 3826,
          new Class[] {Object.class}, void.class);
      return;
    }
    owner.onFeedEndSignal((Boolean) o);
  }
}
