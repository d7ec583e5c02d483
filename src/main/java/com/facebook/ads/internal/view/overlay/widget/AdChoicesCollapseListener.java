/*
 * Clears the label's expanded flag only when the collapse animation ends, so a tap during the 300
 * ms shrink still finds the label expanded.
 */
package com.facebook.ads.internal.view.overlay.widget;

import android.view.animation.Animation;

public class AdChoicesCollapseListener implements Animation.AnimationListener {
  final AdChoicesView.AdChoicesLabel label;

  AdChoicesCollapseListener(AdChoicesView.AdChoicesLabel label) {
    this.label = label;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    label.expanded = false;
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
