/*
 * Answers a bridge call by passing the "eventName" parameter, with the application context, to the
 * anti-spam service's report method; the result object is never written.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.text.TextUtils;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.utils.AppContextHolder;

import org.json.JSONObject;

public class ReportEventHandler implements JsCallHandler {
  public static IMoss changeQuickRedirect;
  private AntiSpamService antiSpamService;

  public ReportEventHandler(AntiSpamService antiSpamService) {
    this.antiSpamService = antiSpamService;
  }

  /**
   * @apiNote 举报事件
   * @apiParam eventName 事件名
   */
  @Override
  public void call(JsMessage event, JSONObject result) {
    // If MossProxy.iS accepts the call under number 598, MossProxy.aD takes over and no report is
    // sent here.
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 598,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 598,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    // A missing message or missing params ends the call with no report.
    if (event == null || event.params == null) {
      return;
    }
    // The "" default makes an absent key and an empty name take the same path, which skips the
    // report.
    String eventName = event.params.optString("eventName", "");
    if (!TextUtils.isEmpty(eventName)) {
      // Uses the application context from AppContextHolder, as this handler holds no page context.
      antiSpamService.report(AppContextHolder.getContext(), eventName);
    }
  }
}
