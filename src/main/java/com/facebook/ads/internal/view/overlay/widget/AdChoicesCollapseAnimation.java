/*
 * Shrinks an AdChoices label's width in a straight line from start to end. It keeps the label's
 * text view as wide as the part still above end, so the text width falls to zero.
 */
package com.facebook.ads.internal.view.overlay.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AdChoicesCollapseAnimation extends Animation {

  final AdChoicesView.AdChoicesLabel label;
  final int start;
  final int end;

  @Override
  public boolean willChangeBounds() {
    return true;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    // With start 100 and end 60, at halfway the label width is 80 and the text width is 80 − 60 =
    // 20, reaching 0 when finished.
    int value = (int) (start + (end - start) * interpolatedTime);
    label.getLayoutParams().width = value;
    label.requestLayout();

    //syncing the width of the text field
    label.textView.getLayoutParams().width = value - end;
    label.textView.requestLayout();
  }

  AdChoicesCollapseAnimation(AdChoicesView.AdChoicesLabel label, int start, int end) {
    this.label = label;
    this.start = start;
    this.end = end;
  }
}
