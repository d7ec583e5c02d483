/*
 * Downloads the part of a keyed resource that the cache does not yet hold and writes it into a
 * cache file on an executor thread. start() queues runTask, which calls writeToCache to step past
 * spans already cached, opens the data source at the first gap, gets a file from the cache and
 * copies 8 KiB chunks into it. tempFile and randomAccessFile are shared by the worker thread and
 * stop() under the object lock, so the first finishFile call commits the file and any later call
 * finds tempFile null. The listener hears about the task only when runTask ends, not when stop()
 * is called.
 */
package com.bytedance.ies.videocache.core;

import com.bytedance.ies.videocache.cache.Cache;
import com.bytedance.ies.videocache.cache.CacheSpan;
import com.bytedance.ies.videocache.util.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Executor;

public class CacheWriteTask implements Task2 {
  private final Cache cache;
  private final DataSpec spec;
  private final DataSource dataSource;
  private final Executor executor;
  private final TaskListener listener;

  private RandomAccessFile randomAccessFile;
  private File tempFile;
  /**
   * Set by stop() on another thread and polled before the source is opened and between chunks, so
   * a cancel takes effect at the next chunk.
   */
  private volatile boolean cancelled;

  @Override
  public int priority() {
    return 0;
  }

  @Override
  public DataSpec spec() {
    return spec;
  }

  @Override
  public void start() {
    executor.execute(() -> runTask());
  }

  /**
   * Commits the file at most once: clearing tempFile under the lock makes a second call return
   * early and makes the write loop break, so no chunk is written after the file is closed.
   */
  private synchronized void finishFile() {
    if (tempFile == null) {
      return;
    }
    File tempFile = this.tempFile;
    this.tempFile = null;

    IoUtils.closeQuietly(randomAccessFile);
    cache.commitFile(tempFile);
  }

  @Override
  public void stop() {
    // Cancels the source and commits whatever has been written so far; the worker then sees
    // cancelled or a null tempFile and stops copying.
    if (!cancelled) {
      cancelled = true;
      dataSource.cancel();
      finishFile();
    }
  }

  private void runTask() {
    // If stop() ran before the executor picked this up, nothing is written and the listener is not
    // called.
    if (!cancelled) {
      try {
        // Any failure is swallowed; the finally block still commits the partial file and closes
        // the source and file before the listener is told.
        writeToCache();
      } catch (Exception ignored) {
      } finally {
        finishFile();
        IoUtils.closeQuietly(dataSource);
        IoUtils.closeQuietly(randomAccessFile);
      }
      listener.onTaskClosed(this);
    }
  }

  private void writeToCache() throws IOException {
    long cacheLength = cache.getContentLength(spec.key);
    // -1 means an unknown length, so it becomes unbounded and only the requested length can end
    // the skip loop.
    cacheLength = cacheLength == -1L ? Long.MAX_VALUE : cacheLength;

    long position;
    CacheSpan cacheSpan = cache.startReadWrite(spec.key, spec.position);
    // Steps over spans the cache already holds. For a request at 0 with length 1000 and a cached
    // span at 0 of length 600, the next lookup is at 600; if that span is also cached up to 1000,
    // the method returns without opening the source.
    while (cacheSpan.isCached) {
      position = cacheSpan.position + cacheSpan.length;
      if ((spec.length != -1L && position >= spec.position + spec.length) || position >= cacheLength) {
        return;
      }
      cacheSpan = cache.startReadWrite(spec.key, position);
    }

    // The larger of the gap length and the requested length wins, so a -1 on one side yields the
    // other; with both -1 the read is open-ended.
    DataSpec dataSpec = new DataSpec(spec.key, spec.originKey, spec.urls, cacheSpan.position, Math.max(cacheSpan.length, spec.length));

    if (!cancelled) {
      // open returns the number of readable bytes; it goes to startFile along with the source's
      // total length of the resource.
      long totalLength = dataSource.open(dataSpec);
      File cacheFile = cache.startFile(dataSpec.key, dataSpec.position, totalLength, dataSource.totalLength());
      if (!cacheFile.exists()) {
        cacheFile.createNewFile();
      }
      RandomAccessFile randomAccessFile = new RandomAccessFile(cacheFile, "rw");

      // Publishing the file and handle under the lock lets a concurrent finishFile from stop()
      // close and commit them.
      synchronized (this) {
        tempFile = cacheFile;
        this.randomAccessFile = randomAccessFile;
      }

      byte[] buffer = new byte[8 * 1024];
      int bytes = dataSource.read(buffer, 0, buffer.length);
      while (bytes != -1 && !cancelled) {
        // Holding the lock around each write means finishFile cannot close the file mid-write;
        // once it has run, tempFile is null and the loop breaks.
        synchronized (CacheWriteTask.this) {
          if (tempFile == null) {
            break;
          }

          randomAccessFile.write(buffer, 0, bytes);
        }

        bytes = dataSource.read(buffer, 0, buffer.length);
      }
    }
  }

  public CacheWriteTask(Cache cache, DataSource dataSource, DataSpec spec, Executor executor, TaskListener listener) {
    this.cache = cache;
    this.dataSource = dataSource;
    this.spec = spec;
    this.executor = executor;
    this.listener = listener;
  }
}
