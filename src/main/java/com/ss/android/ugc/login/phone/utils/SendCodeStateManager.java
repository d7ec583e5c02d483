/*
 * A process-wide registry of SendCodeState objects keyed by mobile number and reached through
 * inst(): add stores or replaces a state under its own mobile, get looks one up, and remove drops
 * it.
 */
package com.ss.android.ugc.login.phone.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Map;

public class SendCodeStateManager {
  public static IMoss changeQuickRedirect;
  Map<String, SendCodeState> states = new HashMap<String, SendCodeState>();

  /**
   * The holder class delays creating the single instance until inst() is first called, and class
   * initialisation ensures it is created only once.
   */
  private static final class SingletonHolder {
    public static final SendCodeStateManager single = new SendCodeStateManager();
  }

  public static final SendCodeStateManager inst() {
    return SingletonHolder.single;
  }

  public void add(SendCodeState state) {
    if (MossProxy.iS(new Object[] { state }, this, changeQuickRedirect, false, 14914, new Class[] { SendCodeState.class }, void.class)) {
      MossProxy.aD(new Object[] { state }, this, changeQuickRedirect, false, 14914, new Class[] { SendCodeState.class }, void.class);
      return;
    } 
    // A null state is ignored. A second state for the same mobile overwrites the first, and a
    // state whose mobile is changed later stays under its old key.
    if (state != null)
      this.states.put(state.getMobile(), state); 
  }

  public SendCodeState get(String mobile) {
    if (MossProxy.iS(new Object[] { mobile }, this, changeQuickRedirect, false, 14913, new Class[] { String.class }, SendCodeState.class))
      return (SendCodeState)MossProxy.aD(new Object[] { mobile }, this, changeQuickRedirect, false, 14913, new Class[] { String.class }, SendCodeState.class); 
    return this.states.get(mobile);
  }

  public void remove(String mobile) {
    if (MossProxy.iS(new Object[] { mobile }, this, changeQuickRedirect, false, 14915, new Class[] { String.class }, void.class)) {
      MossProxy.aD(new Object[] { mobile }, this, changeQuickRedirect, false, 14915, new Class[] { String.class }, void.class);
      return;
    } 
    this.states.remove(mobile);
  }
}
