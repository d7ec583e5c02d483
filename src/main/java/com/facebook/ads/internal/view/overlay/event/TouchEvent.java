package com.facebook.ads.internal.view.overlay.event;

/**
 * Represents a touch event on a view.
 */
public class TouchEvent extends com.facebook.ads.internal.events.BaseEvent {
  private final android.view.MotionEvent event;
  private final android.view.View view;

  public android.view.MotionEvent getEvent() {
    return event;
  }

  /**
   * Create an instance.
   *
   * @param event motion event on the view
   */
  public TouchEvent(final android.view.View view, final android.view.MotionEvent event) {
    // Both are stored as given, with no null check; only the motion event has a getter.
    this.view = view;
    this.event = event;
  }
}
