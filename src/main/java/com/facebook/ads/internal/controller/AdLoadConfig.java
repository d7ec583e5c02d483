/*
 * Holds the placement, context, request settings and app listener for one ad load. Callers read
 * the listener through getListener, which prefers the strongly held reference and falls back to a
 * weak copy of the constructor's listener.
 */
package com.facebook.ads.internal.controller;

import android.content.Context;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.internal.r.a;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

/** Simple value object to hold ad loading configuration */
public class AdLoadConfig {

  public final String placementId;
  public final Context context;
  public com.facebook.ads.k adSettings;
  public String requestId;
  public String adTag;
  public long loadStartTime;

  private WeakReference<com.facebook.ads.h> listenerRef;
  private com.facebook.ads.h listener;

  com.facebook.ads.h getListener() {
    // If setListener cleared the strong reference, the constructor's listener is still returned
    // while it is reachable, and null otherwise.
    return listener != null ? listener : listenerRef.get();
  }

  public void setListener(com.facebook.ads.h listener) {
    // A null argument is stored only when a.Z(context) returns true; otherwise the call leaves the
    // listener unchanged.
    if (listener != null || a.Z(context)) {
      this.listener = listener;
    }
  }

  public EnumSet<CacheFlag> cacheFlags;

  public AdLoadConfig(
      Context context, com.facebook.ads.h listener, String placementId) {
    this.context = context;
    this.placementId = placementId;
    this.listener = listener;
    this.listenerRef = new WeakReference<>(listener);
    this.loadStartTime = -1;
  }
}
