/*
 * Builds the AdChoices overlay: a dark rounded label holding an icon and a text view that starts
 * at zero width. A touch-down on the collapsed label calls expand, which marks it expanded and
 * widens it by the measured text width. The expand listener then schedules collapse after 3
 * seconds, and the collapse listener clears the flag when the shrink ends. A touch-down on the
 * expanded label opens the click URL with its click data through UrlOpener, but only if the URL is
 * non-empty. The expanded flag is the state shared by the touch handler, the animations and the
 * listeners.
 */
package com.facebook.ads.internal.view.overlay.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.util.icons.IconProvider;
import com.facebook.ads.internal.util.icons.IconType;
import com.facebook.ads.internal.util.links.UrlOpener;
import com.facebook.ads.internal.util.ui.ViewUtils;
import com.facebook.ads.internal.view.overlay.base.OverlayView;

/**
 * "AdChoices" overlay: a label that expands on tap and opens a link when tapped while expanded.
 */
public class AdChoicesView extends OverlayView {
  /**
   * Several of its fields are package-private so that the animation and listener classes in this
   * package can read the text, metrics and text view and can change expanded.
   */
  public static class AdChoicesLabel extends RelativeLayout {
    final String text;
    private final String clickUrl;
    private final String clickData;
    final DisplayMetrics metrics;
    /**
     * Set to true when expansion starts and back to false only when a collapse animation ends.
     * Both the touch handler and the delayed collapse check it.
     */
    boolean expanded;
    TextView textView;
    private ImageView iconView;

    // Shrinks the label back to its icon-only width.
    static void collapse(final AdChoicesLabel label) {
      // Collapse measures the same amount that expand added, so a full expand followed by a
      // collapse returns the label to its earlier width.
      Paint paint = new Paint();
      paint.setTextSize(label.textView.getTextSize());
      // The text is measured at the text view's pixel size, plus 4dp of slack. For example, 80 px
      // of text at density 2 gives 80 + 8 = 88 px.
      int textWidth = Math.round(paint.measureText(label.text) + 4.0F * label.metrics.density);
      int width = label.getWidth();
      Animation animation = new AdChoicesCollapseAnimation(label, width, width - textWidth);
      animation.setAnimationListener(new AdChoicesCollapseListener(label));
      animation.setDuration(300L);
      animation.setFillAfter(true);
      label.startAnimation(animation);
    }

    // Widens the label so that its text becomes visible.
    static void expand(final AdChoicesLabel label) {
      Paint paint = new Paint();
      paint.setTextSize(label.textView.getTextSize());
      int textWidth = Math.round(paint.measureText(label.text) + 4.0F * label.metrics.density);
      int width = label.getWidth();
      // The flag is set before the animation starts, so a second touch during the growth is
      // handled as a tap on the expanded label and opens the link.
      label.expanded = true;
      Animation animation = new AdChoicesExpandAnimation(label, width, textWidth + width);
      animation.setAnimationListener(new AdChoicesExpandListener(label));
      animation.setDuration(300L);
      animation.setFillAfter(true);
      label.startAnimation(animation);
    }

    public AdChoicesLabel(final Context context, final String text, final String clickUrl,
        final float[] corners, final String clickData) {
      super(context);
      this.text = text;
      this.clickUrl = clickUrl;
      this.clickData = clickData;
      metrics = context.getResources().getDisplayMetrics();

      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setColor(Color.BLACK);
      // An alpha of 178 out of 255 makes the black fill about 70% opaque.
      gradientDrawable.setAlpha(178);
      // corners must hold at least four dp values, in the order top-left, top-right, bottom-right,
      // bottom-left. Each value is scaled to pixels and repeated as the x and y radius, giving the
      // eight entries GradientDrawable expects.
      gradientDrawable.setCornerRadii(new float[] {corners[0] * metrics.density,
          corners[0] * metrics.density, corners[1] * metrics.density,
          corners[1] * metrics.density, corners[2] * metrics.density,
          corners[2] * metrics.density, corners[3] * metrics.density,
          corners[3] * metrics.density});
      ViewUtils.setBackground(this, gradientDrawable);

      this.setOnTouchListener(new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // Only ACTION_DOWN is consumed, so a tap acts on touch-down. Every other action returns
          // false.
          if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (expanded) {
              if (!TextUtils.isEmpty(AdChoicesLabel.this.clickUrl)) {
                UrlOpener.open(new UrlOpener(), AdChoicesLabel.this.getContext(),
                    Uri.parse(AdChoicesLabel.this.clickUrl), AdChoicesLabel.this.clickData);
              }
            } else {
              expand(AdChoicesLabel.this);
            }
            return true;
          }

          return false;
        }
      });

      Context iconContext = this.getContext();
      iconView = new ImageView(iconContext);
      iconView.setImageBitmap(IconProvider
          .getBitmap(IconType.IC_AD_CHOICES));
      this.addView(iconView);

      LayoutParams imageParams =
          new LayoutParams(Math.round(16.0F * metrics.density),
              Math.round(16.0F * metrics.density));
      imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      imageParams.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
      imageParams.setMargins(Math.round(4.0F * metrics.density),
          Math.round(2.0F * metrics.density),
          Math.round(2.0F * metrics.density),
          Math.round(2.0F * metrics.density));
      iconView.setLayoutParams(imageParams);

      textView = new TextView(this.getContext());
      this.addView(textView);

      LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
          .WRAP_CONTENT);
      // The text view starts at zero width so that only the icon shows; the expand and collapse
      // animations set its width afterwards.
      textParams.width = 0;
      // 20dp equals the icon's 4dp left margin plus its 16dp width, so the text begins just right
      // of the icon.
      textParams.leftMargin = (int) (20.0F * metrics.density);
      textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      textParams.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
      textView.setLayoutParams(textParams);
      textView.setSingleLine();
      textView.setText(this.text);
      textView.setTextSize(10.0F);
      textView.setTextColor(0xffbdc1c9);

      // The minimum width of 20dp matches the icon's left margin plus its width, which is the
      // collapsed size.
      this.setMinimumWidth(Math.round(20.0F * metrics.density));
      this.setMinimumHeight(Math.round(18.0F * metrics.density));
    }
  }

  private final AdChoicesLabel label;

  /**
   * Construct a new "AdChoices" view.
   *
   * @param context Context object
   * @param url URL to open when tapping the "AdChoices" view once expanded
   * @param corners corner radii - topLeft, topRight, bottomRight, bottomLeft
   */
  public AdChoicesView(final Context context, final String url, final String clickData,
      final float[] corners) {
    super(context);
    // The label text is fixed. If url is null or empty, tapping the expanded label does nothing.
    label = new AdChoicesLabel(context, "AdChoices", url, corners, clickData);
    addView(label);
  }
}
