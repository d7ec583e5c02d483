/*
 * Rx Consumer built in this package with seven values fixed for its lifetime; each Long it
 * receives becomes the last argument of a reportDeeplinkResult call, after the captured values in
 * constructor order.
 */
package com.ss.android.ugc.live.ad.event;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

/**
 * Passes the emitted value together with the captured arguments on to
 * {@link AdClickHandler#reportDeeplinkResult}.
 */
public final class VastStatsConsumer implements Consumer<Long> {
  public static IMoss changeQuickRedirect;

  private final JSONObject extras;
  private final Context    context;
  private final boolean    enableStats;
  private final String     label;
  private final long       adId;
  private final String     eventName;
  private final String     eventTag;

  //@formatter:off
  VastStatsConsumer(final JSONObject extras,
                    final Context context,
                    final boolean enableStats,
                    final String label,
                    final long adId,
                    final String eventName,
                    final String eventTag) {
    // The JSONObject reference is stored as passed, so later changes the caller makes to that
    // object show up in every later report.
    this.extras      = extras;
    this.context     = context;
    this.enableStats = enableStats;
    this.label       = label;
    this.adId        = adId;
    this.eventName   = eventName;
    this.eventTag    = eventTag;
  }
  //@formatter:on

  @Override
  public void accept(Long value) {
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 3763,
        new Class[] { Object.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 3763,
          new Class[] { Object.class }, Void.TYPE);
      return;
    }
    // Nothing is filtered: every emission, repeated values included, makes one call with the same
    // captured context, label, ad id and event names.
    AdClickHandler.reportDeeplinkResult(extras, context, enableStats, label, adId, eventName,
        eventTag, value);
  }
}
