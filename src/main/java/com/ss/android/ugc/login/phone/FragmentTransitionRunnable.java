/*
 * Deferred fragment swap: when this task runs, the host FullScreenLoginFragment calls
 * replaceFragment with the stored enter and exit animation resources and the target fragment.
 */
package com.ss.android.ugc.login.phone;

import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Both animation resources and the target fragment are captured at construction. replaceFragment
 * receives exactly these values when the task later runs.
 */
public final class FragmentTransitionRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
  private final int enterAnim;
  private final int exitAnim;
  private final FullScreenLoginFragment fragment;
  private final Fragment targetFragment;

  FragmentTransitionRunnable(FullScreenLoginFragment fragment, int enterAnim, int exitAnim, Fragment targetFragment) {
    this.fragment = fragment;
    this.enterAnim = enterAnim;
    this.exitAnim = exitAnim;
    this.targetFragment = targetFragment;
  }

  @Override
  public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14695, new Class[0], Void.TYPE)) {
          MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14695, new Class[0], Void.TYPE);
      } else {
          // Argument order matches the constructor, with enterAnim before exitAnim and
          // targetFragment last. If MossProxy redirects the call, no replacement happens here.
          this.fragment.replaceFragment(this.enterAnim, this.exitAnim, this.targetFragment);
      }
  }
}
