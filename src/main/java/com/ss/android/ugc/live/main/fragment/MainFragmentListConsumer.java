/*
 * Hands each list it receives to the fragment as the new set of tabs.
 */
package com.ss.android.ugc.live.main.fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MainFragmentListConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final MainFragment fragment;

  MainFragmentListConsumer(MainFragment fragment) {
    this.fragment = fragment;
  }

  public void accept(Object list) {
    // When MossProxy.iS returns true, the list goes to MossProxy.aD instead of the fragment; the
    // raw List cast checks only that the value is a List, not what its elements are.
    if(MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 9611, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 9611, new Class[]{Object.class}, Void.TYPE);
    } else {
      this.fragment.onTabListChanged((List)list);
    }
  }
}
