/*
 * Forwards each value it receives to the fragment as the tab to select.
 */
package com.ss.android.ugc.live.main.fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class MainFragmentIntegerConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final MainFragment fragment;

  MainFragmentIntegerConsumer(MainFragment fragment) {
    this.fragment = fragment;
  }

  public void accept(Object value) {
    // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and no tab is set;
    // otherwise the value must be an Integer, or the cast throws ClassCastException.
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9612, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9612, new Class[]{Object.class}, Void.TYPE);
    } else {
      this.fragment.setCurrentTab((Integer)value);
    }
  }
}
