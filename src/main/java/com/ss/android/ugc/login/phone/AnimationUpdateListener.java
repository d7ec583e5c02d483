/*
 * Forwards each ValueAnimator frame update to FullScreenLoginFragment.dispatchAnimationValue,
 * together with the AnimationValueListener given at construction, unless MossProxy redirects the
 * call.
 */
package com.ss.android.ugc.login.phone;

import android.animation.ValueAnimator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.phone.watcher.AnimationValueListener;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public static IMoss changeQuickRedirect;
  private final AnimationValueListener adapter;
  private final FullScreenLoginFragment fragment;

  AnimationUpdateListener(FullScreenLoginFragment fragment, AnimationValueListener animationValueListener) {
    this.fragment = fragment;
    this.adapter = animationValueListener;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
      // When MossProxy.iS reports a redirect for these arguments, MossProxy.aD runs in place of
      // the fragment call, and dispatchAnimationValue is skipped for that frame.
      if (MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 14693, new Class[]{ValueAnimator.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 14693, new Class[]{ValueAnimator.class}, Void.TYPE);
      } else {
          this.fragment.dispatchAnimationValue(this.adapter, valueAnimator);
      }
  }
}
