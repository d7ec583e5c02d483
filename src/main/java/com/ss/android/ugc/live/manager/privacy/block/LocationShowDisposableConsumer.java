/*
 * Passes each Disposable it receives to addDisposable on the LocationShowBlock held since
 * construction; when MossProxy.iS returns true, MossProxy.aD handles the call instead. An argument
 * that is not a Disposable fails the cast.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LocationShowDisposableConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final LocationShowBlock block;

  LocationShowDisposableConsumer(final LocationShowBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10200, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10200, new Class[]{Object.class}, Void.TYPE);
    else
      block.addDisposable((Disposable) param);
  }
}
