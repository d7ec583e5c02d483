/*
 * Holds one speed sample with its segment size; compareTo orders by speed alone so
 * BitRateRegulator can sort samples for its size-weighted median, and with CHECK_DATA the
 * constructor rejects negative values.
 */
package com.ss.android.ugc.lib.video.bitrate.regulator;

public class SpeedRecord implements Comparable<SpeedRecord> {
  public static boolean CHECK_DATA = true;
  double speed;
  double fileSize;

  @Override
  public String toString() {
    return "SpeedRecord{mSpeed=" + this.speed + ", mFileSize=" + this.fileSize + "}";
  }

  @Override
  public int compareTo(SpeedRecord another) {
    return this.speed == another.speed?0:(this.speed < another.speed?-1:1);
  }

  public SpeedRecord(double speed, double fileSize) {
    this.speed = speed;
    this.fileSize = fileSize;
    if(CHECK_DATA && (this.speed < 0.0D || this.fileSize < 0.0D)) {
      throw new IllegalArgumentException(this.toString());
    }
  }
}
