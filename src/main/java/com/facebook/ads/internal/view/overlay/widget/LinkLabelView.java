/*
 * A text label on a translucent black rectangle that acts as a link while attached to a video. A
 * click posts a LinkClickEvent carrying the parsed URL to the video's event bus. It then asks
 * ActionHandlerFactory for a handler built from the context, ad report, placement id and URI, and
 * runs it if one is returned. Detach removes the click listener, so clicks do nothing after that.
 */
package com.facebook.ads.internal.view.overlay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.util.ui.ViewUtils;
import com.facebook.ads.internal.view.overlay.base.OverlayView;

import java.util.HashMap;

/**
 * Overlay label that opens a link when clicked.
 */
public class LinkLabelView extends OverlayView {
  private final String url;
  private final TextView label;
  private final Paint backgroundPaint;
  private final RectF bounds;
  private final com.facebook.ads.internal.reporting.AdReport adReport;
  private final String placementId;

  @Override
  protected void onAttach() {
    super.onAttach();
    // A new click listener is installed on every attach and removed in onDetach.
    label.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(final View v) {
        // If no video is attached, the click is ignored and no event or action happens.
        if (getVideoView() != null) {
          final Uri uri = Uri.parse(url);
          getVideoView().getEventBus()
              .post(new com.facebook.ads.internal.view.overlay.event.LinkClickEvent(uri));
            // No extra parameters are passed, and the factory may return null, in which case only
            // the event is posted.
            com.facebook.ads.internal.action.ActionHandler actionHandler = com.facebook.ads.internal.action.ActionHandlerFactory
                    .create(getContext(), adReport,
                     placementId, uri, new HashMap<String, String>());
            if (actionHandler != null) {
              actionHandler.execute();
            }
        }
      }
    });
  }

  @Override
  protected void onDetach() {
    label.setOnClickListener(null);
    super.onDetach();
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    bounds.set(0, 0, getWidth(), getHeight());
    // With zero corner radii this draws a plain rectangle. bounds is reused so each draw allocates
    // nothing.
    canvas.drawRoundRect(bounds, 0, 0, backgroundPaint);
    super.onDraw(canvas);
  }

  /**
   * Construct a new link label.
   *
   * @param context Context object
   * @param url link to open when the label is clicked
   * @param label single line of label text
   */
  public LinkLabelView(final Context context, final String url,
      final com.facebook.ads.internal.reporting.AdReport adReport, final String placementId,
      final String label) {
    super(context);
    this.url = url;
    this.adReport = adReport;
    this.placementId = placementId;

    final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    this.label = new TextView(getContext());
    this.label.setTextColor(0xffcccccc);
    this.label.setTextSize(16);
    // The padding is 6dp left and right and 4dp top and bottom, converted to pixels and truncated.
    this.label.setPadding((int) (6 * metrics.density), (int) (4 * metrics.density),
        (int) (6 * metrics.density), (int) (4 * metrics.density));

    backgroundPaint = new Paint();
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setColor(Color.BLACK);
    backgroundPaint.setAlpha(178);
    bounds = new RectF();

    // The view's own background is set to color 0; the visible fill comes from backgroundPaint in
    // onDraw.
    ViewUtils.setBackgroundColor(this, 0);

    this.label.setText(label);
    final RelativeLayout.LayoutParams layoutParams = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    addView(this.label, layoutParams);
  }
}
