package com.bytedance.ies.videocache.upstream;

import android.os.Handler;

/**
 * Estimates the download bitrate from the transfers it is told of.
 */
public interface BandwidthMeter {
  interface EventListener {
    void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
  }

  long getBitrateEstimate();

  void addEventListener(Handler handler, EventListener eventListener);

  void removeEventListener(EventListener eventListener);
}
