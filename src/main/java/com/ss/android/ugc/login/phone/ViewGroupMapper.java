/*
 * Function that casts its input to ViewGroup and returns whatever
 * FullScreenMainLoginFragment.createLanguageMenu returns for it.
 */
package com.ss.android.ugc.login.phone;

import android.arch.core.util.Function;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ViewGroupMapper implements Function {
    public static IMoss changeQuickRedirect;
  private final FullScreenMainLoginFragment fragment;

  ViewGroupMapper(FullScreenMainLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object apply(Object viewGroup) {
      // If MossProxy.iS reports a redirect, the result of MossProxy.aD is returned instead. An
      // input that is not a ViewGroup fails the cast.
      return MossProxy.iS(new Object[]{viewGroup}, this, changeQuickRedirect, false, 14733, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{viewGroup}, this, changeQuickRedirect, false, 14733, new Class[]{Object.class}, Object.class) : this.fragment.createLanguageMenu((ViewGroup) viewGroup);
  }
}
