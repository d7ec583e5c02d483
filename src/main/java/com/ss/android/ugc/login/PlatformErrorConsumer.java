/*
 * Consumer that passes each received error to LoginViewModel.reportCaptchaError, tagged with the
 * platform given at construction.
 */
package com.ss.android.ugc.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PlatformErrorConsumer implements Consumer {

  public static IMoss changeQuickRedirect;
  private final String platform;
  private final LoginViewModel viewModel;

  /**
   * Package-private; the platform string is kept unchanged and goes with every error this instance
   * receives.
   */
  PlatformErrorConsumer(LoginViewModel viewModel, String platform) {
    this.viewModel = viewModel;
    this.platform = platform;
  }

  @Override
  public void accept(Object value) {
    // When MossProxy.iS reports a redirect, MossProxy.aD takes the value and reportCaptchaError is
    // not called.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14587, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14587, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The value must be a Throwable, or the cast throws ClassCastException.
    viewModel.reportCaptchaError(platform, (Throwable)value);
  }
}
