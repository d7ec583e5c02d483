/*
 * Click handler for one AdChoices icon image built by AdChoiceUtils.createAdChoiceView. It keeps
 * the context and the icon it was made for, and on a click passes both, with the clicked view, to
 * AdChoiceUtils.handleAdChoiceClick.
 */
package com.ss.android.ugc.live.ad.event;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ad.VastAd;

public final class AdChoiceClickListener implements View.OnClickListener {
  public static IMoss changeQuickRedirect;

  private final Context context;
  private final VastAd.VastIcon clickItem;

  /**
   * Package-private, so only code in this package creates it; createAdChoiceView makes one for
   * each icon image.
   */
  AdChoiceClickListener(final Context context, final VastAd.VastIcon clickItem) {
    this.context = context;
    this.clickItem = clickItem;
  }

  @Override
  public void onClick(final View v) {
    // When MossProxy.iS accepts this call, MossProxy.aD runs with the same arguments and the
    // normal body is skipped.
    if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 3783,
        new Class[] { View.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { v }, this, changeQuickRedirect, false, 3783,
          new Class[] { View.class }, Void.TYPE);
      return;
    }
    AdChoiceUtils.handleAdChoiceClick(context, clickItem, v);
  }
}
