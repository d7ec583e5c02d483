package com.facebook.ads.internal.view.overlay.event;

/**
 * Event that carries a start and an end value.
 */
public class RangeEvent extends ValueEvent {
  private int end;

  /**
   * Create a new instance.
   *
   * @param start range starting point
   * @param end range end point
   */
  public RangeEvent(final int start, final int end) {
    // The start is kept as the inherited value; start and end order is not checked.
    super(start);
    this.end = end;
  }

  public int getEnd() {
    return end;
  }
}
