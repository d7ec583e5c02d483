/*
 * Consumer that passes each received User2 to LoginViewModel.loginWithUser; the view model is the
 * only state it holds.
 */
package com.ss.android.ugc.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {

  public static IMoss changeQuickRedirect;
  private final LoginViewModel viewModel;

  /**
   * Package-private, so instances are built within this package around one view model.
   */
  LoginSuccessConsumer(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object value) {
    // A redirect reported by MossProxy.iS sends the value to MossProxy.aD and skips loginWithUser.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14584, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14584, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The value must be a User2, or the cast throws ClassCastException.
    viewModel.loginWithUser((User2)value);
  }
}
