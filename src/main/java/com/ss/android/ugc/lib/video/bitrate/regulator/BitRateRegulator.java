/*
 * Keeps a bounded queue of download speed samples and picks the Shift whose median threshold is
 * closest to a size-weighted median of those speeds. monitorVideoSpeed adds a sample, sets dirty
 * and clears the cached average. completeAndGet recomputes only when dirty and enough samples
 * exist, then returns the current shift. needNewShift reads the same cached average to judge an
 * upgrade. One static lock guards all instances, and a regulator passed to the constructor lends
 * its queue: it is shared as is, or copied when a larger capacity is asked for.
 */
package com.ss.android.ugc.lib.video.bitrate.regulator;

import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BitRateRegulator {
  private boolean logEnabled;
  /**
   * -1 means "not computed"; computeAverageSpeed fills it only then, and every new sample resets
   * it.
   */
  private double averageSpeed = -1.0D;
  private Shift currentShift;
  private Shift[] shifts = new Shift[0];
  private final Queue<SpeedRecord> records;
  private SpeedRecord[] sortBuffer;
  private int minRecordCount;
  /**
   * Holds the record polled off a full queue, so the next sample fills it in place instead of
   * allocating.
   */
  public SpeedRecord mRecycledSpeedRecord;
  private boolean dirty;
  /**
   * Static, so it serializes every instance, including ones that share one record queue.
   */
  private static final Lock lock = new ReentrantLock();
  /**
   * When true, initShifts rejects badly ordered shifts instead of sorting them.
   */
  public static boolean CHECK_DATA = true;

  public BitRateRegulator() {
    this((Shift[])null, (Shift)null);
  }

  public BitRateRegulator(Shift[] shifts, Shift currentShift) {
    this(shifts, currentShift, -1);
  }

  public BitRateRegulator(Shift[] shifts, Shift currentShift, int maxRecordCount) {
    this(shifts, currentShift, maxRecordCount, (BitRateRegulator)null);
  }

  public BitRateRegulator(Shift[] shifts, Shift currentShift, int maxRecordCount, BitRateRegulator analyzer) {
    this(shifts, currentShift, maxRecordCount, analyzer, -1);
  }

  /**
   * A non-positive maxRecordCount becomes 30 and a non-positive minRecordCount becomes 1.
   */
  public BitRateRegulator(Shift[] shifts, Shift currentShift, int maxRecordCount, BitRateRegulator analyzer, int minRecordCount) {
    if(maxRecordCount <= 0) {
      maxRecordCount = 30;
    }

    if(minRecordCount <= 0) {
      minRecordCount = 1;
    }

    Queue record = analyzer == null?null:analyzer.records;
    if(record == null) {
      record = new ArrayBlockingQueue(maxRecordCount);
    } else if(maxRecordCount > record.size()) {
      lock.lock();

      try {
        ArrayBlockingQueue e = new ArrayBlockingQueue(maxRecordCount);
        e.addAll(record);
        record = e;
      } finally {
        lock.unlock();
      }
    }

    this.records = (Queue)record;
    this.minRecordCount = minRecordCount;
    // Sized to maxRecordCount; if a shared queue holds more, toArray returns a fresh array
    // instead.
    this.sortBuffer = new SpeedRecord[maxRecordCount];
    if(shifts != null) {
      this.initShifts(shifts, currentShift);
    }

  }

  /**
   * Copies the array so later changes by the caller don't affect selection.
   */
  private void initShifts(Shift[] shifts, Shift currentShift) {
    this.currentShift = currentShift;
    this.shifts = (Shift[])Arrays.copyOf(shifts, shifts.length);
    if(CHECK_DATA) {
      this.checkShifts(this.shifts);
    } else {
      Arrays.sort(this.shifts);
    }

  }

  public void monitorVideoSpeed(double videoSpeed, double segmentSize) {
    lock.lock();

    try {
      if(this.logEnabled) {
      }

      SpeedRecord e;
      if(this.mRecycledSpeedRecord != null) {
        e = this.mRecycledSpeedRecord;
        e.speed = videoSpeed;
        e.fileSize = segmentSize;
      } else {
        e = new SpeedRecord(videoSpeed, segmentSize);
      }

      // When the queue is full, drop the oldest record and keep it for reuse
      if(!this.records.offer(e)) {
        this.mRecycledSpeedRecord = (SpeedRecord)this.records.poll();
        // This second offer succeeds because the poll just freed a slot.
        this.records.offer(e);
      }
    } finally {
      // In finally, so the state is reset even if building the record throws on negative input.
      this.dirty = true;
      this.averageSpeed = -1.0D;
      lock.unlock();
    }

  }

  public Shift completeAndGet() {
    lock.lock();

    Shift result;
    try {
      if(this.logEnabled) {
      }

      // dirty is cleared even when there are too few samples to update, so the next call changes
      // nothing until another sample arrives.
      if(this.dirty) {
        this.updateShift();
        this.dirty = false;
      }

      if(this.logEnabled) {
      }

      result = this.currentShift;
    } finally {
      lock.unlock();
    }

    return result;
  }

  public void setLogEnabled(boolean logEnabled) {
    this.logEnabled = logEnabled;
  }

  private void updateShift() {
    this.updateIfReady(this.records);
  }

  private void updateIfReady(Queue<SpeedRecord> records) {
    if(records.size() >= this.minRecordCount) {
      this.computeAverageSpeed(records);
      this.selectShift();
    }

  }

  public void updateAverageSpeed() {
    this.computeAverageSpeed(this.records);
  }

  private void computeAverageSpeed(Queue<SpeedRecord> records) {
    if(this.averageSpeed == -1.0D) {
      this.averageSpeed = this.computeMedianSpeed(records);
    }
  }

  /**
   * The current shift is kept while the average stays within [mDownThreshold, mUpThreshold].
   * Otherwise the nearest median threshold wins, the first one on ties. For example, an average of
   * 900 with medians 500, 1000 and 2000 picks 1000. An empty shifts array yields null.
   */
  private void selectShift() {
    if(this.currentShift == null || !(this.averageSpeed <= this.currentShift.mUpThreshold) || !(this.averageSpeed >= this.currentShift.mDownThreshold)) {
      double diff = 1.7976931348623157E308D;
      Shift closest = null;

      for(int i = 0; i < this.shifts.length; ++i) {
        double dis = Math.abs(this.shifts[i].getMedianThreshold() - this.averageSpeed);
        if(dis < diff) {
          diff = dis;
          closest = this.shifts[i];
        }
      }

      if(closest != this.currentShift) {
        this.currentShift = closest;
      }
    }

  }

  public boolean needNewShift(double currentRate, double futureRate, double forecastRatio) {
    boolean result = true;
    if(this.logEnabled) {
    }

    // A non-positive currentRate or a non-rising futureRate returns true without consulting the
    // samples.
    if(!(currentRate <= 0.0D) && !(futureRate <= currentRate)) {
      lock.lock();

      try {
        this.computeAverageSpeed(this.records);
      } finally {
        lock.unlock();
      }

      if(this.averageSpeed == -1.0D) {
        result = false;
      } else {
        // Example: current 1000, future 2000, average 4000, forecastRatio 1 gives ratio 1000/3000
        // ≈ 0.33, below 0.5, so the result is false.
        double ratio = (futureRate - currentRate) / (this.averageSpeed * 0.75D);
        if(!(ratio > currentRate / futureRate * forecastRatio)) {
          result = false;
        }

        if(this.logEnabled) {
        }
      }
    }

    return result;
  }

  public double getAverageSpeed() {
    return this.averageSpeed;
  }

  // Weighted median of the recorded speeds, weighted by file size
  private double computeMedianSpeed(Queue<SpeedRecord> records) {
    double median = -1.0D;
    if(records.size() >= this.minRecordCount) {
      // Sorts by speed, halves the total size, then subtracts sizes until the remainder is ≤ 0.
      // For speeds 100, 200, 300 with sizes 1, 1, 2, half is 2, and the remainder reaches 0 at
      // 200.
      SpeedRecord[] sorted = this.sortBuffer;
      sorted = records.toArray(sorted);
      // Only the first size slots are sorted, because toArray nulls the slot after the last
      // element in a longer buffer.
      Arrays.sort(sorted, 0, records.size());
      int size = records.size();
      double sum = 0.0D;

      int index;
      for(index = 0; index < size; ++index) {
        sum += sorted[index].fileSize;
      }

      sum /= 2.0D;

      for(index = 0; index < size; ++index) {
        sum -= sorted[index].fileSize;
        if(sum <= 0.0D) {
          median = sorted[index].speed;
          break;
        }
      }

      // A negative result, whether a negative speed or no record reached, is rejected.
      if(median < 0.0D) {
        throw new IllegalArgumentException();
      }

      return median;
    }

    return median;
  }

  /**
   * Each shift's mRate, mDownThreshold and mUpThreshold must be at least the previous shift's;
   * equal values pass.
   */
  private void checkShifts(Shift[] shifts) {
    Shift lastShift = null;

    for(Shift shift : shifts) {
      if(lastShift != null && (shift.mRate < lastShift.mRate || shift.mDownThreshold < lastShift.mDownThreshold || shift.mUpThreshold < lastShift.mUpThreshold)) {
        throw new IllegalArgumentException("shift = [" + shift + "], lastShift = [" + lastShift + "]");
      }

      lastShift = shift;
    }

  }
}
