/*
 * Passes each String it receives to refresh on the GossipShowBlock bound at construction, unless
 * MossProxy.iS routes the call to MossProxy.aD. A non-String argument fails the cast with
 * ClassCastException.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.functions.Consumer;

public final class GossipShowStringConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final GossipShowBlock block;

  GossipShowStringConsumer(final GossipShowBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10180, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10180, new Class[]{Object.class}, Void.TYPE);
    else
      block.refresh((String) param);
  }
}
