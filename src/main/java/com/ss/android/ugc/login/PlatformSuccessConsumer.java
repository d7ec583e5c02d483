/*
 * Consumer that passes each received User2 to LoginViewModel.finishLogin, together with the
 * platform fixed when the instance was built.
 */
package com.ss.android.ugc.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class PlatformSuccessConsumer implements Consumer {

  public static IMoss changeQuickRedirect;
  private final String platform;
  private final LoginViewModel viewModel;

  /**
   * Package-private; the view model and platform are stored once and reused for every value.
   */
  PlatformSuccessConsumer(LoginViewModel viewModel, String platform) {
    this.viewModel = viewModel;
    this.platform = platform;
  }

  @Override
  public void accept(Object value) {
    // When MossProxy.iS reports a redirect, MossProxy.aD handles the value and finishLogin is
    // skipped.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14586, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14586, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The value must be a User2, or the cast throws ClassCastException.
    viewModel.finishLogin(platform, (User2)value);
  }
}
