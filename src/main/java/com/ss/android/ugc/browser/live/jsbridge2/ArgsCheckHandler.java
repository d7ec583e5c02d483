/*
 * Answers a bridge call by checking whether the message parameters hold an "args" JSON object;
 * when they do not, code 0 is written into the result, and when they do, the result is left as it
 * came in.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class ArgsCheckHandler implements JsCallHandler {
  public static IMoss changeQuickRedirect;

  /**
   * @apiNote 参数是否合法检查
   */
  @Override
  public void call(JsMessage event, JSONObject result) {
    // When MossProxy.iS accepts this call under the number 603, the same arguments go to
    // MossProxy.aD instead and the check below does not run.
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 603,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 603,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    try {
      // optJSONObject gives null both when "args" is absent and when it holds a value that is not
      // an object, so both cases reach validateArgs as null.
      JSONObject args = event.params.optJSONObject("args");
      validateArgs(args, result);
    } catch (JSONException ignored) {
    }
  }

  /**
   * 参数校验合法性
   */
  private void validateArgs(JSONObject args, JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[] {args, result}, this, changeQuickRedirect, false, 604,
        new Class[] {JSONObject.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {args, result}, this, changeQuickRedirect, false, 604,
          new Class[] {JSONObject.class, JSONObject.class}, void.class);
      return;
    }
    // A non-null args adds nothing to the result, so no code key is set on that path.
    if (args == null) {
      result.put("code", 0);
    }
  }
}
