package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton routing items, uncast, to the static ignoreResult rather than the ignoreEvent
 * variant StaticCommentConsumer uses.
 */
public final class StaticValueConsumer implements Consumer {
  public static IMoss changeQuickRedirect;

  static final Consumer INSTANCE = new StaticValueConsumer();

  private StaticValueConsumer() {
  }

  @Override
  public void accept(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6015, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6015, new Class[]{Object.class}, void.class);
      return;
    }

    DetailCommentViewBlock.ignoreResult(value);
  }
}
