/*
 * LiveData observer that casts each emitted value to LoginViewModel.LoginStepState and passes it
 * to FullScreenLoginFragment.handleLoginStep, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.login.phone;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.LoginViewModel;

public final class LoginStateObserver implements Observer {
    public static IMoss changeQuickRedirect;
  private final FullScreenLoginFragment fragment;

  LoginStateObserver(FullScreenLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object loginStepState) {
      if (MossProxy.iS(new Object[]{loginStepState}, this, changeQuickRedirect, false, 14689, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{loginStepState}, this, changeQuickRedirect, false, 14689, new Class[]{Object.class}, Void.TYPE);
      } else {
          // Because Observer is used as a raw type, the compiler does not check the value. It must
          // be observing a source of LoginStepState, or the cast fails at runtime.
          this.fragment.handleLoginStep((LoginViewModel.LoginStepState) loginStepState);
      }
  }
}
