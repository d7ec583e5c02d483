/*
 * Two-value enum pairing NONE and ALL with long flags 0 and 1.
 */
package com.facebook.ads.internal.t;

public enum d {
  NONE(0), ALL(1);
  
  private final long flags;

  public long a() {
    return flags; 
  }
  
  d(long flags) {
    this.flags = flags;
  }
}
