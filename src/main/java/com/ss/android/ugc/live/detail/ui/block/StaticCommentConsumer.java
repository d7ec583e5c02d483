/*
 * Shared stateless Rx consumer that passes every item, uncast, to the static
 * DetailCommentViewBlock.ignoreEvent, unless a hotfix patch takes the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class StaticCommentConsumer implements Consumer {
  public static IMoss changeQuickRedirect;

  static final Consumer INSTANCE = new StaticCommentConsumer();

  private StaticCommentConsumer() {
  }

  @Override
  public void accept(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6013, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6013, new Class[]{Object.class}, void.class);
      return;
    }

    // No cast here, so an item of any type reaches ignoreEvent, and no block reference is held.
    DetailCommentViewBlock.ignoreEvent(value);
  }
}
