/*
 * RxJava consumer that casts each value to User2 and passes it to
 * FullScreenMainLoginFragment.onVisitorLoginSuccess, so any stream it subscribes to must emit
 * User2.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class MainLoginSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
  private final FullScreenMainLoginFragment fragment;

  MainLoginSuccessConsumer(FullScreenMainLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object user2) {
      if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 14731, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 14731, new Class[]{Object.class}, Void.TYPE);
      } else {
          // Unlike VisitorLoginFragment's success consumer, this one targets onVisitorLoginSuccess
          // rather than onLoginSuccess.
          this.fragment.onVisitorLoginSuccess((User2) user2);
      }
  }
}
