/*
 * An RxJava consumer bound to one captcha fragment: each value it receives is cast to String and
 * handed to that fragment's fillCaptcha.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class CaptchaTextConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final FullScreenMobileBaseCaptchaFragment fragment;

  CaptchaTextConsumer(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment) {
    this.fragment = fullScreenMobileBaseCaptchaFragment;
  }

  @Override
  public void accept(Object captcha) {
    // When this MossProxy check returns true, the call is routed to MossProxy and the fragment is
    // left unchanged.
    if (MossProxy.iS(new Object[] {captcha}, this, changeQuickRedirect, false, 14768, new Class[] {Object.class}, void.class)) {
      MossProxy.aD(new Object[] {captcha}, this, changeQuickRedirect, false, 14768, new Class[] {Object.class}, void.class);
      return;
    }
    // A value that is not a String throws ClassCastException at this cast.
    this.fragment.fillCaptcha((String)captcha);
  }
}
