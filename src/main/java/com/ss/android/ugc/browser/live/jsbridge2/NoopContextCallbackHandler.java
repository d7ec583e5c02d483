package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.ies.b.a.a;
import com.bytedance.ies.b.a.d;
import com.bytedance.ies.b.a.h;
import com.bytedance.moss.IMoss;

import org.json.JSONObject;

public class NoopContextCallbackHandler implements d {
  public static IMoss changeQuickRedirect;

  private Context context;
  private a jsCallback;

  public NoopContextCallbackHandler(Context context, a jsCallback) {
    this.context = context;
    this.jsCallback = jsCallback;
  }

  /**
   * The message is ignored and result is returned to the caller untouched.
   */
  @Override
  public void call(h message, JSONObject result) {

  }
}
