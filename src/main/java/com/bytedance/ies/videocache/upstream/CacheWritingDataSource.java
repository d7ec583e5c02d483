/*
 * Copies bytes from an upstream source into a cache file, while readers pull them back out of the
 * same file through a second handle. open prepares the upstream, the cache file and a load limit.
 * load fills the file in chunks whenever shouldLoad allows, and read blocks until loaded bytes
 * exist. The semaphore counts bytes written but not yet read, so it is both the reader's wake-up
 * signal and the loader's back-pressure. commitCacheFile ends writing and hands the file to the
 * cache.
 */
package com.bytedance.ies.videocache.upstream;

import android.net.Uri;

import com.bytedance.ies.videocache.cache.Cache;
import com.bytedance.ies.videocache.core.DataSource;
import com.bytedance.ies.videocache.core.DataSources;
import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.core.Loadable;
import com.bytedance.ies.videocache.core.TransferListener;
import com.bytedance.ies.videocache.exceptions.FileIOException;
import com.bytedance.ies.videocache.util.IoUtils;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Semaphore;

/**
 * Loads data from an upstream source into a cache file and serves reads from that file.
 */
public class CacheWritingDataSource implements DataSource, Loadable {
  private DataSource upstream;
  // 0 idle, 1 opened, 2 paused, 3 loading, 4 fully loaded, 5 upstream ended or failed
  private volatile int status = 0;
  /**
   * Total bytes this open may load; once bytesLoaded reaches it, loading ends with status 4.
   */
  private long loadLimit;
  private long bytesLoaded;
  /**
   * Bytes still owed to the reader; read returns -1 once this reaches zero.
   */
  private long bytesRemaining;
  private long contentLength;
  private byte[] buffer = new byte[8192];
  /**
   * One permit per byte written and not yet read, plus single extra permits released to wake a
   * blocked reader when loading stops.
   */
  private Semaphore available = new Semaphore(0);

  // cache object param
  private Cache cache;
  private RandomAccessFile readFile;
  private RandomAccessFile writeFile;
  /**
   * Null once committed; load then throws and shouldLoad returns false.
   */
  private volatile File cacheFile;

  public CacheWritingDataSource(Cache cache, DataSource upstream) {
    this.cache = cache;
    this.upstream = upstream;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public long totalLength() {
    return contentLength;
  }

  @Override public void addTransferListener(TransferListener transferListener) {

  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    long length = openWithCache(dataSpec);
    status = 1;
    return length;
  }

  private long openWithCache(DataSpec dataSpec) throws IOException {
    status = 0;
    bytesRemaining = upstream.open(dataSpec);
    contentLength = upstream.totalLength();
    // Upstream total is unknown but the range length is known: position 1000 with 4000 bytes
    // remaining gives 5000.
    if (contentLength == -1L && bytesRemaining != -1L) {
      contentLength = bytesRemaining + dataSpec.position;
    }

    try {
      synchronized (this) {
        cacheFile = cache.startFile(dataSpec.key, dataSpec.position, dataSpec.length, contentLength);
        if (!cacheFile.exists()) {
          cacheFile.createNewFile();
        }
        // Separate handles give the writer and reader independent file pointers; rws writes
        // content and metadata synchronously.
        writeFile = new RandomAccessFile(cacheFile, "rws");
        readFile = new RandomAccessFile(cacheFile, "r");
      }
    } catch (IOException e) {
      throw new FileIOException(e);
    }

    if (dataSpec.length == -1L) {
      // An open-ended request is capped at 5242880 bytes per open; an unknown -1 stays -1 here,
      // and loadLimit falls back to the same cap.
      bytesRemaining = Math.min(5242880L, bytesRemaining);
    }
    loadLimit = bytesRemaining == -1L ? 5242880L : bytesRemaining;

    bytesLoaded = 0;
    status = 1;
    return bytesRemaining;
  }

  @Override
  public void load(boolean loadMore) throws IOException {
    status = 3;
    try {
      int read = 0;
      long remaining = loadLimit - bytesLoaded;
      // Stops at upstream end, once unread bytes reach 5242880 permits, or at the load limit.
      while (read != -1
          && available.availablePermits() < 5242880
          && remaining > 0) {
        // Example: loadLimit 20000 reads 8192, 8192, then 3616, leaving remaining 0 and status 4.
        int bufferSize = (int) Math.min(remaining, 8192L);
        read = upstream.read(buffer, 0, bufferSize);
        if (read > 0) {
          bytesLoaded += read;
          // write to file
          synchronized (this) {
            if (cacheFile == null) {
              throw new IOException();
            }
            writeFile.write(buffer, 0, read);
          }
          remaining = loadLimit - bytesLoaded;
          // Permits are released only after the write, so a reader never sees permits for bytes
          // not yet in the file.
          available.release(read);
        }
        // Upstream ended before the limit; the single permit lets a blocked reader wake and see
        // status 5.
        if (read == -1) {
          status = 5;
          available.release(); // unblock a waiting reader
          return;
        }
      }
      // Status 2 means the buffer watermark stopped the loop, and shouldLoad lets a later load
      // resume.
      status = remaining == 0 ? 4 : 2;
    } catch (Exception e) {
      status = 5;
      available.release();
      throw e;
    } finally {
      // Only terminal states release the upstream and commit the file; a paused load keeps both
      // open.
      if (status == 5 || status == 4) {
        IoUtils.closeQuietly(upstream);
        commitCacheFile();
      }
    }
  }

  @Override
  public boolean shouldLoad() {
    return available.availablePermits() < 1048576 // 还有空余buffer
        && (status == 2 || status == 1) // 只有这两种状态需要读
        && cacheFile != null; // 没有close
  }

  @Override
  public void stopLoad() {
    available.release(); // unblock a waiting reader
    commitCacheFile();
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    if (length == 0) {
      return 0;
    }
    if (bytesRemaining == 0) {
      return -1;
    }
    // loading has finished and nothing buffered is left to read
    if ((status == 4 || status == 5)
        && available.availablePermits() == 0) {
      throw new EOFException();
    }
    try {
      // Waits for at least one permit and returns it, so the count still matches unread bytes.
      available.acquire();
      available.release(); // keep watermark
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new InterruptedIOException();
    }

    int read = -1;
    // Never reads past what load has written and counted.
    length = Math.min(length, available.availablePermits());
    for (int i = 0; i < 5 && read == -1; ++i) {
      read = readFile.read(target, offset, length);

      if (read > 0) {
        bytesRemaining -= read;
        try {
          // Consumes the permits for the bytes just read.
          available.acquire(read);
        } catch (InterruptedException e) {
        }
      } else if (read < 0) {
        // Hit file end before the loader wrote more, so it sleeps and retries up to five times
        // unless loading has already finished.
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
      }
      if (read == -1) {
        if (status == 4 || status == 5) {
          return read;
        }
      }
    }
    return read;
  }

  @Override
  public void close() {
    stopLoad();
    IoUtils.closeQuietly(readFile);
    IoUtils.closeQuietly(upstream);
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public void cancel() {
    DataSources.cancel(this);
  }

  /**
   * Synchronized with the write in load; nulling cacheFile makes repeat calls from load, stopLoad
   * and close do nothing.
   */
  private synchronized void commitCacheFile() {
    if (cacheFile != null) {
      IoUtils.closeQuietly(writeFile);
      cache.commitFile(cacheFile);
      cacheFile = null;
    }
  }
}
