/*
 * Sends login analytics events through V3Utils and tags each with source, enter_from and
 * action_type read from the LoginInfo's extra info. mobClickV3 builds an event with the ACCOUNT
 * belong value and either the page "login" or a page the caller gives. It attaches a
 * V3ExtrasConsumer made by createV3Callback, adds the caller's params and submits the event under
 * the given name. The consumer calls back into applyLoginExtras with the event builder.
 */
package com.ss.android.ugc.login.phone.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.ValueConsumer;

import java.util.Map;

public class LoginV3Tracker {
  public static IMoss changeQuickRedirect;

  /**
   * Wraps loginInfo in a V3ExtrasConsumer, which hands it together with the event builder back to
   * applyLoginExtras.
   */
  private static ValueConsumer<V3Utils.EventBuilder> createV3Callback(ILogin.LoginInfo loginInfo) {
    if (MossProxy.iS(new Object[] { loginInfo }, null, changeQuickRedirect, true, 14916, new Class[] { ILogin.LoginInfo.class }, ValueConsumer.class))
      return (ValueConsumer<V3Utils.EventBuilder>)MossProxy.aD(new Object[] { loginInfo }, null, changeQuickRedirect, true, 14916, new Class[] { ILogin.LoginInfo.class }, ValueConsumer.class); 
    return new V3ExtrasConsumer(loginInfo);
  }

  static final void applyLoginExtras(ILogin.LoginInfo loginInfo, V3Utils.EventBuilder eventBuilder) {
    if (MossProxy.iS(new Object[] { loginInfo, eventBuilder }, null, changeQuickRedirect, true, 14919, new Class[] { ILogin.LoginInfo.class, V3Utils.EventBuilder.class }, void.class)) {
      MossProxy.aD(new Object[] { loginInfo, eventBuilder }, null, changeQuickRedirect, true, 14919, new Class[] { ILogin.LoginInfo.class, V3Utils.EventBuilder.class }, void.class);
      return;
    } 
    // With a null loginInfo or null extra info the builder is left untouched, so the event carries
    // no source, enter_from or action_type.
    if (loginInfo != null && loginInfo.getExtraInfo() != null) {
      String source = loginInfo.getExtraInfo().getString("source");
      String v3Source = loginInfo.getExtraInfo().getString("v3_source");
      // A non-empty v3_source wins over source: source "a" with v3_source "b" puts "b", while an
      // empty or missing v3_source keeps "a".
      if (!TextUtils.isEmpty(v3Source))
        source = v3Source; 
      eventBuilder.putSource(source).putEnterFrom(loginInfo.getExtraInfo().getString("enter_from")).putActionType(loginInfo.getExtraInfo().getString("action_type"));
    } 
  }

  public static void mobClickV3(String eventName, V3Utils.TYPE type, ILogin.LoginInfo loginInfo, Map<String, String> params) {
    if (MossProxy.iS(new Object[] { eventName, type, loginInfo, params }, null, changeQuickRedirect, true, 14917, new Class[] { String.class, V3Utils.TYPE.class, ILogin.LoginInfo.class, Map.class }, void.class)) {
      MossProxy.aD(new Object[] { eventName, type, loginInfo, params }, null, changeQuickRedirect, true, 14917, new Class[] { String.class, V3Utils.TYPE.class, ILogin.LoginInfo.class, Map.class }, void.class);
      return;
    } 
    // This overload fixes the page to "login"; the five-argument overload below takes the page
    // from the caller.
    V3Utils.newEvent(type, V3Utils.BELONG.ACCOUNT, "login").with(createV3Callback(loginInfo)).put(params).submit(eventName);
  }

  public static void mobClickV3(String eventName, V3Utils.TYPE type, String page, ILogin.LoginInfo loginInfo, Map<String, String> params) {
    if (MossProxy.iS(new Object[] { eventName, type, page, loginInfo, params }, null, changeQuickRedirect, true, 14918, new Class[] { String.class, V3Utils.TYPE.class, String.class, ILogin.LoginInfo.class, Map.class }, void.class)) {
      MossProxy.aD(new Object[] { eventName, type, page, loginInfo, params }, null, changeQuickRedirect, true, 14918, new Class[] { String.class, V3Utils.TYPE.class, String.class, ILogin.LoginInfo.class, Map.class }, void.class);
      return;
    } 
    V3Utils.newEvent(type, V3Utils.BELONG.ACCOUNT, page).with(createV3Callback(loginInfo)).put(params).submit(eventName);
  }
}
