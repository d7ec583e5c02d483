/*
 * Turns transfer callbacks into bitrate samples. Only network transfers count. A start with no
 * stream open stamps the sample start, bytes add up while any stream is open, and the end of the
 * last open stream closes the sample. The closed sample is folded into the estimate and posted to
 * each listener through its own Handler. The counters are guarded by the instance lock, while the
 * listener list relies on being copy-on-write.
 */
package com.bytedance.ies.videocache.upstream;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;

import com.bytedance.ies.videocache.core.DataSource;
import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.core.TransferListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Measures network transfers: one sample from the first start to the last end of overlapping
 * transfers, the estimate a running average of the samples' bitrates in bit/s.
 */
public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
  private final CopyOnWriteArrayList<Pair<Handler, EventListener>> listeners = new CopyOnWriteArrayList<>();
  /**
   * Network transfers started but not yet ended; a sample lasts while this is above zero.
   */
  private int streamCount;
  private long sampleStartTimeMs;
  private long sampleBytes;
  private long bitrateEstimate;

  @Override
  public synchronized long getBitrateEstimate() {
    return bitrateEstimate;
  }

  @Override
  public void addEventListener(Handler handler, EventListener eventListener) {
    listeners.add(new Pair<>(handler, eventListener));
  }

  @Override
  public void removeEventListener(EventListener eventListener) {
    for (Pair<Handler, EventListener> pair : listeners) {
      if (pair.second == eventListener) {
        // Removing while iterating is allowed because the copy-on-write list iterates over a
        // snapshot.
        listeners.remove(pair);
      }
    }
  }

  @Override
  public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean networkSource) {
  }

  @Override
  public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean networkSource) {
    if (networkSource) {
      if (streamCount == 0) {
        sampleStartTimeMs = SystemClock.elapsedRealtime();
      }
      streamCount++;
    }
  }

  @Override
  public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean networkSource, int bytesTransferred) {
    if (networkSource) {
      sampleBytes += bytesTransferred;
    }
  }

  @Override
  public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean networkSource) {
    // An end without a matching start is ignored, so the count never drops below zero.
    if (!networkSource || streamCount == 0) {
      return;
    }
    streamCount--;
    if (streamCount > 0) {
      return;
    }
    final int elapsedMs = (int) (SystemClock.elapsedRealtime() - sampleStartTimeMs);
    final long bytes = sampleBytes;
    if (elapsedMs > 0 && bytes > 0) {
      // Bytes times 8000 over milliseconds gives bit/s: 500000 bytes in 2000 ms give 2000000. The
      // estimate becomes the mean of the old estimate and this sample, so each older sample's
      // weight halves in turn.
      long bitrate = bytes * 8000 / elapsedMs;
      bitrateEstimate = bitrateEstimate == 0 ? bitrate : (bitrateEstimate + bitrate) / 2;
    }
    // Copied to locals so the posted runnables report this sample even if another sample ends
    // before they run.
    final long estimate = bitrateEstimate;
    // Reset even when a sample with zero time or bytes was left out of the estimate.
    sampleBytes = 0;
    for (final Pair<Handler, EventListener> pair : listeners) {
      pair.first.post(() -> pair.second.onBandwidthSample(elapsedMs, bytes, estimate));
    }
  }
}
