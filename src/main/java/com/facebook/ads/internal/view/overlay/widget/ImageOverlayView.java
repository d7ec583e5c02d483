/*
 * Shows a full-size image with a black background over the video. Its visibility is controlled in
 * two ways. loadImage hides the overlay for a null URL and shows it otherwise. While the overlay
 * is attached, a CompletionEvent on the video's event bus hides it and a RangeEvent shows it
 * again. onAttach registers both listeners and onDetach unregisters them before the base class
 * drops the video reference.
 */
package com.facebook.ads.internal.view.overlay.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.util.ui.ViewUtils;
import com.facebook.ads.internal.view.image.ImageLoadCallback;
import com.facebook.ads.internal.view.image.ImageRequest;
import com.facebook.ads.internal.view.overlay.base.OverlayView;

/**
 * Overlay that shows an image over the video; hidden on completion events.
 */
public class ImageOverlayView extends OverlayView {
  private final ImageView imageView;
  /**
   * Hides the overlay on each completion event posted while it is attached.
   */
  private final com.facebook.ads.internal.events.EventListener<
      com.facebook.ads.internal.view.overlay.event.CompletionEvent> hideListener =
      new com.facebook.ads.internal.events.EventListener<
          com.facebook.ads.internal.view.overlay.event.CompletionEvent>() {
        @Override
        public Class<com.facebook.ads.internal.view.overlay.event.CompletionEvent> getEventType() {
          return com.facebook.ads.internal.view.overlay.event.CompletionEvent.class;
        }

        @Override
        public void onEvent(
            final com.facebook.ads.internal.view.overlay.event.CompletionEvent completionEvent) {
          setVisibility(GONE);
        }
      };
  /**
   * Any RangeEvent makes the overlay visible again, whatever its start and end values.
   */
  private final com.facebook.ads.internal.events.EventListener<
      com.facebook.ads.internal.view.overlay.event.RangeEvent> showListener =
      new com.facebook.ads.internal.events.EventListener<
          com.facebook.ads.internal.view.overlay.event.RangeEvent>() {
        @Override
        public Class<com.facebook.ads.internal.view.overlay.event.RangeEvent> getEventType() {
          return com.facebook.ads.internal.view.overlay.event.RangeEvent.class;
        }

        @Override
        public void onEvent(
            final com.facebook.ads.internal.view.overlay.event.RangeEvent rangeEvent) {
          setVisibility(VISIBLE);
        }
      };

  @Override
  protected void onAttach() {
    super.onAttach();
    // attach may be handed a null VideoView, in which case there is no bus to register on.
    if (getVideoView() != null) {
      getVideoView().getEventBus().register(hideListener, showListener);
    }
  }

  @Override
  protected void onDetach() {
    // Unregistering must happen before super.onDetach, because that call clears the reference that
    // getVideoView returns.
    if (getVideoView() != null) {
      getVideoView().getEventBus().unregister(showListener, hideListener);
    }
    super.onDetach();
  }

  /**
   * Same as loadImage with no callback.
   */
  public void setImage(final String url) {
    loadImage(url, null);
  }

  /**
   * Construct a new image overlay.
   *
   * @param context Context object
   */
  public ImageOverlayView(final Context context) {
    super(context);
    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    ViewUtils.setBackgroundColor(imageView, Color.BLACK);
    imageView.setLayoutParams(new RelativeLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT));

    addView(imageView);
  }

  public void loadImage(final String url, final ImageLoadCallback callback) {
    // Only null hides the overlay without a request. Any other string, even an empty one, shows
    // the view and is passed to the request.
    if (url == null) {
        setVisibility(GONE);
    } else {
      setVisibility(VISIBLE);
      ImageRequest request = new ImageRequest(imageView).prepare();
      if (callback != null) {
        request.setCallback(callback);
      }
      request.load(url);
    }
  }

  @Override
  protected void onLayout(final boolean changed, final int left, final int top, final int right,
      final int bottom) {
    // The image is always stretched over the overlay's full bounds, whatever its layout params
    // say.
    imageView.layout(0, 0, right - left, bottom - top);
  }
}
