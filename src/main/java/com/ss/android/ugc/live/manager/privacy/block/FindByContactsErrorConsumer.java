/*
 * Adapts an RxJava Consumer to the FindByContactsBlock bound at construction, passing each
 * Throwable it receives to block.onError unless MossProxy.iS diverts the call to MossProxy.aD. An
 * argument that is not a Throwable fails the cast with ClassCastException.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.functions.Consumer;

public final class FindByContactsErrorConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final FindByContactsBlock block;

  FindByContactsErrorConsumer(final FindByContactsBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10139, new Class[] {Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10139, new Class[] {Object.class}, Void.TYPE);
    else
      block.onError((Throwable)param);
  }
}
