/*
 * RxJava error consumer that routes a failure to VisitorLoginFragment.onLoginError.
 * handleVisitorLogin gives it to viewModel.visitorLogin as the error callback.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
  private final VisitorLoginFragment fragment;

  LoginErrorConsumer(VisitorLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object throwable) {
      if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14650, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14650, new Class[]{Object.class}, Void.TYPE);
      } else {
          // The cast to Throwable throws ClassCastException for any other value, so this consumer
          // only fits an error channel.
          this.fragment.onLoginError((Throwable) throwable);
      }
  }
}
