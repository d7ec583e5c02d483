/*
 * The base for share handlers: subclasses implement share and read the context and shareObject
 * held here for toasts and event logging. Both can be replaced after construction.
 */
package com.ss.android.ugc.browser.live.share;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.share.ShareContent;

import org.json.JSONObject;

public abstract class ShareHandler {
  public static IMoss changeQuickRedirect;
  protected Context context;
  protected JSONObject shareObject;

  public abstract void share(ShareContent shareContent, String eventName);

  public void setContext(Context context) {
    this.context = context;
  }

  /**
   * Stored by reference; ShareDialogHandler passes it to EventLogger as extra event data.
   */
  public void updateShareObject(JSONObject shareObject) { this.shareObject = shareObject; }

  public ShareHandler(Context context) {
    this.context = context;
  }
}
