/*
 * Hands each Disposable it receives to addDisposable on the GossipShowBlock bound at construction,
 * unless MossProxy.iS diverts the call to MossProxy.aD. An argument of another type fails the cast
 * with ClassCastException.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GossipShowDisposableConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final GossipShowBlock block;

  GossipShowDisposableConsumer(final GossipShowBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10179, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10179, new Class[]{Object.class}, Void.TYPE);
    else
      block.addDisposable((Disposable) param);
  }
}
