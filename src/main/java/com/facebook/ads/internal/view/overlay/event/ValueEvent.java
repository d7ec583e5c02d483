package com.facebook.ads.internal.view.overlay.event;

/**
 * Base event class for events that have an associated value.
 */
public abstract class ValueEvent extends com.facebook.ads.internal.events.BaseEvent {
  private int value;

  /**
   * Construct a value event.
   *
   * @param value current value
   */
  public ValueEvent(final int value) {
    super();
    // Fixed at construction; there is no setter, so the value never changes afterwards.
    this.value = value;
  }

  /**
   * Get the associated value.
   *
   * @return current value
   */
  public int getValue() {
    return value;
  }
}
