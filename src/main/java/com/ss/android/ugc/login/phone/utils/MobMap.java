/*
 * A HashMap of string pairs with chainable helpers for building event parameters: with starts a
 * new map holding one pair, and add puts a pair and returns the same map, so calls chain as
 * with("a", "1").add("b", "2").
 */
package com.ss.android.ugc.login.phone.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;

public class MobMap extends HashMap<String, String> {
  public static IMoss changeQuickRedirect;

  public static MobMap with(String key, String value) {
    if (MossProxy.iS(new Object[] { key, value }, null, changeQuickRedirect, true, 14908, new Class[] { String.class, String.class }, MobMap.class))
      return (MobMap)MossProxy.aD(new Object[] { key, value }, null, changeQuickRedirect, true, 14908, new Class[] { String.class, String.class }, MobMap.class); 
    return (new MobMap()).add(key, value);
  }

  public MobMap add(String key, String value) {
    if (MossProxy.iS(new Object[] { key, value }, this, changeQuickRedirect, false, 14909, new Class[] { String.class, String.class }, MobMap.class))
      return (MobMap)MossProxy.aD(new Object[] { key, value }, this, changeQuickRedirect, false, 14909, new Class[] { String.class, String.class }, MobMap.class); 
    // A repeated key replaces the earlier value, as HashMap.put does.
    put(key, value);
    return this;
  }
}
