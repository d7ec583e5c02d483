/*
 * Builds a fixed-height ad layout as one vertical LinearLayout inside this FrameLayout, choosing
 * its sections from the requested height k. Every height gets an ad body sized by computeHeight.
 * HEIGHT_400 and HEIGHT_300 also get a 180dp media area holding the headline view, and HEIGHT_400
 * first adds a 110dp bar built from the video controller. The constructor collects the views to
 * register for interaction, and a() forwards to the video controller.
 */
package com.facebook.ads.internal.t;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.internal.w.b.y;

import java.util.ArrayList;

/**
 * Ad template laid out as a vertical stack of:
 * - an optional 110dp top bar (HEIGHT_400 only)
 * - an optional 180dp media area (HEIGHT_400 and HEIGHT_300)
 * - the ad details, including the icon and the call to action
 */
public class a extends FrameLayout implements com.facebook.ads.internal.view.h.c {

  private final AdOptionsView adOptionsView;

  private final j config;

  /**
   * Pixel height of the HEIGHT_400 top bar, scaled from 110dp by the display factor y.b.
   */
  private static final int HEIGHT_110_PX = (int) (110 * y.b);

  private final e videoController;

  /**
   * Returns the body height in dp and leaves it unscaled; callers multiply by y.b when they need
   * pixels. For HEIGHT_300 the body takes what the 180dp media area leaves, so media plus body sum
   * to HEIGHT_300.b(). Any other value of k falls through to 0.
   */
  private static int computeHeight(k height) {
    switch (height) {
      case HEIGHT_400:
        return (k.HEIGHT_400.b() - 180) / 2;
      case HEIGHT_300:
        return (k.HEIGHT_300.b() - 180);
      case HEIGHT_100:
      case HEIGHT_120:
      case HEIGHT_50:
        return height.b();
    }

    return 0;
  }

  public a(Context context, e videoController, AdOptionsView adOptionsView, com.facebook.ads.l headline,
      com.facebook.ads.l paragraph, k height, j config) {

    super(context);

    this.config = config;
    this.videoController = videoController;
    this.adOptionsView = adOptionsView;
    this.interactiveViews = new ArrayList<>();

    LinearLayout templateLayout = new LinearLayout(context);
    templateLayout.setOrientation(LinearLayout.VERTICAL);

    switch (height) {
      case HEIGHT_400:
        // 110dp top bar, followed by the media area below
        com.facebook.ads.internal.view.component.h videoControlsCtaBar =
            new com.facebook.ads.internal.view.component.h(getContext(), videoController, this.config);
        LinearLayout.LayoutParams videoControlsCtaBarLayoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, HEIGHT_110_PX);
        videoControlsCtaBar.setLayoutParams(videoControlsCtaBarLayoutParams);
        templateLayout.addView(videoControlsCtaBar);
      // There is no break above, so HEIGHT_400 continues here and gets the media area as well as
      // the top bar.
      case HEIGHT_300:
        RelativeLayout mediaLayout = new RelativeLayout(getContext());
        mediaLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            (int) (180 * y.b)));
        y.a((View) mediaLayout, this.config.b());

        mediaLayout.addView(headline);
        RelativeLayout.LayoutParams mediaLayoutLayoutParams =
            new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (180 * y.b));
        mediaLayoutLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        headline.setLayoutParams(mediaLayoutLayoutParams);

        templateLayout.addView(mediaLayout);
        this.interactiveViews.add(headline);
        break;
      default:
        break;
    }

    // The flag is true only for HEIGHT_300 and HEIGHT_120; the body gets the raw dp height, while
    // its layout params below use the scaled pixel value.
    com.facebook.ads.internal.view.component.d adBody =
        new com.facebook.ads.internal.view.component.d(getContext(), videoController, this.config, paragraph,
            adOptionsView, height == k.HEIGHT_300 || height == k.HEIGHT_120, computeHeight(height));

    LinearLayout.LayoutParams adBodyLayoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            (int) (computeHeight(height) * y.b));
    adBody.setLayoutParams(adBodyLayoutParams);
    templateLayout.addView(adBody);
    // The icon and call-to-action are added for every height, after the headline when one was
    // added.
    this.interactiveViews.add(adBody.getIconView());
    this.interactiveViews.add(adBody.getCallToActionView());

    addView(templateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * Filled once in the constructor and returned as this same list by getViewsForInteraction.
   */
  private ArrayList<View> interactiveViews;

  @Override
  public View getView() {
    return this;
  }

  @Override
  public ArrayList<View> getViewsForInteraction() {
    return interactiveViews;
  }

  @Override
  public void a() {
    videoController.z();
  }
}
