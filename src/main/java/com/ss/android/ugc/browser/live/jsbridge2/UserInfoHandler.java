/*
 * Answers a bridge call with the current user's login state and ids, read from IUserCenter.
 * getUserInfo fills is_login, user_id and short_id, then code 1, on every path that reaches it.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.profile.User2;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoHandler implements JsCallHandler {
  public static IMoss changeQuickRedirect;
  private IUserCenter userCenter;

  public UserInfoHandler(IUserCenter userCenter) {
    this.userCenter = userCenter;
  }

  /**
   * @apiNote 获取用户信息详情
   * @apiReturn user_id 用户ID
   * @apiReturn short_id 用户短ID
   * @apiReturn is_login 是否登陆
   */
  @Override
  public void call(JsMessage event, JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 646,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 646,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    getUserInfo(result);
  }

  /**
   * 获取用户信息
   */
  public void getUserInfo(JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[] {result}, this, changeQuickRedirect, false, 647,
        new Class[] {JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {result}, this, changeQuickRedirect, false, 647,
          new Class[] {JSONObject.class}, void.class);
      return;
    }
    // The user center is asked both for the current user and, below, whether anyone is logged in.
    User2 user = userCenter.currentUser();
    // -1 marks no user for both ids and stays in place unless the login check below passes.
    long userId = -1;
    long shortId = -1;
    boolean isLogin = false;
    // Needs both a non-null user and isLogin(); a user object present while logged out still
    // reports the defaults.
    if (user != null && userCenter.isLogin()) {
      shortId = user.getShortId();
      // user_id comes from userCenter.currentUserId, while short_id comes from the User2 object.
      userId = userCenter.currentUserId();
      isLogin = true;
    }
    result.put("is_login", isLogin);
    // Ids go out as strings; logged out, the result is is_login false, user_id "-1", short_id
    // "-1", code 1.
    result.put("user_id", String.valueOf(userId));
    result.put("short_id", String.valueOf(shortId));
    result.put("code", 1);
  }
}
