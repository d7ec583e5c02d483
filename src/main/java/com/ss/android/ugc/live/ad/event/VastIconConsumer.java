/*
 * Rx Consumer that follows the VAST wrapper chain of the SSAd captured at construction, calling
 * VastHelper.followWrapperChain with each Integer it receives.
 */
package com.ss.android.ugc.live.ad.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ad.SSAd;

import io.reactivex.functions.Consumer;

//@formatter:on
public final class VastIconConsumer implements Consumer<Integer> {
  public static IMoss changeQuickRedirect;

  private final SSAd adInfo;

  //@formatter:off
  VastIconConsumer(final SSAd adInfo) {
    this.adInfo = adInfo;
  }
  //@formatter:on

  @Override
  public void accept(final Integer followNestedLevel) {
    if (MossProxy.iS(new Object[] { followNestedLevel }, this, changeQuickRedirect, false,
        3796, new Class[] { Object.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { followNestedLevel }, this, changeQuickRedirect,
          false, 3796, new Class[] { Object.class }, Void.TYPE);
      return;
    }
    // The emitted value is passed on as it is, and adInfo is the same object for every emission.
    VastHelper.followWrapperChain(adInfo, followNestedLevel);
  }
}
