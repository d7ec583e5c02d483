/*
 * Answers a bridge call by copying the app's common network parameters into the result and then
 * marking it with code 1. NetUtil.putCommonParams fills a fresh map, and only entries whose key
 * and value are both non-empty are copied across.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.NetUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonParamsHandler implements JsCallHandler {
  public static IMoss changeQuickRedirect;

  /**
   * @apiNote 获取Common参数
   */
  @Override
  public void call(JsMessage event, JSONObject result) {
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 599,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 599,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    appendCommonParams(result);
  }

  /**
   * 填充通用参数
   */
  private static void appendCommonParams(JSONObject result) {
    // Being static, this method passes null as the instance and true as the flag to MossProxy,
    // unlike the instance methods.
    if (MossProxy.iS(new Object[] {result}, null, changeQuickRedirect, true, 600,
        new Class[] {JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {result}, null, changeQuickRedirect, true, 600,
          new Class[] {JSONObject.class}, void.class);
      return;
    }
    // A new map on every call, so nothing from an earlier call carries over into this result.
    Map<String, String> map = new HashMap<>();
    NetUtil.putCommonParams(map, false);
    for (String key : map.keySet()) {
      String value = map.get(key);
      // An entry such as a key with an empty value is skipped, so the page sees no such key rather
      // than an empty string.
      if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
        // A failed put drops only that one entry; the loop carries on with the rest.
        try {
          result.put(key, value);
        } catch (JSONException ignored) {
        }
      }
    }
    try {
      // Code 1 is written after the loop whatever was copied, even when the map stayed empty.
      result.put("code", 1);
    } catch (JSONException ignored) {
    }
  }
}
