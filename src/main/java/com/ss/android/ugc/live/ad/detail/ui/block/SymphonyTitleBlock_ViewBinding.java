/*
 * Adds the ad-choice container to the parent title binding. The constructor runs the parent's
 * lookups first, then requires symphony_ad_choice to be a ViewGroup. unbind lets the parent clear
 * its fields before nulling this one.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SymphonyTitleBlock_ViewBinding<T extends SymphonyTitleBlock> extends AdTitleBlock_ViewBinding<T> {
  public SymphonyTitleBlock_ViewBinding(T target, View source) {
    super(target, source);

    target.adChoiceContainer = Utils.findRequiredViewAsType(source, R.id.symphony_ad_choice, "field 'adChoiceContainer'", ViewGroup.class);
  }

  public static IMoss changeQuickRedirect;

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3512, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3512, new Class[0], Void.TYPE);
      return;
    }
    // Kept in a local before super.unbind(); the last step clears this class's field through it.
    T target = this.target;

    super.unbind();

    target.adChoiceContainer = null;
  }

  // Calls a super method chosen by the hash of its name.
  private Object proxySuperc003(String name, Object[] args) {
    switch (name.hashCode()) {
      // Only the unbind hash calls through, and every name returns null.
      case -194261712:
        super.unbind();
        break;
      default:
        break;
    }
    return null;
  }
}
