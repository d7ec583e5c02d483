/*
 * Answers a bridge call of type "follow" by parsing its "args" object into a FollowPair, tagging
 * it as coming from the web and passing it to the user center to update follow state. The result
 * gets code 1 when that path ran without an exception, and code 0 for any other type or failure.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowHandler implements JsCallHandler {
  public static IMoss changeQuickRedirect;

  private IUserCenter userCenter;

  public FollowHandler(IUserCenter userCenter) {
    this.userCenter = userCenter;
  }

  /**
   * @apiNote 关注事件
   * @apiParam type 事件类型
   * @apiReturn code 0:事件处理错误，1：事件处理正常
   */
  @Override
  public void call(JsMessage event, JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 648,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 648,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    // Starts at 0, so any type other than "follow" reports failure.
    int updateResultCode = 0;
    // getString throws JSONException when "type" is missing, as getJSONObject does when "args" is
    // missing or not an object; either leaves call before any code is written.
    if ("follow".equals(event.params.getString("type"))) {
      JSONObject args = event.params.getJSONObject("args");
      updateResultCode = updateFollowStatus(args);
    }
    try {
      result.put("code", updateResultCode);
    } catch (JSONException ignored) {

    }
  }

  private int updateFollowStatus(JSONObject args) {
    if (MossProxy.iS(new Object[] {args}, this, changeQuickRedirect, false, 649,
        new Class[] {JSONObject.class}, int.class)) {
      return (int) MossProxy.aD(new Object[] {args}, this, changeQuickRedirect, false, 649,
          new Class[] {JSONObject.class}, int.class);
    }
    if (args != null) {
      try {
        // The args object is turned back into text and parsed into a FollowPair.
        final FollowPair resultPair = JsonUtils.parse(args.toString(), FollowPair.class);
        if (resultPair != null) {
          resultPair.setType(FollowPair.Type.FromWeb);
          userCenter.updateUserFollowStatus(resultPair);
        }
        // Returns 1 even when parsing gives null and nothing is updated; only a thrown exception,
        // caught below, falls through to 0.
        return 1;
      } catch (Exception ignored) {
      }
    }
    return 0;
  }
}
