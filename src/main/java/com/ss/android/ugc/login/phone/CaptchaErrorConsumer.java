/*
 * An RxJava error callback kept as one shared instance, since the constructor is private; unless
 * the MossProxy check on changeQuickRedirect takes the call, it passes each Throwable to
 * FullScreenMobileBaseCaptchaFragment.ignoreError.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class CaptchaErrorConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  /**
   * Callers use this single instance because no other can be constructed.
   */
  static final Consumer INSTANCE = new CaptchaErrorConsumer();

  private CaptchaErrorConsumer() {
  }

  @Override
  public void accept(Object throwable) {
    if (MossProxy.iS(new Object[] {throwable}, this, changeQuickRedirect, false, 14769, new Class[] {Object.class}, void.class)) {
      MossProxy.aD(new Object[] {throwable}, this, changeQuickRedirect, false, 14769, new Class[] {Object.class}, void.class);
      return;
    }
    FullScreenMobileBaseCaptchaFragment.ignoreError((Throwable)throwable);
  }
}
