/*
 * Grows an AdChoices label's width from start to end. It keeps the text view as wide as the growth
 * so far, which runs from 0 up to end minus start.
 */
package com.facebook.ads.internal.view.overlay.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AdChoicesExpandAnimation extends Animation {

  final AdChoicesView.AdChoicesLabel label;
  final int start;
  final int end;

  @Override
  public boolean willChangeBounds() {
    return true;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    // With start 24 and end 74, at 0.4 the label width is 24 + 50 × 0.4 = 44 and the text width is
    // 44 − 24 = 20.
    int value = (int) (start + (end - start) * interpolatedTime);
    label.getLayoutParams().width = value;
    label.requestLayout();

    //syncing the width of the text field
    label.textView.getLayoutParams().width = value - start;
    label.textView.requestLayout();
  }


  AdChoicesExpandAnimation(AdChoicesView.AdChoicesLabel label, int start, int end) {
    this.label = label;
    this.start = start;
    this.end = end;
  }
}
