package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.ies.b.a.a;
import com.bytedance.ies.b.a.d;
import com.bytedance.ies.b.a.h;
import com.bytedance.moss.IMoss;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class NoopCallbackHandler implements d {
  public static IMoss changeQuickRedirect;

  private WeakReference<Context> contextRef;
  private a jsCallback;

  public NoopCallbackHandler(WeakReference<Context> contextRef, a jsCallback) {
    this.contextRef = contextRef;
    this.jsCallback = jsCallback;
  }

  /**
   * The message is not read and nothing is written, so the caller gets result exactly as it was
   * passed in.
   */
  @Override
  public void call(h message, JSONObject result) {

  }
}
