/*
 * Dialog key listener whose result comes from FullScreenLoginFragment.onBackKey, which receives
 * the dialog, key code and event unchanged and decides whether the key is consumed.
 */
package com.ss.android.ugc.login.phone;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static IMoss changeQuickRedirect;
  private final FullScreenLoginFragment fragment;

  BackKeyListener(FullScreenLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
      // The returned boolean tells the dialog whether the key was handled. If MossProxy.iS reports
      // a redirect, the unboxed result of MossProxy.aD is returned and onBackKey is not called.
      return MossProxy.iS(new Object[]{dialogInterface, new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 14690, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{dialogInterface, new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 14690, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue() : this.fragment.onBackKey(dialogInterface, keyCode, keyEvent);
  }
}
