/*
 * Singleton RxJava consumer that casts the logout result to Boolean and forwards it to
 * ErrorHandlingInterceptor.onLogoutResult.
 */
package com.ss.android.ugc.core.network.interceptor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LogoutResultConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  static final Consumer INSTANCE = new LogoutResultConsumer();

  private LogoutResultConsumer() {
  }

  @Override
  public void accept(Object object) {
    if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 1685, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 1685, new Class[]{Object.class}, Void.TYPE);
      return;
    }

    // A value that is not a Boolean fails this cast with ClassCastException.
    ErrorHandlingInterceptor.onLogoutResult((Boolean) object);
  }
}
