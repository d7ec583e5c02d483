/*
 * Applies each user-status change delivered through LiveData to the fragment.
 */
package com.ss.android.ugc.live.main.fragment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public final class MainFragmentUserStatusObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final MainFragment fragment;

  MainFragmentUserStatusObserver(MainFragment fragment) {
    this.fragment = fragment;
  }

  public void onChanged(Object status) {
    // When MossProxy.iS returns true, the status is passed to MossProxy.aD and applyUserStatus is
    // skipped; otherwise the value must be an IUserCenter.Status, or the cast throws
    // ClassCastException.
    if(MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9610, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 9610, new Class[]{Object.class}, Void.TYPE);
    } else {
      this.fragment.applyUserStatus((IUserCenter.Status)status);
    }
  }
}
