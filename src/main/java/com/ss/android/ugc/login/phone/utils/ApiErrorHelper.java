/*
 * Helpers for login network errors: one maps a numeric error code to a string resource for
 * display, and the monitor overloads report a service status to AppMonitor with optional error
 * details packed as JSON. The five-argument monitor forwards to the six-argument one with autoFill
 * false.
 */
package com.ss.android.ugc.login.phone.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.monitor.AppMonitor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiErrorHelper {
  public static IMoss changeQuickRedirect;

  /**
   * Codes 12 to 17 each get their own message, and 19 breaks out of the switch to the
   * service-unavailable string; every other code, including 18, gets the unknown-error string. For
   * example, 16 returns ss_error_server_error and 18 returns ss_error_unknown.
   */
  public static int getApiErrorStringRes(int errorCode) {
    switch (errorCode) {
      default:
        return R.string.ss_error_unknown;
      case 13:
        return R.string.ss_error_connect_timeout;
      case 12:
        return R.string.ss_error_no_connections;
      case 14:
        return R.string.ss_error_network_timeout;
      case 15:
        return R.string.ss_error_network_error;
      case 16:
        return R.string.ss_error_server_error;
      case 17:
        return R.string.ss_error_api_error;
      case 19:
        break;
    } 
    return R.string.ss_error_service_unavailable;
  }

  public static void monitor(String serviceName, int status, Integer errorCode, String errorDesc, String label) {
    if (MossProxy.iS(new Object[] { serviceName, Integer.valueOf(status), errorCode, errorDesc, label }, null, changeQuickRedirect, true, 14910, new Class[] { String.class, int.class, Integer.class, String.class, String.class }, void.class)) {
      MossProxy.aD(new Object[] { serviceName, Integer.valueOf(status), errorCode, errorDesc, label }, null, changeQuickRedirect, true, 14910, new Class[] { String.class, int.class, Integer.class, String.class, String.class }, void.class);
      return;
    } 
    monitor(serviceName, status, errorCode, errorDesc, label, false);
  }

  public static void monitor(String serviceName, int status, Integer errorCode, String errorDesc, String label, boolean autoFill) {
    if (MossProxy.iS(new Object[] { serviceName, Integer.valueOf(status), errorCode, errorDesc, label, new Byte(autoFill ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 14911, new Class[] { String.class, int.class, Integer.class, String.class, String.class, boolean.class }, void.class)) {
      MossProxy.aD(new Object[] { serviceName, Integer.valueOf(status), errorCode, errorDesc, label, new Byte(autoFill ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 14911, new Class[] { String.class, int.class, Integer.class, String.class, String.class, boolean.class }, void.class);
      return;
    } 
    // Only fields that carry a value are added: a null errorCode, a null or empty errorDesc or
    // label, and a false autoFill are all left out.
    Map<Object, Object> extra = new HashMap<Object, Object>();
    if (errorCode != null)
      extra.put("errorCode", errorCode); 
    if (!TextUtils.isEmpty(errorDesc))
      extra.put("errorDesc", errorDesc); 
    if (!TextUtils.isEmpty(label))
      extra.put("label", label); 
    if (autoFill)
      extra.put("auto_fill", Boolean.valueOf(autoFill)); 
    // If nothing was added, null is sent instead of an empty JSON object; a call with only
    // errorCode 5 sends a JSON object holding just errorCode 5.
    AppMonitor.monitorStatusRate(serviceName, status, extra.isEmpty() ? null : new JSONObject(extra));
  }
}
