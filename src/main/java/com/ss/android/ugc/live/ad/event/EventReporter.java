/*
 * Static pass-throughs to EventLogger for the ad event code. onEventV3 sends a named event with a
 * string map, and the onEvent overloads send a tag and label with, optionally, two long values, a
 * JSON object and a category. Each method first lets MossProxy take the call, and otherwise
 * forwards its arguments unchanged and in the same order.
 */
package com.ss.android.ugc.live.ad.event;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;

import java.util.Map;

import org.json.JSONObject;

public class EventReporter {
  public static IMoss changeQuickRedirect;

  /**
   * The params map is handed over as it is; nothing here copies or checks it.
   */
  public static void onEventV3(String event, Map<String, String> params) {
    if (MossProxy.iS(new Object[] { event, params }, null, changeQuickRedirect, true, 3769,
        new Class[] { String.class, Map.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { event, params }, null, changeQuickRedirect, true, 3769,
          new Class[] { String.class, Map.class }, Void.TYPE);
      return;
    }
    EventLogger.onEventV3(event, params);
  }

  /**
   * Shortest form: only a tag and label, with no numeric values.
   */
  public static void onEvent(Context context, String tag, String label) {
    if (MossProxy.iS(new Object[] { context, tag, label }, null, changeQuickRedirect, true,
        3765, new Class[] { Context.class, String.class, String.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { context, tag, label }, null, changeQuickRedirect,
          true, 3765, new Class[] { Context.class, String.class, String.class }, Void.TYPE);
      return;
    }
    EventLogger.onEvent(context, tag, label);
  }

  /**
   * Primitive longs are boxed to fit the Object array handed to MossProxy, while the Class array
   * lists them as Long.TYPE, the primitive type.
   */
  public static void onEvent(Context context, String tag, String label, long value, long extValue) {
    if (MossProxy.iS(
        new Object[] { context, tag, label, new Long(value), new Long(extValue) }, null,
        changeQuickRedirect, true, 3766,
        new Class[] { Context.class, String.class, String.class, Long.TYPE, Long.TYPE },
        Void.TYPE)) {
      MossProxy.aD(
          new Object[] { context, tag, label, new Long(value), new Long(extValue) }, null,
          changeQuickRedirect, true, 3766,
          new Class[] { Context.class, String.class, String.class, Long.TYPE, Long.TYPE },
          Void.TYPE);
      return;
    }
    EventLogger.onEvent(context, tag, label, value, extValue);
  }

  /**
   * Same as the five-argument overload, plus a JSONObject passed straight through.
   */
  public static void onEvent(Context context, String tag, String label, long value, long extValue,
      JSONObject extObj) {
    if (MossProxy.iS(
        new Object[] { context, tag, label, new Long(value), new Long(extValue), extObj }, null,
        changeQuickRedirect, true, 3767,
        new Class[] {
            Context.class, String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class },
        Void.TYPE)) {
      MossProxy.aD(
          new Object[] { context, tag, label, new Long(value), new Long(extValue), extObj }, null,
          changeQuickRedirect, true, 3767,
          new Class[] {
              Context.class, String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class },
          Void.TYPE);
      return;
    }
    EventLogger.onEvent(context, tag, label, value, extValue, extObj);
  }

  /**
   * Widest overload: it adds a category string between label and value, in the same argument order
   * as the seven-argument EventLogger.onEvent.
   */
  public static void onEvent(Context context, String tag, String label, String category, long value,
      long extValue, JSONObject extObj) {
    if (MossProxy.iS(new Object[] {
        context, tag, label, category, new Long(value), new Long(extValue), extObj }, null,
        changeQuickRedirect, true, 3768, new Class[] {
            Context.class, String.class, String.class, String.class, Long.TYPE, Long.TYPE,
            JSONObject.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] {
          context, tag, label, category, new Long(value), new Long(extValue), extObj }, null,
          changeQuickRedirect, true, 3768, new Class[] {
              Context.class, String.class, String.class, String.class, Long.TYPE, Long.TYPE,
              JSONObject.class }, Void.TYPE);
      return;
    }
    EventLogger.onEvent(context, tag, label, category, value, extValue, extObj);
  }
}
