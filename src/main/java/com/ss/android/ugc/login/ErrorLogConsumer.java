/*
 * Provides a single shared RxJava Consumer whose accept forwards a received error to the static
 * LoginViewModel.ignoreError.
 */
package com.ss.android.ugc.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless consumer that hands each Throwable to LoginViewModel.ignoreError, which drops it.
 */
public final class ErrorLogConsumer
  implements Consumer
{

  public static IMoss changeQuickRedirect;
  /**
   * The only instance, because the constructor is private; the class has no instance fields, so
   * this one object can be reused wherever the consumer is needed.
   */
  static final Consumer INSTANCE = new ErrorLogConsumer();

  private ErrorLogConsumer() {}
  
  @Override
  public void accept(Object value)
  {
    // When MossProxy.iS reports a redirect for this method, MossProxy.aD takes the value and the
    // static call below is skipped.
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 14593, new Class[] { Object.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 14593, new Class[] { Object.class }, Void.TYPE);
      return;
    }
    // The cast requires a Throwable; any other value throws ClassCastException here.
    LoginViewModel.ignoreError((Throwable)value);
  }
}
