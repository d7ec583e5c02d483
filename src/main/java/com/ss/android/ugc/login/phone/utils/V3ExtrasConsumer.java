/*
 * A ValueConsumer tied to one LoginInfo that LoginV3Tracker attaches to events; each value it
 * accepts is cast to an event builder and passed, together with the stored LoginInfo, to
 * LoginV3Tracker.applyLoginExtras.
 */
package com.ss.android.ugc.login.phone.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.ValueConsumer;

public final class V3ExtrasConsumer implements ValueConsumer {
  public static IMoss changeQuickRedirect;
  private final ILogin.LoginInfo loginInfo;

  V3ExtrasConsumer(ILogin.LoginInfo loginInfo) {
    this.loginInfo = loginInfo;
  }

  @Override
  public void accept(Object value) {
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 14920, new Class[] { Object.class }, void.class)) {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 14920, new Class[] { Object.class }, void.class);
      return;
    } 
    // A value that is not a V3Utils.EventBuilder throws ClassCastException here.
    LoginV3Tracker.applyLoginExtras(this.loginInfo, (V3Utils.EventBuilder)value);
  }
}
