/*
 * Passes each LiveData change on to the fragment's share red-point update.
 */
package com.ss.android.ugc.live.main.fragment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MainFragmentIntegerObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final MainFragment fragment;

  MainFragmentIntegerObserver(MainFragment fragment) {
    this.fragment = fragment;
  }

  public void onChanged(Object value) {
    // When MossProxy.iS returns true, the value is handed to MossProxy.aD and the fragment is not
    // touched; otherwise a non-Integer value makes the cast throw ClassCastException.
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9613, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9613, new Class[]{Object.class}, Void.TYPE);
    } else {
      this.fragment.updateShareRedPoint((Integer)value);
    }
  }
}
