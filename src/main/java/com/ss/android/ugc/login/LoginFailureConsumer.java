/*
 * Consumer that passes each received error to LoginViewModel.handleError; it carries only the view
 * model and adds no other data.
 */
package com.ss.android.ugc.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LoginFailureConsumer implements Consumer {

  public static IMoss changeQuickRedirect;
  private final LoginViewModel viewModel;

  /**
   * Package-private constructor; the view model reference is kept for the life of the instance.
   */
  LoginFailureConsumer(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object value) {
    // When MossProxy.iS reports a redirect, MossProxy.aD handles the value and handleError is not
    // called.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14585, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14585, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The cast requires a Throwable.
    viewModel.handleError((Throwable)value);
  }
}
