/*
 * Consumer that passes each received CaptchaData to LoginViewModel.sendCaptchaPrompt, together
 * with the platform and login type fixed at construction.
 */
package com.ss.android.ugc.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.functions.Consumer;

public final class LoginResultConsumer implements Consumer {

  public static IMoss changeQuickRedirect;
  private final int loginType;
  private final String platform;
  private final LoginViewModel viewModel;

  /**
   * Arguments arrive as view model, platform, type, while sendCaptchaPrompt takes platform before
   * type; the fields keep that order straight.
   */
  LoginResultConsumer(LoginViewModel viewModel, String platform, int loginType) {
    this.viewModel = viewModel;
    this.platform = platform;
    this.loginType = loginType;
  }

  @Override
  public void accept(Object value) {
    // When MossProxy.iS reports a redirect, MossProxy.aD handles the value and no prompt is sent.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14592, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14592, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The value must be an ApiResponse.CaptchaData, or the cast throws ClassCastException.
    viewModel.sendCaptchaPrompt(platform, loginType, (ApiResponse.CaptchaData)value);
  }
}
