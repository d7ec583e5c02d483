/*
 * RxJava Function that maps each SendCodeResult through the static
 * LoginViewModel.recordCaptchaSent, keyed by the platform given at construction.
 */
package com.ss.android.ugc.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.functions.Function;

public final class PlatformMapper implements Function {

  public static IMoss changeQuickRedirect;
  private final String platform;

  /**
   * Package-private; holds only the platform, with no view model reference.
   */
  PlatformMapper(String platform) {
    this.platform = platform;
  }

  @Override
  public Object apply(Object value) {
    // When MossProxy.iS reports a redirect, the result of MossProxy.aD becomes the mapped value.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14582, new Class[]{Object.class}, Object.class)) {
      return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14582, new Class[]{Object.class}, Object.class);
    }
    // Whatever recordCaptchaSent returns is emitted downstream; the input must be an
    // ApiResponse.SendCodeResult.
    return LoginViewModel.recordCaptchaSent(platform, (ApiResponse.SendCodeResult)value);
  }
}
