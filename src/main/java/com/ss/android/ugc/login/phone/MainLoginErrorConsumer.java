/*
 * RxJava consumer that casts each received value to Throwable and hands it to
 * FullScreenMainLoginFragment.onLoginError. If MossProxy.iS reports a redirect, MossProxy.aD
 * handles the value instead.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class MainLoginErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
  private final FullScreenMainLoginFragment fragment;

  MainLoginErrorConsumer(FullScreenMainLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object throwable) {
      if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14732, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14732, new Class[]{Object.class}, Void.TYPE);
      } else {
          // A value that is not a Throwable fails the cast with ClassCastException.
          this.fragment.onLoginError((Throwable) throwable);
      }
  }
}
