/*
 * RxJava success consumer that VisitorLoginFragment.handleVisitorLogin gives to
 * viewModel.visitorLogin. It casts each value to User2 and passes it to onLoginSuccess.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer3 implements Consumer {
    public static IMoss changeQuickRedirect;
  private final VisitorLoginFragment fragment;

  LoginSuccessConsumer3(VisitorLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object user2) {
      if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 14649, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 14649, new Class[]{Object.class}, Void.TYPE);
      } else {
          // Consumer is used as a raw type, so the element type is unchecked, and a value that is
          // not a User2 fails here with ClassCastException.
          this.fragment.onLoginSuccess((User2) user2);
      }
  }
}
