package com.facebook.ads.internal.view.overlay.widget;

import android.os.Handler;
import android.view.animation.Animation;

public class AdChoicesExpandListener implements Animation.AnimationListener {
  final AdChoicesView.AdChoicesLabel label;

  AdChoicesExpandListener(AdChoicesView.AdChoicesLabel label) {
    this.label = label;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // When the label expands, schedule an animation to collapse
    // it in 3 seconds.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // If the label is no longer expanded dont do anything
        if (!label.expanded) {
          return;
        }
        AdChoicesView.AdChoicesLabel.collapse(label);
      }
    }, 3000L);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
