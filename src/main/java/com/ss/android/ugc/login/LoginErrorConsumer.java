/*
 * Consumer that passes each received error to LoginViewModel.handleErrorWithCode, together with
 * the login type and account fixed when the instance was built.
 */
package com.ss.android.ugc.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {

  public static IMoss changeQuickRedirect;
  private final String account;
  private final int loginType;
  private final LoginViewModel viewModel;

  /**
   * Package-private, so instances are created inside this package; the three values never change
   * and go with every error this instance receives.
   */
  LoginErrorConsumer(LoginViewModel viewModel, int loginType, String account) {
    this.viewModel = viewModel;
    this.loginType = loginType;
    this.account = account;
  }

  @Override
  public void accept(Object value) {
    // A redirect reported by MossProxy.iS hands the value to MossProxy.aD instead of the view
    // model.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14583, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14583, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The value must be a Throwable, or the cast throws ClassCastException.
    viewModel.handleErrorWithCode(loginType, account, (Throwable)value);
  }
}
