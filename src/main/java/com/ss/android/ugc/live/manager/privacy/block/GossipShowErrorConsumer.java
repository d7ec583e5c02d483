/*
 * Sends each Throwable it receives to onError on the GossipShowBlock given at construction; a true
 * MossProxy.iS result sends the call to MossProxy.aD instead. A non-Throwable argument fails the
 * cast.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.functions.Consumer;

public final class GossipShowErrorConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final GossipShowBlock block;

  GossipShowErrorConsumer(final GossipShowBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10181, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10181, new Class[]{Object.class}, Void.TYPE);
    else
      block.onError((Throwable)param);
  }
}
